package at.ac.tuwien.dbai.ges.schema;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlList;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class anonymous complex type.
 *
 *
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;all>
 *         &lt;element name="StartDate" type="{http://www.w3.org/2001/XMLSchema}date" minOccurs="0"/>
 *         &lt;element name="EndDate" type="{http://www.w3.org/2001/XMLSchema}date" minOccurs="0"/>
 *         &lt;element name="PeriodLength" type="{http://www.w3.org/2001/XMLSchema}nonNegativeInteger" minOccurs="0"/>
 *         &lt;element name="FirstWeekDay" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="StartTime" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="EndTime" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="WeekendDefinition" minOccurs="0">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="Days" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
 *                   &lt;element name="Precise" minOccurs="0">
 *                     &lt;complexType>
 *                       &lt;complexContent>
 *                         &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                           &lt;all>
 *                             &lt;element name="StartDay" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                             &lt;element name="StartTime" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                             &lt;element name="StartCompleteOnly" type="{http://www.w3.org/2001/XMLSchema}boolean" default="true"/>
 *                             &lt;element name="EndDay" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                             &lt;element name="EndTime" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                             &lt;element name="EndCompleteOnly" type="{http://www.w3.org/2001/XMLSchema}boolean" default="true"/>
 *                           &lt;/all>
 *                         &lt;/restriction>
 *                       &lt;/complexContent>
 *                     &lt;/complexType>
 *                   &lt;/element>
 *                 &lt;/sequence>
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *         &lt;element name="TimeSlotLength" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="IgnoreIndividualRosters" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="ShiftDesign" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="CyclicSchedule" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="AllowSequenceCutoff" minOccurs="0">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;all>
 *                   &lt;element name="HorizonStart" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false"/>
 *                   &lt;element name="HorizonEnd" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false"/>
 *                 &lt;/all>
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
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
@XmlRootElement(name = "General")
public class General {

    // xs:date maps to XMLGregorianCalendar, with the time fields left as
    // DatatypeConstants.FIELD_UNDEFINED. A timezone is present only if the input gave one. Nothing
    // here checks that EndDate falls on or after StartDate.
    @XmlElement(name = "StartDate")
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar startDate;
    @XmlElement(name = "EndDate")
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar endDate;
    // nonNegativeInteger maps to BigInteger, so any length fits, and the setter does not reject
    // negative values. Converting with intValue() silently wraps values above Integer.MAX_VALUE:
    // 2147483648 becomes -2147483648. intValueExact() throws instead.
    @XmlElement(name = "PeriodLength")
    @XmlSchemaType(name = "nonNegativeInteger")
    protected BigInteger periodLength;
    // FirstWeekDay is a raw string; it is not parsed or checked as a day name here.
    @XmlElement(name = "FirstWeekDay")
    protected String firstWeekDay;
    // StartTime and EndTime are kept as unparsed strings, so format checks and comparisons are
    // left to whoever reads them.
    @XmlElement(name = "StartTime")
    protected String startTime;
    @XmlElement(name = "EndTime")
    protected String endTime;
    // WeekendDefinition is null when its element is absent, which differs from an element that is
    // present but has no Days or Precise children.
    @XmlElement(name = "WeekendDefinition")
    protected WeekendDefinition weekendDefinition;
    // TimeSlotLength is a string, not a number or duration, and parsing is left to the caller.
    @XmlElement(name = "TimeSlotLength")
    protected String timeSlotLength;
    // Boolean, not boolean, so absence is kept as null. isIgnoreIndividualRosters and
    // isShiftDesign return null when their element is missing, and using the result directly in a
    // condition then throws NullPointerException.
    @XmlElement(name = "IgnoreIndividualRosters")
    protected Boolean ignoreIndividualRosters;
    @XmlElement(name = "ShiftDesign")
    protected Boolean shiftDesign;
    // CyclicSchedule is held as an unparsed string and is null when absent.
    @XmlElement(name = "CyclicSchedule")
    protected String cyclicSchedule;
    // When AllowSequenceCutoff is absent this field is null. When it is present, each flag it
    // holds is false unless the input sets it to true.
    @XmlElement(name = "AllowSequenceCutoff")
    protected AllowSequenceCutoff allowSequenceCutoff;

    /**
     * Gets the value of the startDate property.
     *
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *
     */
    public XMLGregorianCalendar getStartDate() {
        return startDate;
    }

    /**
     * Sets the value of the startDate property.
     *
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *
     */
    public void setStartDate(XMLGregorianCalendar value) {
        this.startDate = value;
    }

    /**
     * Gets the value of the endDate property.
     *
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *
     */
    public XMLGregorianCalendar getEndDate() {
        return endDate;
    }

    /**
     * Sets the value of the endDate property.
     *
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *
     */
    public void setEndDate(XMLGregorianCalendar value) {
        this.endDate = value;
    }

    /**
     * Gets the value of the periodLength property.
     *
     * @return
     *     possible object is
     *     {@link BigInteger }
     *
     */
    public BigInteger getPeriodLength() {
        return periodLength;
    }

