package at.ac.tuwien.dbai.ges.schema;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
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
 *       &lt;sequence>
 *         &lt;element ref="{http://dbai.tuwien.ac.at/proj/arte/GES}Day" minOccurs="0"/>
 *         &lt;element ref="{http://dbai.tuwien.ac.at/proj/arte/GES}WeekDay" minOccurs="0"/>
 *         &lt;element ref="{http://dbai.tuwien.ac.at/proj/arte/GES}Days" minOccurs="0"/>
 *         &lt;element ref="{http://dbai.tuwien.ac.at/proj/arte/GES}StartTime"/>
 *         &lt;element ref="{http://dbai.tuwien.ac.at/proj/arte/GES}EndTime"/>
 *         &lt;element ref="{http://dbai.tuwien.ac.at/proj/arte/GES}Requirements"/>
 *       &lt;/sequence>
 *       &lt;attribute name="ID" type="{http://www.w3.org/2001/XMLSchema}ID" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "day",
    "weekDay",
    "days",
    "startTime",
    "endTime",
    "requirements"
})
@XmlRootElement(name = "TimeCover")
public class TimeCover {

    // Day, WeekDay and Days are optional and independent, and nothing here stops more than one
    // being set. propOrder writes them in this order, before StartTime, EndTime and Requirements,
    // matching the schema sequence.
    @XmlElement(name = "Day")
    protected String day;
    @XmlElement(name = "WeekDay")
    protected String weekDay;
    @XmlElement(name = "Days")
    protected DayCollection days;
    // StartTime and EndTime are kept as raw element text. This class neither parses nor compares
    // them, so an end earlier than its start is stored as given.
    @XmlElement(name = "StartTime", required = true)
    protected String startTime;
    @XmlElement(name = "EndTime", required = true)
    protected String endTime;
    // Required like StartTime and EndTime. Without schema validation a missing element leaves this
    // null, so readers must check before use.
    @XmlElement(name = "Requirements", required = true)
    protected CoverRequirements requirements;
    // Optional, unlike the IDs on ShiftType and Skill, so null is normal here. Without @XmlID it
    // is a plain string to JAXB.
    @XmlAttribute(name = "ID")
    protected String id;

    /**
     * Gets the value of the day property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getDay() {
        return day;
    }

    /**
     * Sets the value of the day property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setDay(String value) {
        this.day = value;
    }

    /**
     * Gets the value of the weekDay property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getWeekDay() {
        return weekDay;
    }

    /**
     * Sets the value of the weekDay property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setWeekDay(String value) {
        this.weekDay = value;
    }

    /**
     * Gets the value of the days property.
     *
     * @return possible object is {@link DayCollection }
     *
     */
    public DayCollection getDays() {
        return days;
    }

    /**
     * Sets the value of the days property.
     *
     * @param value allowed object is {@link DayCollection }
     *
     */
    public void setDays(DayCollection value) {
        this.days = value;
    }

    /**
     * Gets the value of the startTime property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getStartTime() {
        return startTime;
    }

    /**
     * Sets the value of the startTime property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setStartTime(String value) {
        this.startTime = value;
    }

    /**
     * Gets the value of the endTime property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getEndTime() {
        return endTime;
    }

    /**
     * Sets the value of the endTime property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setEndTime(String value) {
        this.endTime = value;
    }

    /**
     * Gets the value of the requirements property.
     *
     * @return possible object is {@link CoverRequirements }
     *
     */
    public CoverRequirements getRequirements() {
        return requirements;
    }

    /**
     * Sets the value of the requirements property.
     *
     * @param value allowed object is {@link CoverRequirements }
     *
     */
    public void setRequirements(CoverRequirements value) {
        this.requirements = value;
    }

    /**
     * Gets the value of the id property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getID() {
        return id;
    }

    /**
     * Sets the value of the id property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setID(String value) {
        this.id = value;
    }

}
