package at.ac.tuwien.dbai.ges.schema;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlElementRefs;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ForbiddenSequence complex type.
 *
 *
 * <pre>
 * &lt;complexType name="ForbiddenSequence">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Day" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="WeekDay" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element ref="{http://dbai.tuwien.ac.at/proj/arte/GES}Days" minOccurs="0"/>
 *         &lt;choice maxOccurs="unbounded">
 *           &lt;element ref="{http://dbai.tuwien.ac.at/proj/arte/GES}AnyShift" minOccurs="0"/>
 *           &lt;element ref="{http://dbai.tuwien.ac.at/proj/arte/GES}AnyOrNoShift" minOccurs="0"/>
 *           &lt;element ref="{http://dbai.tuwien.ac.at/proj/arte/GES}NoShift" minOccurs="0"/>
 *           &lt;element ref="{http://dbai.tuwien.ac.at/proj/arte/GES}NotShiftTypes" minOccurs="0"/>
 *           &lt;element ref="{http://dbai.tuwien.ac.at/proj/arte/GES}ShiftTypes" minOccurs="0"/>
 *         &lt;/choice>
 *       &lt;/sequence>
 *       &lt;attribute name="function" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="weight" type="{http://www.w3.org/2001/XMLSchema}double" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ForbiddenSequence", propOrder = {
    "day",
    "weekDay",
    "days",
    "noShiftOrAnyShiftOrAnyOrNoShift"
})
public class ForbiddenSequence {

    // Day, WeekDay and Days are all optional and null when absent, and no rule here ties them to
    // each other. Day and WeekDay stay unparsed strings.
    @XmlElement(name = "Day")
    protected String day;
    @XmlElement(name = "WeekDay")
    protected String weekDay;
    @XmlElement(name = "Days")
    protected DayCollection days;
    // The five shift elements share one list in document order and are written back in list order,
    // so reordering the list changes the output. Several element names carry the same value class,
    // ShiftTypes or NotShiftTypes, so each entry is identified by its JAXBElement name, not its
    // value type. The schema wants at least one entry, but the list is empty on a new object.
    @XmlElementRefs({
        @XmlElementRef(name = "AnyShift", namespace = "http://dbai.tuwien.ac.at/proj/arte/GES", type = JAXBElement.class, required = false),
        @XmlElementRef(name = "AnyOrNoShift", namespace = "http://dbai.tuwien.ac.at/proj/arte/GES", type = JAXBElement.class, required = false),
        @XmlElementRef(name = "NoShift", namespace = "http://dbai.tuwien.ac.at/proj/arte/GES", type = JAXBElement.class, required = false),
        @XmlElementRef(name = "NotShiftTypes", namespace = "http://dbai.tuwien.ac.at/proj/arte/GES", type = JAXBElement.class, required = false),
        @XmlElementRef(name = "ShiftTypes", namespace = "http://dbai.tuwien.ac.at/proj/arte/GES", type = JAXBElement.class, required = false)
    })
    protected List<JAXBElement<?>> noShiftOrAnyShiftOrAnyOrNoShift;
    // Function is an unparsed string and null when absent; it is not checked against any set of
    // values here.
    @XmlAttribute(name = "function")
    protected String function;
    // Weight is null when the attribute is absent; unboxing it without a check throws
    // NullPointerException.
    @XmlAttribute(name = "weight")
    protected Double weight;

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
     * Gets the value of the noShiftOrAnyShiftOrAnyOrNoShift property.
     *
     * &lt;p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a &lt;CODE>set&lt;/CODE> method for the noShiftOrAnyShiftOrAnyOrNoShift property.
     *
     * &lt;p>
     * For example, to add a new item, do as follows:
     * &lt;pre>
     *    getNoShiftOrAnyShiftOrAnyOrNoShift().add(newItem);
     * &lt;/pre>
     *
     *
     * &lt;p>
     * Objects of the following type(s) are allowed in the list
     * {@link JAXBElement }{@code <}{@link NotShiftTypes }{@code >}
     * {@link JAXBElement }{@code <}{@link ShiftTypes }{@code >}
     * {@link JAXBElement }{@code <}{@link ShiftTypes }{@code >}
     * {@link JAXBElement }{@code <}{@link NotShiftTypes }{@code >}
     * {@link JAXBElement }{@code <}{@link ShiftTypes }{@code >}
     *
     *
     */
    public List<JAXBElement<?>> getNoShiftOrAnyShiftOrAnyOrNoShift() {
        // Created on first call, so this never returns null. Any entry added must use one of the
        // five element names listed on the field.
        if (noShiftOrAnyShiftOrAnyOrNoShift == null) {
            noShiftOrAnyShiftOrAnyOrNoShift = new ArrayList<JAXBElement<?>>();
        }
        return this.noShiftOrAnyShiftOrAnyOrNoShift;
    }

    /**
     * Gets the value of the function property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getFunction() {
        return function;
    }

    /**
     * Sets the value of the function property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setFunction(String value) {
        this.function = value;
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
