package at.ac.tuwien.dbai.ges.schema;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {})
@XmlRootElement(name = "Breaks")
public class Breaks {

    // The empty propOrder lets BreakTypes and BreakConfigurations appear in either order. The
    // required flags are not enforced without schema validation, so both getters can return null.
    @XmlElement(name = "BreakTypes", required = true)
    protected BreakTypes breakTypes;
    @XmlElement(name = "BreakConfigurations", required = true)
    protected BreakConfigurations breakConfigurations;

    /**
     * Gets the value of the breakTypes property.
     *
     * @return possible object is
     * {@link BreakTypes }
     */
    public BreakTypes getBreakTypes() {
        return breakTypes;
    }

    /**
     * Sets the value of the breakTypes property.
     *
     * @param value allowed object is
     *              {@link BreakTypes }
     */
    public void setBreakTypes(BreakTypes value) {
        this.breakTypes = value;
    }

    /**
     * Gets the value of the breakConfigurations property.
     *
     * @return possible object is
     * {@link BreakConfigurations }
     */
    public BreakConfigurations getBreakConfigurations() {
        return breakConfigurations;
    }

    /**
     * Sets the value of the breakConfigurations property.
     *
     * @param value allowed object is
     *              {@link BreakConfigurations }
     */
    public void setBreakConfigurations(BreakConfigurations value) {
        this.breakConfigurations = value;
    }

}
