package at.ac.tuwien.dbai.ges.schema;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;all>
 *         &lt;element ref="{http://dbai.tuwien.ac.at/proj/arte/GES}ShiftTypes"/>
 *         &lt;element ref="{http://dbai.tuwien.ac.at/proj/arte/GES}ShiftGroups" minOccurs="0"/>
 *         &lt;element ref="{http://dbai.tuwien.ac.at/proj/arte/GES}GlobalShiftConstraints" minOccurs="0"/>
 *         &lt;element ref="{http://dbai.tuwien.ac.at/proj/arte/GES}AllowBorderShifts" minOccurs="0"/>
 *         &lt;element ref="{http://dbai.tuwien.ac.at/proj/arte/GES}TimeSlotLength" minOccurs="0"/>
 *       &lt;/all>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {

})
@XmlRootElement(name = "Shifts")
public class Shifts {

    // Shifts uses an xs:all group (empty propOrder), so on reading these children may come in any
    // order, each at most once. ShiftTypes is required, but without schema validation a document
    // lacking it leaves this null.
    @XmlElement(name = "ShiftTypes", required = true)
    protected ShiftTypes shiftTypes;
    @XmlElement(name = "ShiftGroups")
    protected ShiftGroups shiftGroups;
    @XmlElement(name = "GlobalShiftConstraints")
    protected GlobalShiftConstraints globalShiftConstraints;
    // A Boolean wrapper, so null means the element was absent, distinct from an explicit false.
    // Callers must check for null before unboxing or they get a NullPointerException.
    @XmlElement(name = "AllowBorderShifts")
    protected Boolean allowBorderShifts;
    // Kept as the raw element text. This class does not parse it or check it as a length of time.
    @XmlElement(name = "TimeSlotLength")
    protected String timeSlotLength;

    /**
     * Gets the value of the shiftTypes property.
     *
     * @return possible object is {@link ShiftTypes }
     *
     */
    public ShiftTypes getShiftTypes() {
        return shiftTypes;
    }

    /**
     * Sets the value of the shiftTypes property.
     *
     * @param value allowed object is {@link ShiftTypes }
     *
     */
    public void setShiftTypes(ShiftTypes value) {
        this.shiftTypes = value;
    }

    /**
     * Gets the value of the shiftGroups property.
     *
     * @return possible object is {@link ShiftGroups }
     *
     */
    public ShiftGroups getShiftGroups() {
        return shiftGroups;
    }

    /**
     * Sets the value of the shiftGroups property.
     *
     * @param value allowed object is {@link ShiftGroups }
     *
     */
    public void setShiftGroups(ShiftGroups value) {
        this.shiftGroups = value;
    }

    /**
     * Gets the value of the globalShiftConstraints property.
     *
     * @return possible object is {@link GlobalShiftConstraints }
     *
     */
    public GlobalShiftConstraints getGlobalShiftConstraints() {
        return globalShiftConstraints;
    }

    /**
     * Sets the value of the globalShiftConstraints property.
     *
     * @param value allowed object is {@link GlobalShiftConstraints }
     *
     */
    public void setGlobalShiftConstraints(GlobalShiftConstraints value) {
        this.globalShiftConstraints = value;
    }

    /**
     * Gets the value of the allowBorderShifts property.
     *
     * @return possible object is {@link Boolean }
     *
     */
    public Boolean isAllowBorderShifts() {
        // JAXB uses the field, not this method, so the is-prefix on a Boolean return has no effect
        // on binding.
        return allowBorderShifts;
    }

    /**
     * Sets the value of the allowBorderShifts property.
     *
     * @param value allowed object is {@link Boolean }
     *
     */
    public void setAllowBorderShifts(Boolean value) {
        this.allowBorderShifts = value;
    }

    /**
     * Gets the value of the timeSlotLength property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getTimeSlotLength() {
        return timeSlotLength;
    }

    /**
     * Sets the value of the timeSlotLength property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setTimeSlotLength(String value) {
        this.timeSlotLength = value;
    }

}
