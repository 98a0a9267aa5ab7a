package at.ac.tuwien.dbai.ges.schema;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DayRange complex type.
 *
 *
 * <pre>
 * &lt;complexType name="DayRange">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;choice>
 *         &lt;sequence>
 *           &lt;element name="StartDay" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *           &lt;element name="EndDay" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;/sequence>
 *       &lt;/choice>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DayRange", propOrder = {
    "startDay",
    "endDay"
})
@XmlSeeAlso({
    // JAXB adds these classes to any context that includes DayRange, so they can be bound even
    // when only DayRange is named when the context is created. Removing one drops it from such
    // contexts.
    ShiftTypes.ShiftType.EmployeeLimits.EmployeeLimit.class,
    PreAssignments.NoShift.class,
    WeekendSequenceCount.class,
    WorkloadType.class,
    SequenceCount.class
})
public class DayRange {

    // Both elements are optional and stay null when absent. The text is kept as a raw string, and
    // no order between start and end is checked here.
    @XmlElement(name = "StartDay")
    protected String startDay;
    @XmlElement(name = "EndDay")
    protected String endDay;

    /**
     * Gets the value of the startDay property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getStartDay() {
        return startDay;
    }

    /**
     * Sets the value of the startDay property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setStartDay(String value) {
        this.startDay = value;
    }

    /**
     * Gets the value of the endDay property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getEndDay() {
        return endDay;
    }

    /**
     * Sets the value of the endDay property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setEndDay(String value) {
        this.endDay = value;
    }

}
