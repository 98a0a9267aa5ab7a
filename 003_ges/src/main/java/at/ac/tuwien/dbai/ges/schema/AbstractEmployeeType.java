package at.ac.tuwien.dbai.ges.schema;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * <p>Java class for AbstractEmployeeType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AbstractEmployeeType", propOrder = {"contracts", "preferences", "preAssignments"})
@XmlSeeAlso({EmployeeList.Employee.class, EmployeeList.VariableEmployee.class})
public abstract class AbstractEmployeeType {

    // With FIELD access JAXB reads and writes these fields directly, not through the accessors
    // below. The field names must therefore match the propOrder entries on the class. propOrder
    // fixes the marshalled order as Contracts, Preferences, then PreAssignments.
    @XmlElement(name = "Contracts")
    protected Contracts contracts;
    // Left null when no Preferences element was read or set, so callers must check before reading
    // the list inside it.
    @XmlElement(name = "Preferences")
    protected Preferences preferences;
    // A null field means no PreAssignments element was read or set. JAXB then writes no
    // PreAssignments element when marshalling.
    @XmlElement(name = "PreAssignments")
    protected PreAssignments preAssignments;

    /**
     * Gets the value of the contracts property.
     *
     * @return possible object is
     * {@link Contracts }
     */
    public Contracts getContracts() {
        return contracts;
    }

    /**
     * Sets the value of the contracts property.
     *
     * @param value allowed object is
     *              {@link Contracts }
     */
    public void setContracts(Contracts value) {
        // Replaces the whole Contracts object. Passing null drops the Contracts element from the
        // next marshal.
        this.contracts = value;
    }

    /**
     * Gets the value of the preferences property.
     *
     * @return possible object is
     * {@link Preferences }
     */
    public Preferences getPreferences() {
        return preferences;
    }

    /**
     * Sets the value of the preferences property.
     *
     * @param value allowed object is
     *              {@link Preferences }
     */
    public void setPreferences(Preferences value) {
        this.preferences = value;
    }

    /**
     * Gets the value of the preAssignments property.
     *
     * @return possible object is
     * {@link PreAssignments }
     */
    public PreAssignments getPreAssignments() {
        return preAssignments;
    }

    /**
     * Sets the value of the preAssignments property.
     *
     * @param value allowed object is
     *              {@link PreAssignments }
     */
    public void setPreAssignments(PreAssignments value) {
        this.preAssignments = value;
    }


    /**
     * <p>Java class for anonymous complex type.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"penalizedTaskOrShiftOffRequestOrShiftOnRequest"})
    public static class Preferences {

        // One list holds all three request kinds in document order. On unmarshal, each entry's
        // class follows its element name. On marshal, the element name is picked from the entry's
        // runtime class, so an object of any other class cannot be mapped to an element.
        @XmlElements({
                @XmlElement(name = "PenalizedTask", type = PenalizedTask.class),
                @XmlElement(name = "ShiftOffRequest", type = ShiftOffRequest.class),
                @XmlElement(name = "ShiftOnRequest", type = ShiftOnRequest.class)
        })
        protected List<Object> penalizedTaskOrShiftOffRequestOrShiftOnRequest;

        /**
         * Gets the value of the penalizedTaskOrShiftOffRequestOrShiftOnRequest property.
         * <p>
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the penalizedTaskOrShiftOffRequestOrShiftOnRequest property.
         * <p>
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getPenalizedTaskOrShiftOffRequestOrShiftOnRequest().add(newItem);
         * </pre>
         * <p>
         * <p>
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link ShiftOnRequest }
         * {@link ShiftOffRequest }
         * {@link PenalizedTask }
         */
        public List<Object> getPenalizedTaskOrShiftOffRequestOrShiftOnRequest() {
            // An absent or empty Preferences list leaves the field null. Creating the list here
            // means the getter never returns null, and an empty result simply means no entries.
            if (penalizedTaskOrShiftOffRequestOrShiftOnRequest == null) {
                penalizedTaskOrShiftOffRequestOrShiftOnRequest = new ArrayList<>();
            }
            return this.penalizedTaskOrShiftOffRequestOrShiftOnRequest;
        }


