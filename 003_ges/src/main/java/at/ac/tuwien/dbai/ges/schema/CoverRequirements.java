package at.ac.tuwien.dbai.ges.schema;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlElementRefs;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CoverRequirements complex type.
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="CoverRequirements">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;choice maxOccurs="unbounded" minOccurs="0">
 *         &lt;element ref="{http://dbai.tuwien.ac.at/proj/arte/GES}Min"/>
 *         &lt;element ref="{http://dbai.tuwien.ac.at/proj/arte/GES}Max"/>
 *       &lt;/choice>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CoverRequirements", propOrder = {
        "minOrMax"
})
public class CoverRequirements {

    // Min and Max entries share one ordered list, and both hold a WeightedIntSkill. The element
    // name in each JAXBElement is the only way to tell them apart. They may interleave and repeat
    // freely.
    @XmlElementRefs({
            @XmlElementRef(name = "Min", namespace = "http://dbai.tuwien.ac.at/proj/arte/GES", type = JAXBElement.class, required = false),
            @XmlElementRef(name = "Max", namespace = "http://dbai.tuwien.ac.at/proj/arte/GES", type = JAXBElement.class, required = false)
    })
    protected List<JAXBElement<WeightedIntSkill>> minOrMax;

    /**
     * Gets the value of the minOrMax property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a {@code set} method for the minOrMax property.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getMinOrMax().add(newItem);
     * </pre>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link JAXBElement }{@code <}{@link WeightedIntSkill }{@code >}
     * {@link JAXBElement }{@code <}{@link WeightedIntSkill }{@code >}
     */
    public List<JAXBElement<WeightedIntSkill>> getMinOrMax() {
        // Created on first access and never null. An empty list writes an empty CoverRequirements
        // element.
        if (minOrMax == null) {
            minOrMax = new ArrayList<>();
        }
        return this.minOrMax;
    }

}