    /**
     * Sets the value of the periodLength property.
     *
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *
     */
    public void setPeriodLength(BigInteger value) {
        this.periodLength = value;
    }

    /**
     * Gets the value of the firstWeekDay property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getFirstWeekDay() {
        return firstWeekDay;
    }

    /**
     * Sets the value of the firstWeekDay property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setFirstWeekDay(String value) {
        this.firstWeekDay = value;
    }

    /**
     * Gets the value of the startTime property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getStartTime() {
        return startTime;
    }

    /**
     * Sets the value of the startTime property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setStartTime(String value) {
        this.startTime = value;
    }

    /**
     * Gets the value of the endTime property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getEndTime() {
        return endTime;
    }

    /**
     * Sets the value of the endTime property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setEndTime(String value) {
        this.endTime = value;
    }

    /**
     * Gets the value of the weekendDefinition property.
     *
     * @return
     *     possible object is
     *     {@link WeekendDefinition }
     *
     */
    public WeekendDefinition getWeekendDefinition() {
        return weekendDefinition;
    }

    /**
     * Sets the value of the weekendDefinition property.
     *
     * @param value
     *     allowed object is
     *     {@link WeekendDefinition }
     *
     */
    public void setWeekendDefinition(WeekendDefinition value) {
        this.weekendDefinition = value;
    }

    /**
     * Gets the value of the timeSlotLength property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getTimeSlotLength() {
        return timeSlotLength;
    }

    /**
     * Sets the value of the timeSlotLength property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setTimeSlotLength(String value) {
        this.timeSlotLength = value;
    }

    /**
     * Gets the value of the ignoreIndividualRosters property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public Boolean isIgnoreIndividualRosters() {
        // Returns null, not false, when the element was absent.
        return ignoreIndividualRosters;
    }

    /**
     * Sets the value of the ignoreIndividualRosters property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setIgnoreIndividualRosters(Boolean value) {
        this.ignoreIndividualRosters = value;
    }

    /**
     * Gets the value of the shiftDesign property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public Boolean isShiftDesign() {
        // Returns null, not false, when the element was absent.
        return shiftDesign;
    }

    /**
     * Sets the value of the shiftDesign property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setShiftDesign(Boolean value) {
        this.shiftDesign = value;
    }

    /**
     * Gets the value of the cyclicSchedule property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getCyclicSchedule() {
        return cyclicSchedule;
    }

    /**
     * Sets the value of the cyclicSchedule property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setCyclicSchedule(String value) {
        this.cyclicSchedule = value;
    }

    /**
     * Gets the value of the allowSequenceCutoff property.
     *
     * @return
     *     possible object is
     *     {@link AllowSequenceCutoff }
     *
     */
    public AllowSequenceCutoff getAllowSequenceCutoff() {
        return allowSequenceCutoff;
    }

    /**
     * Sets the value of the allowSequenceCutoff property.
     *
     * @param value
     *     allowed object is
     *     {@link AllowSequenceCutoff }
     *
     */
    public void setAllowSequenceCutoff(AllowSequenceCutoff value) {
        this.allowSequenceCutoff = value;
    }


    /**
     * <p>Java class for anonymous complex type.
     *
     *
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;all>
     *         &lt;element name="HorizonStart" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false"/>
     *         &lt;element name="HorizonEnd" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false"/>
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
    public static class AllowSequenceCutoff {

        // A new object and an input without HorizonStart both leave the primitive at false, and
        // defaultValue "false" covers an empty element. Every route therefore ends at false unless
        // the input says true.
        @XmlElement(name = "HorizonStart", defaultValue = "false")
        protected boolean horizonStart;
        // Same rule as horizonStart. Being primitive, the field cannot record whether the element
        // was present at all.
        @XmlElement(name = "HorizonEnd", defaultValue = "false")
        protected boolean horizonEnd;

        /**
         * Gets the value of the horizonStart property.
         *
         */
        public boolean isHorizonStart() {
            return horizonStart;
        }

        /**
         * Sets the value of the horizonStart property.
         *
         */
        public void setHorizonStart(boolean value) {
            this.horizonStart = value;
        }

        /**
         * Gets the value of the horizonEnd property.
         *
         */
        public boolean isHorizonEnd() {
            return horizonEnd;
        }

