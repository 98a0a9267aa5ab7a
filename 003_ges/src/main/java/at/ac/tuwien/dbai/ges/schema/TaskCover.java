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
 *         &lt;element ref="{http://dbai.tuwien.ac.at/proj/arte/GES}Task"/>
 *         &lt;element ref="{http://dbai.tuwien.ac.at/proj/arte/GES}Length"/>
 *         &lt;element ref="{http://dbai.tuwien.ac.at/proj/arte/GES}Day" minOccurs="0"/>
 *         &lt;element ref="{http://dbai.tuwien.ac.at/proj/arte/GES}WeekDay" minOccurs="0"/>
 *         &lt;element ref="{http://dbai.tuwien.ac.at/proj/arte/GES}Days" minOccurs="0"/>
 *         &lt;choice maxOccurs="2" minOccurs="0">
 *           &lt;element ref="{http://dbai.tuwien.ac.at/proj/arte/GES}Start"/>
 *           &lt;element ref="{http://dbai.tuwien.ac.at/proj/arte/GES}End"/>
 *         &lt;/choice>
 *         &lt;element ref="{http://dbai.tuwien.ac.at/proj/arte/GES}AllowSplit" minOccurs="0"/>
 *         &lt;element ref="{http://dbai.tuwien.ac.at/proj/arte/GES}Prerequisites" minOccurs="0"/>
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
    "task",
    "length",
    "day",
    "weekDay",
    "days",
    "startOrEnd",
    "allowSplit",
    "prerequisites",
    "requirements"
})
@XmlRootElement(name = "TaskCover")
public class TaskCover {

    // Task is kept as text, not as a reference to a task object, and is not checked against any
    // task type here. It is required, like Length and Requirements, but without schema validation
    // a missing element leaves the field null.
    @XmlElement(name = "Task", required = true)
    protected String task;
    // Kept as the raw element text. Nothing here parses it or checks that it is positive.
    @XmlElement(name = "Length", required = true)
    protected String length;
    // Day, WeekDay and Days are each optional and independent here. A document may set any of
    // them, and this class does not check that only one is used. With none set, all three stay
    // null.
    @XmlElement(name = "Day")
    protected String day;
    @XmlElement(name = "WeekDay")
    protected String weekDay;
    @XmlElement(name = "Days")
    protected DayCollection days;
    // Start and End both carry a WeightedTimePoint, so only each JAXBElement's name says which one
    // an entry is. The schema allows at most two entries in any mix. The Java list has no such
    // limit, and every entry added here is written out.
    @XmlElementRefs({
        @XmlElementRef(name = "Start", namespace = "http://dbai.tuwien.ac.at/proj/arte/GES", type = JAXBElement.class, required = false),
        @XmlElementRef(name = "End", namespace = "http://dbai.tuwien.ac.at/proj/arte/GES", type = JAXBElement.class, required = false)
    })
    protected List<JAXBElement<WeightedTimePoint>> startOrEnd;
    // Null means no AllowSplit element at all. An empty AllowSplit element gives a non-null object
    // with both attributes null, so the two cases must be checked separately.
    @XmlElement(name = "AllowSplit")
    protected TaskCover.AllowSplit allowSplit;
    @XmlElement(name = "Prerequisites")
    protected TaskCover.Prerequisites prerequisites;
    @XmlElement(name = "Requirements", required = true)
    protected CoverRequirements requirements;
    // Unlike the ID on ShiftType or Skill, this attribute is optional, so null is a normal value
    // after reading. Without @XmlID it is a plain string to JAXB.
    @XmlAttribute(name = "ID")
    protected String id;

