package at.ac.tuwien.dbai.ges.schema;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for EmployeePair complex type.
 *
 *
 * <pre>
 * &lt;complexType name="EmployeePair">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://dbai.tuwien.ac.at/proj/arte/GES}Label" minOccurs="0"/>
 *         &lt;element ref="{http://dbai.tuwien.ac.at/proj/arte/GES}Day" minOccurs="0"/>
 *         &lt;element ref="{http://dbai.tuwien.ac.at/proj/arte/GES}WeekDay" minOccurs="0"/>
 *         &lt;element ref="{http://dbai.tuwien.ac.at/proj/arte/GES}Days" minOccurs="0"/>
 *         &lt;element ref="{http://dbai.tuwien.ac.at/proj/arte/GES}Pairing"/>
 *       &lt;/sequence>
 *       &lt;attribute name="weight" type="{http://www.w3.org/2001/XMLSchema}double" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EmployeePair", propOrder = {
    "label",
    "day",
    "weekDay",
    "days",
    "pairing"
})
public class EmployeePair {

    // Label, Day, WeekDay and Days are each optional and null when absent. Nothing here requires
    // or forbids any combination of Day, WeekDay and Days.
    @XmlElement(name = "Label")
    protected String label;
    // Day and WeekDay are kept as raw strings, with no parsing or range check.
    @XmlElement(name = "Day")
    protected String day;
    @XmlElement(name = "WeekDay")
    protected String weekDay;
    @XmlElement(name = "Days")
    protected DayCollection days;
    // Pairing is required by the schema, but this field is null on a new object and the setter
    // accepts null. It may therefore be missing before validation.
    @XmlElement(name = "Pairing", required = true)
    protected PairingType pairing;
    // Weight is an optional attribute held as Double. It is null when absent, so a caller must
    // supply its own default before unboxing, or a NullPointerException follows.
    @XmlAttribute(name = "weight")
    protected Double weight;

    /**
     * Gets the value of the label property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getLabel() {
        return label;
    }

    /**
     * Sets the value of the label property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setLabel(String value) {
        this.label = value;
    }

    /**
     * Gets the value of the day property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getDay() {
        return day;
    }

    /**
     * Sets the value of the day property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setDay(String value) {
        this.day = value;
    }

    /**
     * Gets the value of the weekDay property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getWeekDay() {
        return weekDay;
    }

    /**
     * Sets the value of the weekDay property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setWeekDay(String value) {
        this.weekDay = value;
    }

    /**
     * Gets the value of the days property.
     *
     * @return
     *     possible object is
     *     {@link DayCollection }
     *
     */
    public DayCollection getDays() {
        return days;
    }

    /**
     * Sets the value of the days property.
     *
     * @param value
     *     allowed object is
     *     {@link DayCollection }
     *
     */
    public void setDays(DayCollection value) {
        this.days = value;
    }

    /**
     * Gets the value of the pairing property.
     *
     * @return
     *     possible object is
     *     {@link PairingType }
     *
     */
    public PairingType getPairing() {
        return pairing;
    }

    /**
     * Sets the value of the pairing property.
     *
     * @param value
     *     allowed object is
     *     {@link PairingType }
     *
     */
    public void setPairing(PairingType value) {
        this.pairing = value;
    }

    /**
     * Gets the value of the weight property.
     *
     * @return
     *     possible object is
     *     {@link Double }
     *
     */
    public Double getWeight() {
        return weight;
    }

    /**
     * Sets the value of the weight property.
     *
     * @param value
     *     allowed object is
     *     {@link Double }
     *
     */
    public void setWeight(Double value) {
        this.weight = value;
    }

}