        /**
         * Sets the value of the horizonEnd property.
         *
         */
        public void setHorizonEnd(boolean value) {
            this.horizonEnd = value;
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
     *         &lt;element name="Days" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
     *         &lt;element name="Precise" minOccurs="0">
     *           &lt;complexType>
     *             &lt;complexContent>
     *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *                 &lt;all>
     *                   &lt;element name="StartDay" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *                   &lt;element name="StartTime" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *                   &lt;element name="StartCompleteOnly" type="{http://www.w3.org/2001/XMLSchema}boolean" default="true"/>
     *                   &lt;element name="EndDay" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *                   &lt;element name="EndTime" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *                   &lt;element name="EndCompleteOnly" type="{http://www.w3.org/2001/XMLSchema}boolean" default="true"/>
     *                 &lt;/all>
     *               &lt;/restriction>
     *             &lt;/complexContent>
     *           &lt;/complexType>
     *         &lt;/element>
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
        "days",
        "precise"
    })
    public static class WeekendDefinition {

        // XmlList makes Days a single element whose text is split on whitespace, so "A B" reads as
        // two entries. On writing, entries are joined with single spaces, so an entry that
        // contains a space comes back as two entries on the next read.
        @XmlList
        @XmlElement(name = "Days")
        protected List<String> days;
        // Precise is null when absent. When present, its six children may come in any order,
        // matching the empty propOrder.
        @XmlElement(name = "Precise")
        protected Precise precise;

        /**
         * Gets the value of the days property.
         *
         * &lt;p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a &lt;CODE>set&lt;/CODE> method for the days property.
         *
         * &lt;p>
         * For example, to add a new item, do as follows:
         * &lt;pre>
         *    getDays().add(newItem);
         * &lt;/pre>
         *
         *
         * &lt;p>
         * Objects of the following type(s) are allowed in the list
         * {@link String }
         *
         *
         */
        public List<String> getDays() {
            // Created on first call, so this never returns null. Adding to it changes the Days
            // text written out.
            if (days == null) {
                days = new ArrayList<String>();
            }
            return this.days;
        }

        /**
         * Gets the value of the precise property.
         *
         * @return
         *     possible object is
         *     {@link Precise }
         *
         */
        public Precise getPrecise() {
            return precise;
        }

        /**
         * Sets the value of the precise property.
         *
         * @param value
         *     allowed object is
         *     {@link Precise }
         *
         */
        public void setPrecise(Precise value) {
            this.precise = value;
        }


        /**
         * <p>Java class for anonymous complex type.
         *
         *
         * <pre>
         * &lt;complexType>
         *   &lt;complexContent>
         *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
         *       &lt;all>
         *         &lt;element name="StartDay" type="{http://www.w3.org/2001/XMLSchema}string"/>
         *         &lt;element name="StartTime" type="{http://www.w3.org/2001/XMLSchema}string"/>
         *         &lt;element name="StartCompleteOnly" type="{http://www.w3.org/2001/XMLSchema}boolean" default="true"/>
         *         &lt;element name="EndDay" type="{http://www.w3.org/2001/XMLSchema}string"/>
         *         &lt;element name="EndTime" type="{http://www.w3.org/2001/XMLSchema}string"/>
         *         &lt;element name="EndCompleteOnly" type="{http://www.w3.org/2001/XMLSchema}boolean" default="true"/>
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
        public static class Precise {

            // StartDay, StartTime, EndDay and EndTime are required by the schema, but the fields
            // start null and the setters accept null. Each may therefore be null before
            // validation.
            @XmlElement(name = "StartDay", required = true)
            protected String startDay;
            @XmlElement(name = "StartTime", required = true)
            protected String startTime;
            // The schema default of true does not reach a new Precise or an input lacking this
            // element; the primitive field then holds false. JAXB applies defaultValue only when
            // the element is present with empty content.
            @XmlElement(name = "StartCompleteOnly", defaultValue = "true")
            protected boolean startCompleteOnly;
            @XmlElement(name = "EndDay", required = true)
            protected String endDay;
            @XmlElement(name = "EndTime", required = true)
            protected String endTime;
            // Same as StartCompleteOnly: a missing element yields false, not the schema default of
            // true.
            @XmlElement(name = "EndCompleteOnly", defaultValue = "true")
            protected boolean endCompleteOnly;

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
             * Gets the value of the startTime property.
             *
             * @return
             *     possible object is
             *     {@link String }
             *
             */
            public String getStartTime() {
                return startTime;
            }

            /**
             * Sets the value of the startTime property.
             *
             * @param value
             *     allowed object is
             *     {@link String }
             *
             */
            public void setStartTime(String value) {
                this.startTime = value;
            }

            /**
             * Gets the value of the startCompleteOnly property.
             *
             */
            public boolean isStartCompleteOnly() {
                return startCompleteOnly;
            }

            /**
             * Sets the value of the startCompleteOnly property.
             *
             */
            public void setStartCompleteOnly(boolean value) {
                this.startCompleteOnly = value;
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

            /**
             * Gets the value of the endTime property.
             *
             * @return
             *     possible object is
             *     {@link String }
             *
             */
            public String getEndTime() {
                return endTime;
            }

            /**
             * Sets the value of the endTime property.
             *
             * @param value
             *     allowed object is
             *     {@link String }
             *
             */
            public void setEndTime(String value) {
                this.endTime = value;
            }

            /**
             * Gets the value of the endCompleteOnly property.
             *
             */
            public boolean isEndCompleteOnly() {
                return endCompleteOnly;
            }

            /**
             * Sets the value of the endCompleteOnly property.
             *
             */
            public void setEndCompleteOnly(boolean value) {
                this.endCompleteOnly = value;
            }

        }

    }

}