        /**
         * <p>Java class for anonymous complex type.
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {"value"})
        public static class PenalizedTask {

            // The element's text content becomes value, while weight comes from an attribute on
            // the same element. Because of @XmlValue, this class may not gain any element-bound
            // fields.
            @XmlValue
            protected String value;
            // Boxed, so a missing weight attribute reads as null rather than zero. Callers must
            // choose their own default.
            @XmlAttribute(name = "weight")
            protected Double weight;

            /**
             * Gets the value of the value property.
             *
             * @return possible object is
             * {@link String }
             */
            public String getValue() {
                return value;
            }

            /**
             * Sets the value of the value property.
             *
             * @param value allowed object is
             *              {@link String }
             */
            public void setValue(String value) {
                this.value = value;
            }

            /**
             * Gets the value of the weight property.
             *
             * @return possible object is
             * {@link Double }
             */
            public Double getWeight() {
                return weight;
            }

            /**
             * Sets the value of the weight property.
             *
             * @param value allowed object is
             *              {@link Double }
             */
            public void setWeight(Double value) {
                this.weight = value;
            }
        }


        /**
         * <p>Java class for anonymous complex type.
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {"day", "weekDay", "days", "anyShift", "shiftTypes"})
        public static class ShiftOffRequest {

            // Day, WeekDay and Days are separate optional fields. Nothing in this class checks
            // that only one of them is set, and any that are present are marshalled in propOrder
            // order.
            @XmlElement(name = "Day")
            protected String day;
            @XmlElement(name = "WeekDay")
            protected String weekDay;
            @XmlElement(name = "Days")
            protected DayCollection days;
            // AnyShift carries no content, so its meaning lies only in whether this field is
            // non-null.
            @XmlElement(name = "AnyShift")
            protected AnyShift anyShift;
            // Shift types are kept as one unparsed string. This class does no splitting or
            // checking of its contents.
            @XmlElement(name = "ShiftTypes")
            protected String shiftTypes;
            // Null when the weight attribute is absent, as in PenalizedTask.
            @XmlAttribute(name = "weight")
            protected Double weight;

            /**
             * Gets the value of the day property.
             *
             * @return possible object is
             * {@link String }
             */
            public String getDay() {
                return day;
            }

            /**
             * Sets the value of the day property.
             *
             * @param value allowed object is
             *              {@link String }
             */
            public void setDay(String value) {
                this.day = value;
            }

            /**
             * Gets the value of the weekDay property.
             *
             * @return possible object is
             * {@link String }
             */
            public String getWeekDay() {
                return weekDay;
            }

            /**
             * Sets the value of the weekDay property.
             *
             * @param value allowed object is
             *              {@link String }
             */
            public void setWeekDay(String value) {
                this.weekDay = value;
            }

            /**
             * Gets the value of the days property.
             *
             * @return possible object is
             * {@link DayCollection }
             */
            public DayCollection getDays() {
                return days;
            }

            /**
             * Sets the value of the days property.
             *
             * @param value allowed object is
             *              {@link DayCollection }
             */
            public void setDays(DayCollection value) {
                this.days = value;
            }

            /**
             * Gets the value of the anyShift property.
             *
             * @return possible object is
             * {@link AnyShift }
             */
            public AnyShift getAnyShift() {
                return anyShift;
            }

            /**
             * Sets the value of the anyShift property.
             *
             * @param value allowed object is
             *              {@link AnyShift }
             */
            public void setAnyShift(AnyShift value) {
                this.anyShift = value;
            }

            /**
             * Gets the value of the shiftTypes property.
             *
             * @return possible object is
             * {@link String }
             */
            public String getShiftTypes() {
                return shiftTypes;
            }

            /**
             * Sets the value of the shiftTypes property.
             *
             * @param value allowed object is
             *              {@link String }
             */
            public void setShiftTypes(String value) {
                this.shiftTypes = value;
            }

            /**
             * Gets the value of the weight property.
             *
             * @return possible object is
             * {@link Double }
             */
            public Double getWeight() {
                return weight;
            }

            /**
             * Sets the value of the weight property.
             *
             * @param value allowed object is
             *              {@link Double }
             */
            public void setWeight(Double value) {
                this.weight = value;
            }
        }


        /**
         * <p>Java class for anonymous complex type.
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {"day", "weekDay", "days", "anyShift", "shiftTypes"})
        public static class ShiftOnRequest {

            // Same field layout and order as ShiftOffRequest. Inside the Preferences list the two
            // are told apart only by their element name, which JAXB maps to this class.
            @XmlElement(name = "Day")
            protected String day;
            @XmlElement(name = "WeekDay")
            protected String weekDay;
            @XmlElement(name = "Days")
            protected DayCollection days;
            @XmlElement(name = "AnyShift")
            protected AnyShift anyShift;
            @XmlElement(name = "ShiftTypes")
            protected String shiftTypes;
            @XmlAttribute(name = "weight")
            protected Double weight;

            /**
             * Gets the value of the day property.
             *
             * @return possible object is
             * {@link String }
             */
            public String getDay() {
                return day;
            }

            /**
             * Sets the value of the day property.
             *
             * @param value allowed object is
             *              {@link String }
             */
            public void setDay(String value) {
                this.day = value;
            }

            /**
             * Gets the value of the weekDay property.
             *
             * @return possible object is
             * {@link String }
             */
            public String getWeekDay() {
                return weekDay;
            }

            /**
             * Sets the value of the weekDay property.
             *
             * @param value allowed object is
             *              {@link String }
             */
            public void setWeekDay(String value) {
                this.weekDay = value;
            }

            /**
             * Gets the value of the days property.
             *
             * @return possible object is
             * {@link DayCollection }
             */
            public DayCollection getDays() {
                return days;
            }

            /**
             * Sets the value of the days property.
             *
             * @param value allowed object is
             *              {@link DayCollection }
             */
            public void setDays(DayCollection value) {
                this.days = value;
            }

            /**
             * Gets the value of the anyShift property.
             *
             * @return possible object is
             * {@link AnyShift }
             */
            public AnyShift getAnyShift() {
                return anyShift;
            }

            /**
             * Sets the value of the anyShift property.
             *
             * @param value allowed object is
             *              {@link AnyShift }
             */
            public void setAnyShift(AnyShift value) {
                this.anyShift = value;
            }

            /**
             * Gets the value of the shiftTypes property.
             *
             * @return possible object is
             * {@link String }
             */
            public String getShiftTypes() {
                return shiftTypes;
            }

            /**
             * Sets the value of the shiftTypes property.
             *
             * @param value allowed object is
             *              {@link String }
             */
            public void setShiftTypes(String value) {
                this.shiftTypes = value;
            }

            /**
             * Gets the value of the weight property.
             *
             * @return possible object is
             * {@link Double }
             */
            public Double getWeight() {
                return weight;
            }

            /**
             * Sets the value of the weight property.
             *
             * @param value allowed object is
             *              {@link Double }
             */
            public void setWeight(Double value) {
                this.weight = value;
            }
        }

    }


    /**
     * <p>Java class for anonymous complex type.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"contract"})
    public static class Contracts {

        // Contract entries are plain strings. Duplicates and empty strings are kept exactly as
        // given.
        @XmlElement(name = "Contract")
        protected List<String> contract;

        /**
         * Gets the value of the contract property.
         * <p>
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the contract property.
         * <p>
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getContract().add(newItem);
         * </pre>
         * <p>
         * <p>
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link String }
         */
        public List<String> getContract() {
            // Never returns null, so an empty Contracts element and a list that was never touched
            // look the same to callers.
            if (contract == null) {
                contract = new ArrayList<>();
            }
            return this.contract;
        }

    }

}
