package at.ac.tuwien.dbai.ges.schema;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlElementRefs;
import javax.xml.bind.annotation.XmlElements;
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
 *       &lt;choice maxOccurs="unbounded" minOccurs="0">
 *         &lt;element name="AverageShiftLength">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="ShiftTypes" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *                   &lt;choice maxOccurs="unbounded">
 *                     &lt;element ref="{http://dbai.tuwien.ac.at/proj/arte/GES}Min"/>
 *                     &lt;element ref="{http://dbai.tuwien.ac.at/proj/arte/GES}Max"/>
 *                   &lt;/choice>
 *                 &lt;/sequence>
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *         &lt;element name="ShiftInstances">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="ShiftTypes" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *                   &lt;choice maxOccurs="unbounded">
 *                     &lt;element ref="{http://dbai.tuwien.ac.at/proj/arte/GES}Min"/>
 *                     &lt;element ref="{http://dbai.tuwien.ac.at/proj/arte/GES}Max"/>
 *                   &lt;/choice>
 *                 &lt;/sequence>
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *       &lt;/choice>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "averageShiftLengthOrShiftInstances"
})
@XmlRootElement(name = "GlobalShiftConstraints")
public class GlobalShiftConstraints {

    // AverageShiftLength and ShiftInstances entries share one untyped list in document order, so
    // readers must test each entry with instanceof. Only these two classes have an element name
    // here, so an object of any other class has no element to be written as.
    @XmlElements({
        @XmlElement(name = "AverageShiftLength", type = AverageShiftLength.class),
        @XmlElement(name = "ShiftInstances", type = ShiftInstances.class)
    })
    protected List<Object> averageShiftLengthOrShiftInstances;

    /**
     * Gets the value of the averageShiftLengthOrShiftInstances property.
     *
     * &lt;p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a &lt;CODE>set&lt;/CODE> method for the averageShiftLengthOrShiftInstances property.
     *
     * &lt;p>
     * For example, to add a new item, do as follows:
     * &lt;pre>
     *    getAverageShiftLengthOrShiftInstances().add(newItem);
     * &lt;/pre>
     *
     *
     * &lt;p>
     * Objects of the following type(s) are allowed in the list
     * {@link AverageShiftLength }
     * {@link ShiftInstances }
     *
     *
     */
    public List<Object> getAverageShiftLengthOrShiftInstances() {
        // Created on first call, so this never returns null. The schema allows zero entries, so an
        // empty list matches valid input.
        if (averageShiftLengthOrShiftInstances == null) {
            averageShiftLengthOrShiftInstances = new ArrayList<Object>();
        }
        return this.averageShiftLengthOrShiftInstances;
    }


    /**
     * <p>Java class for anonymous complex type.
     *
     *
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element name="ShiftTypes" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
     *         &lt;choice maxOccurs="unbounded">
     *           &lt;element ref="{http://dbai.tuwien.ac.at/proj/arte/GES}Min"/>
     *           &lt;element ref="{http://dbai.tuwien.ac.at/proj/arte/GES}Max"/>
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
        "shiftTypes",
        "minOrMax"
    })
    public static class AverageShiftLength {

        // ShiftTypes is one optional string held unparsed, not a list, and is null when absent.
        @XmlElement(name = "ShiftTypes")
        protected String shiftTypes;
        // Min and Max both carry WeightedTimeSpan, so each entry's JAXBElement name decides
        // whether it is a lower or an upper bound. Several of each may appear, in document order.
        // The schema wants at least one, but a new object has an empty list.
        @XmlElementRefs({
            @XmlElementRef(name = "Min", namespace = "http://dbai.tuwien.ac.at/proj/arte/GES", type = JAXBElement.class, required = false),
            @XmlElementRef(name = "Max", namespace = "http://dbai.tuwien.ac.at/proj/arte/GES", type = JAXBElement.class, required = false)
        })
        protected List<JAXBElement<WeightedTimeSpan>> minOrMax;

        /**
         * Gets the value of the shiftTypes property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getShiftTypes() {
            return shiftTypes;
        }

        /**
         * Sets the value of the shiftTypes property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setShiftTypes(String value) {
            this.shiftTypes = value;
        }

        /**
         * Gets the value of the minOrMax property.
         *
         * &lt;p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a &lt;CODE>set&lt;/CODE> method for the minOrMax property.
         *
         * &lt;p>
         * For example, to add a new item, do as follows:
         * &lt;pre>
         *    getMinOrMax().add(newItem);
         * &lt;/pre>
         *
         *
         * &lt;p>
         * Objects of the following type(s) are allowed in the list
         * {@link JAXBElement }{@code <}{@link WeightedTimeSpan }{@code >}
         * {@link JAXBElement }{@code <}{@link WeightedTimeSpan }{@code >}
         *
         *
         */
        public List<JAXBElement<WeightedTimeSpan>> getMinOrMax() {
            // Created on first call, so this never returns null; an empty list writes no Min or
            // Max.
            if (minOrMax == null) {
                minOrMax = new ArrayList<JAXBElement<WeightedTimeSpan>>();
            }
            return this.minOrMax;
        }

    }


    /**
     * <p>Java class for anonymous complex type.
     *
     *
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element name="ShiftTypes" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
     *         &lt;choice maxOccurs="unbounded">
     *           &lt;element ref="{http://dbai.tuwien.ac.at/proj/arte/GES}Min"/>
     *           &lt;element ref="{http://dbai.tuwien.ac.at/proj/arte/GES}Max"/>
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
        "shiftTypes",
        "minOrMax"
    })
    public static class ShiftInstances {

        // As in AverageShiftLength, this is a single unparsed string and is null when absent.
        @XmlElement(name = "ShiftTypes")
        protected String shiftTypes;
        // The element names match those in AverageShiftLength, but here both carry
        // WeightedInteger, so code handling both classes cannot share one value type. The
        // JAXBElement name still decides lower versus upper bound.
        @XmlElementRefs({
            @XmlElementRef(name = "Min", namespace = "http://dbai.tuwien.ac.at/proj/arte/GES", type = JAXBElement.class, required = false),
            @XmlElementRef(name = "Max", namespace = "http://dbai.tuwien.ac.at/proj/arte/GES", type = JAXBElement.class, required = false)
        })
        protected List<JAXBElement<WeightedInteger>> minOrMax;

        /**
         * Gets the value of the shiftTypes property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getShiftTypes() {
            return shiftTypes;
        }

        /**
         * Sets the value of the shiftTypes property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setShiftTypes(String value) {
            this.shiftTypes = value;
        }

        /**
         * Gets the value of the minOrMax property.
         *
         * &lt;p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a &lt;CODE>set&lt;/CODE> method for the minOrMax property.
         *
         * &lt;p>
         * For example, to add a new item, do as follows:
         * &lt;pre>
         *    getMinOrMax().add(newItem);
         * &lt;/pre>
         *
         *
         * &lt;p>
         * Objects of the following type(s) are allowed in the list
         * {@link JAXBElement }{@code <}{@link WeightedInteger }{@code >}
         * {@link JAXBElement }{@code <}{@link WeightedInteger }{@code >}
         *
         *
         */
        public List<JAXBElement<WeightedInteger>> getMinOrMax() {
            // Created on first call, so this never returns null; an empty list writes no Min or
            // Max.
            if (minOrMax == null) {
                minOrMax = new ArrayList<JAXBElement<WeightedInteger>>();
            }
            return this.minOrMax;
        }

    }

}
