package at.ac.tuwien.dbai.ges.schema;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlElementRefs;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class anonymous complex type.
 *
 *
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence maxOccurs="unbounded">
 *         &lt;choice>
 *           &lt;element ref="{http://dbai.tuwien.ac.at/proj/arte/GES}Pair" minOccurs="0"/>
 *           &lt;element ref="{http://dbai.tuwien.ac.at/proj/arte/GES}NotPair" minOccurs="0"/>
 *         &lt;/choice>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "pairOrNotPair"
})
@XmlRootElement(name = "EmployeePairings")
public class EmployeePairings {

    // Pair and NotPair both carry an EmployeePair, so the only way to tell them apart is the name
    // of the wrapping JAXBElement. Entries of both kinds share this list in document order and are
    // written back in list order.
    @XmlElementRefs({
        @XmlElementRef(name = "Pair", namespace = "http://dbai.tuwien.ac.at/proj/arte/GES", type = JAXBElement.class, required = false),
        @XmlElementRef(name = "NotPair", namespace = "http://dbai.tuwien.ac.at/proj/arte/GES", type = JAXBElement.class, required = false)
    })
    protected List<JAXBElement<EmployeePair>> pairOrNotPair;

    /**
     * Gets the value of the pairOrNotPair property.
     *
     * &lt;p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a &lt;CODE>set&lt;/CODE> method for the pairOrNotPair property.
     *
     * &lt;p>
     * For example, to add a new item, do as follows:
     * &lt;pre>
     *    getPairOrNotPair().add(newItem);
     * &lt;/pre>
     *
     *
     * &lt;p>
     * Objects of the following type(s) are allowed in the list
     * {@link JAXBElement }{@code <}{@link EmployeePair }{@code >}
     * {@link JAXBElement }{@code <}{@link EmployeePair }{@code >}
     *
     *
     */
    public List<JAXBElement<EmployeePair>> getPairOrNotPair() {
        // Created on first call, so this never returns null; an empty list writes no Pair or
        // NotPair elements.
        if (pairOrNotPair == null) {
            pairOrNotPair = new ArrayList<JAXBElement<EmployeePair>>();
        }
        return this.pairOrNotPair;
    }

}
