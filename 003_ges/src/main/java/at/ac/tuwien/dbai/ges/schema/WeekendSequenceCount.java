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
 * <p>Java class for WeekendSequenceCount complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="WeekendSequenceCount">
 *   &lt;complexContent>
 *     &lt;extension base="{http://dbai.tuwien.ac.at/proj/arte/GES}DayRange">
 *       &lt;choice maxOccurs="unbounded" minOccurs="0">
 *         &lt;element ref="{http://dbai.tuwien.ac.at/proj/arte/GES}Min"/>
 *         &lt;element ref="{http://dbai.tuwien.ac.at/proj/arte/GES}Max"/>
 *       &lt;/choice>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WeekendSequenceCount", propOrder = {
    "minOrMax"
})
public class WeekendSequenceCount
    extends DayRange
{

    // Min and Max share the WeightedInteger type, so each entry's QName is what tells them apart.
    // The choice is unbounded, so several of either may appear in any order, and the list keeps
    // document order. Properties inherited from DayRange are written before these entries.
    @XmlElementRefs({
        @XmlElementRef(name = "Min", namespace = "http://dbai.tuwien.ac.at/proj/arte/GES", type = JAXBElement.class, required = false),
        @XmlElementRef(name = "Max", namespace = "http://dbai.tuwien.ac.at/proj/arte/GES", type = JAXBElement.class, required = false)
    })
    protected List<JAXBElement<WeightedInteger>> minOrMax;

    /**
     * Gets the value of the minOrMax property.
     *
     * <p>This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB
     * object. This is why there is not a <CODE>set</CODE> method for the minOrMax property.
     *
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getMinOrMax().add(newItem);
     * </pre>
     *
     *
     * <p>Objects of the following type(s) are allowed in the list {@link JAXBElement }{@code <}{@link WeightedInteger }{@code >} {@link JAXBElement }{@code <}{@link WeightedInteger }{@code >}
     *
     *
     */
    public List<JAXBElement<WeightedInteger>> getMinOrMax() {
        // Never returns null. This type has no @XmlRootElement, so it can only be marshalled as a
        // child element or wrapped in a JAXBElement.
        if (minOrMax == null) {
            minOrMax = new ArrayList<JAXBElement<WeightedInteger>>();
        }
        return this.minOrMax;
    }

}