    /**
     * Gets the value of the task property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getTask() {
        return task;
    }

    /**
     * Sets the value of the task property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setTask(String value) {
        this.task = value;
    }

    /**
     * Gets the value of the length property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getLength() {
        return length;
    }

    /**
     * Sets the value of the length property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setLength(String value) {
        this.length = value;
    }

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
     * Gets the value of the startOrEnd property.
     *
     * <p>This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB
     * object. This is why there is not a <CODE>set</CODE> method for the startOrEnd property.
     *
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getStartOrEnd().add(newItem);
     * </pre>
     *
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link JAXBElement }{@code <}{@link WeightedTimePoint }{@code >}
     * {@link JAXBElement }{@code <}{@link WeightedTimePoint }{@code >}
     *
     *
     */
    public List<JAXBElement<WeightedTimePoint>> getStartOrEnd() {
        // Never returns null. Entries stay in document order, so a cover with only an End has that
        // as its sole entry. Check each name rather than relying on the index.
        if (startOrEnd == null) {
            startOrEnd = new ArrayList<JAXBElement<WeightedTimePoint>>();
        }
        return this.startOrEnd;
    }

    /**
     * Gets the value of the allowSplit property.
     *
     * @return possible object is {@link TaskCover.AllowSplit }
     *
     */
    public TaskCover.AllowSplit getAllowSplit() {
        return allowSplit;
    }

    /**
     * Sets the value of the allowSplit property.
     *
     * @param value allowed object is {@link TaskCover.AllowSplit }
     *
     */
    public void setAllowSplit(TaskCover.AllowSplit value) {
        this.allowSplit = value;
    }

    /**
     * Gets the value of the prerequisites property.
     *
     * @return possible object is {@link TaskCover.Prerequisites }
     *
     */
    public TaskCover.Prerequisites getPrerequisites() {
        return prerequisites;
    }

    /**
     * Sets the value of the prerequisites property.
     *
     * @param value allowed object is {@link TaskCover.Prerequisites }
     *
     */
    public void setPrerequisites(TaskCover.Prerequisites value) {
        this.prerequisites = value;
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


    /**
     * <p>Java class for anonymous complex type.
     *
     * <p>The following schema fragment specifies the expected content contained within this class.
     *
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;attribute name="minLength" type="{http://www.w3.org/2001/XMLSchema}duration" />
     *       &lt;attribute name="breaksOnly" type="{http://www.w3.org/2001/XMLSchema}boolean" />
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     *
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class AllowSplit {

        /**
         * Typed xs:duration in the schema but held as a String, so JAXB does not check its format.
         * A value such as PT30M is kept as that text, not converted to minutes.
         */
        @XmlAttribute(name = "minLength")
        protected String minLength;
        /**
         * Null when the attribute is absent, distinct from false. Unboxing without a null check
         * throws a NullPointerException.
         */
        @XmlAttribute(name = "breaksOnly")
        protected Boolean breaksOnly;

        /**
         * Gets the value of the minLength property.
         *
         * @return possible object is {@link String }
         *
         */
        public String getMinLength() {
            return minLength;
        }

        /**
         * Sets the value of the minLength property.
         *
         * @param value allowed object is {@link String }
         *
         */
        public void setMinLength(String value) {
            this.minLength = value;
        }

        /**
         * Gets the value of the breaksOnly property.
         *
         * @return possible object is {@link Boolean }
         *
         */
        public Boolean isBreaksOnly() {
            return breaksOnly;
        }

        /**
         * Sets the value of the breaksOnly property.
         *
         * @param value allowed object is {@link Boolean }
         *
         */
        public void setBreaksOnly(Boolean value) {
            this.breaksOnly = value;
        }

    }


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
     *         &lt;element ref="{http://dbai.tuwien.ac.at/proj/arte/GES}Task" maxOccurs="unbounded" minOccurs="0"/>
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
        "task"
    })
    public static class Prerequisites {

        // Task names as read, in document order, with repeats kept. These strings are not resolved
        // to task types here.
        @XmlElement(name = "Task")
        protected List<String> task;

        /**
         * Gets the value of the task property.
         *
         * <p>This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB
         * object. This is why there is not a <CODE>set</CODE> method for the task property.
         *
         * <p>For example, to add a new item, do as follows:
         * <pre>
         *    getTask().add(newItem);
         * </pre>
         *
         *
         * <p>Objects of the following type(s) are allowed in the list {@link String }
         *
         *
         */
        public List<String> getTask() {
            if (task == null) {
                task = new ArrayList<String>();
            }
            return this.task;
        }

    }

}
