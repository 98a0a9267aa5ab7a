package at.ac.tuwien.dbai.ges.schema;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * <p>Java class for anonymous complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"breakConfiguration"})
@XmlRootElement(name = "BreakConfigurations")
public class BreakConfigurations {

    // The required flag only affects schema generation. Without schema validation, a document with
    // no BreakConfiguration elements still unmarshals, leaving this null until the getter replaces
    // it with an empty list.
    @XmlElement(name = "BreakConfiguration", required = true)
    protected List<BreakConfiguration> breakConfiguration;

    /**
     * Gets the value of the breakConfiguration property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the breakConfiguration property.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getBreakConfiguration().add(newItem);
     * </pre>
     * <p>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link BreakConfiguration }
     */
    public List<BreakConfiguration> getBreakConfiguration() {
        // Never returns null, so callers iterating the configurations need no null check.
        if (breakConfiguration == null) {
            breakConfiguration = new ArrayList<>();
        }
        return this.breakConfiguration;
    }


    /**
     * <p>Java class for anonymous complex type.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {})
    public static class BreakConfiguration {

        // The empty propOrder on this class lets the child elements appear in any order. A new
        // field added here joins that unordered set without touching propOrder. A null shiftFilter
        // only means no ShiftFilter element was given.
        @XmlElement(name = "ShiftFilter")
        protected ShiftFilter shiftFilter;
        // Each Min and Max bound is optional and null when absent. Nothing here checks that a
        // minimum does not exceed the matching maximum.
        @XmlElement(name = "MinWorkBeforeFirst")
        protected WeightedTimeSpan minWorkBeforeFirst;
        @XmlElement(name = "MaxWorkBeforeFirst")
        protected WeightedTimeSpan maxWorkBeforeFirst;
        @XmlElement(name = "MinWorkAfterLast")
        protected WeightedTimeSpan minWorkAfterLast;
        @XmlElement(name = "MaxWorkAfterLast")
        protected WeightedTimeSpan maxWorkAfterLast;
        // For total break time, Max is declared before Min, unlike the other pairs. Since element
        // order is unconstrained for this class, this changes only the field order, not the XML.
        @XmlElement(name = "MaxTotalBreakTime")
        protected WeightedTimeSpan maxTotalBreakTime;
        @XmlElement(name = "MinTotalBreakTime")
        protected WeightedTimeSpan minTotalBreakTime;
        // The fraction bounds use WeightedDouble rather than WeightedTimeSpan. This class makes no
        // range check on a fraction.
        @XmlElement(name = "MaxTotalBreakTimeFraction")
        protected WeightedDouble maxTotalBreakTimeFraction;
        @XmlElement(name = "MinTotalBreakTimeFraction")
        protected WeightedDouble minTotalBreakTimeFraction;
        // Marked required, but this is not checked on unmarshalling unless a schema is set, so
        // getBreakSet may return null.
        @XmlElement(name = "BreakSet", required = true)
        protected BreakSet breakSet;

        /**
         * Gets the value of the shiftFilter property.
         *
         * @return possible object is
         * {@link ShiftFilter }
         */
        public ShiftFilter getShiftFilter() {
            return shiftFilter;
        }

        /**
         * Sets the value of the shiftFilter property.
         *
         * @param value allowed object is
         *              {@link ShiftFilter }
         */
        public void setShiftFilter(ShiftFilter value) {
            this.shiftFilter = value;
        }

        /**
         * Gets the value of the minWorkBeforeFirst property.
         *
         * @return possible object is
         * {@link WeightedTimeSpan }
         */
        public WeightedTimeSpan getMinWorkBeforeFirst() {
            return minWorkBeforeFirst;
        }

        /**
         * Sets the value of the minWorkBeforeFirst property.
         *
         * @param value allowed object is
         *              {@link WeightedTimeSpan }
         */
        public void setMinWorkBeforeFirst(WeightedTimeSpan value) {
            this.minWorkBeforeFirst = value;
        }

        /**
         * Gets the value of the maxWorkBeforeFirst property.
         *
         * @return possible object is
         * {@link WeightedTimeSpan }
         */
        public WeightedTimeSpan getMaxWorkBeforeFirst() {
            return maxWorkBeforeFirst;
        }

        /**
         * Sets the value of the maxWorkBeforeFirst property.
         *
         * @param value allowed object is
         *              {@link WeightedTimeSpan }
         */
        public void setMaxWorkBeforeFirst(WeightedTimeSpan value) {
            this.maxWorkBeforeFirst = value;
        }

        /**
         * Gets the value of the minWorkAfterLast property.
         *
         * @return possible object is
         * {@link WeightedTimeSpan }
         */
        public WeightedTimeSpan getMinWorkAfterLast() {
            return minWorkAfterLast;
        }

        /**
         * Sets the value of the minWorkAfterLast property.
         *
         * @param value allowed object is
         *              {@link WeightedTimeSpan }
         */
        public void setMinWorkAfterLast(WeightedTimeSpan value) {
            this.minWorkAfterLast = value;
        }

        /**
         * Gets the value of the maxWorkAfterLast property.
         *
         * @return possible object is
         * {@link WeightedTimeSpan }
         */
        public WeightedTimeSpan getMaxWorkAfterLast() {
            return maxWorkAfterLast;
        }

        /**
         * Sets the value of the maxWorkAfterLast property.
         *
         * @param value allowed object is
         *              {@link WeightedTimeSpan }
         */
        public void setMaxWorkAfterLast(WeightedTimeSpan value) {
            this.maxWorkAfterLast = value;
        }

        /**
         * Gets the value of the maxTotalBreakTime property.
         *
         * @return possible object is
         * {@link WeightedTimeSpan }
         */
        public WeightedTimeSpan getMaxTotalBreakTime() {
            return maxTotalBreakTime;
        }

        /**
         * Sets the value of the maxTotalBreakTime property.
         *
         * @param value allowed object is
         *              {@link WeightedTimeSpan }
         */
        public void setMaxTotalBreakTime(WeightedTimeSpan value) {
            this.maxTotalBreakTime = value;
        }

        /**
         * Gets the value of the minTotalBreakTime property.
         *
         * @return possible object is
         * {@link WeightedTimeSpan }
         */
        public WeightedTimeSpan getMinTotalBreakTime() {
            return minTotalBreakTime;
        }

        /**
         * Sets the value of the minTotalBreakTime property.
         *
         * @param value allowed object is
         *              {@link WeightedTimeSpan }
         */
        public void setMinTotalBreakTime(WeightedTimeSpan value) {
            this.minTotalBreakTime = value;
        }

        /**
         * Gets the value of the maxTotalBreakTimeFraction property.
         *
         * @return possible object is
         * {@link WeightedDouble }
         */
        public WeightedDouble getMaxTotalBreakTimeFraction() {
            return maxTotalBreakTimeFraction;
        }

        /**
         * Sets the value of the maxTotalBreakTimeFraction property.
         *
         * @param value allowed object is
         *              {@link WeightedDouble }
         */
        public void setMaxTotalBreakTimeFraction(WeightedDouble value) {
            this.maxTotalBreakTimeFraction = value;
        }

        /**
         * Gets the value of the minTotalBreakTimeFraction property.
         *
         * @return possible object is
         * {@link WeightedDouble }
         */
        public WeightedDouble getMinTotalBreakTimeFraction() {
            return minTotalBreakTimeFraction;
        }

        /**
         * Sets the value of the minTotalBreakTimeFraction property.
         *
         * @param value allowed object is
         *              {@link WeightedDouble }
         */
        public void setMinTotalBreakTimeFraction(WeightedDouble value) {
            this.minTotalBreakTimeFraction = value;
        }

        /**
         * Gets the value of the breakSet property.
         *
         * @return possible object is
         * {@link BreakSet }
         */
        public BreakSet getBreakSet() {
            return breakSet;
        }

        /**
         * Sets the value of the breakSet property.
         *
         * @param value allowed object is
         *              {@link BreakSet }
         */
        public void setBreakSet(BreakSet value) {
            this.breakSet = value;
        }


        /**
         * <p>Java class for anonymous complex type.
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {"_break"})
        public static class BreakSet {

            // The field is named _break because break is a Java keyword. The propOrder entry must
            // use this field name, while the XML element stays Break.
            @XmlElement(name = "Break", required = true)
            protected List<Break> _break;
            // A boxed Boolean, so isOrdered returns null rather than false when the ordered
            // attribute is absent. Unboxing that result directly throws a NullPointerException.
            @XmlAttribute(name = "ordered")
            protected Boolean ordered;

            /**
             * Gets the value of the break property.
             * <p>
             * <p>
             * This accessor method returns a reference to the live list,
             * not a snapshot. Therefore any modification you make to the
             * returned list will be present inside the JAXB object.
             * This is why there is not a <CODE>set</CODE> method for the break property.
             * <p>
             * <p>
             * For example, to add a new item, do as follows:
             * <pre>
             *    getBreak().add(newItem);
             * </pre>
             * <p>
             * <p>
             * <p>
             * Objects of the following type(s) are allowed in the list
             * {@link Break }
             */
            public List<Break> getBreak() {
                // Never null, even though Break is marked required. An empty list still has to be
                // handled by callers.
                if (_break == null) {
                    _break = new ArrayList<>();
                }
                return this._break;
            }

            /**
             * Gets the value of the ordered property.
             *
             * @return possible object is
             * {@link Boolean }
             */
            public Boolean isOrdered() {
                return ordered;
            }

            /**
             * Sets the value of the ordered property.
             *
             * @param value allowed object is
             *              {@link Boolean }
             */
            public void setOrdered(Boolean value) {
                this.ordered = value;
            }


            /**
             * <p>Java class for anonymous complex type.
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"value"})
            public static class Break {

                // Holds the Break element's text content, with the count limits as attributes on
                // the same element.
                @XmlValue
                protected String value;
                // nonNegativeInteger is only a schema type hint. The setter accepts a negative or
                // null BigInteger, and null means the attribute was absent.
                @XmlAttribute(name = "minCount")
                @XmlSchemaType(name = "nonNegativeInteger")
                protected BigInteger minCount;
                // As with minCount, there is no range check. Nothing here compares maxCount with
                // minCount.
                @XmlAttribute(name = "maxCount")
                @XmlSchemaType(name = "nonNegativeInteger")
                protected BigInteger maxCount;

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
                 * Gets the value of the minCount property.
                 *
                 * @return possible object is
                 * {@link BigInteger }
                 */
                public BigInteger getMinCount() {
                    return minCount;
                }

                /**
                 * Sets the value of the minCount property.
                 *
                 * @param value allowed object is
                 *              {@link BigInteger }
                 */
                public void setMinCount(BigInteger value) {
                    this.minCount = value;
                }

                /**
                 * Gets the value of the maxCount property.
                 *
                 * @return possible object is
                 * {@link BigInteger }
                 */
                public BigInteger getMaxCount() {
                    return maxCount;
                }

                /**
                 * Sets the value of the maxCount property.
                 *
                 * @param value allowed object is
                 *              {@link BigInteger }
                 */
                public void setMaxCount(BigInteger value) {
                    this.maxCount = value;
                }
            }


        }


        /**
         * <p>Java class for anonymous complex type.
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {"day", "weekDay", "days", "minShiftLength", "maxShiftLength", "minShiftStart", "maxShiftStart", "minShiftEnd", "maxShiftEnd", "contracts", "shiftTypes", "minWorkLength", "maxWorkLength"})
        public static class ShiftFilter {

            // Every filter criterion is optional, and null means it was not given. Unlike
            // BreakConfiguration, this type has a fixed propOrder, so its elements are marshalled
            // in the listed order.
            @XmlElement(name = "Day")
            protected String day;
            @XmlElement(name = "WeekDay")
            protected String weekDay;
            @XmlElement(name = "Days")
            protected DayCollection days;
            // Lengths, starts and ends are held as raw strings. This class does not parse or
            // compare them, so a minimum above its maximum is stored unchanged.
            @XmlElement(name = "MinShiftLength")
            protected String minShiftLength;
            @XmlElement(name = "MaxShiftLength")
            protected String maxShiftLength;
            @XmlElement(name = "MinShiftStart")
            protected String minShiftStart;
            @XmlElement(name = "MaxShiftStart")
            protected String maxShiftStart;
            @XmlElement(name = "MinShiftEnd")
            protected String minShiftEnd;
            @XmlElement(name = "MaxShiftEnd")
            protected String maxShiftEnd;
            // This is the nested ShiftFilter.Contracts, a distinct type from
            // AbstractEmployeeType.Contracts despite the same shape. Objects of one cannot be
            // passed where the other is expected.
            @XmlElement(name = "Contracts")
            protected Contracts contracts;
            @XmlElement(name = "ShiftTypes")
            protected String shiftTypes;
            @XmlElement(name = "MinWorkLength")
            protected String minWorkLength;
            @XmlElement(name = "MaxWorkLength")
            protected String maxWorkLength;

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
             * Gets the value of the minShiftLength property.
             *
             * @return possible object is
             * {@link String }
             */
            public String getMinShiftLength() {
                return minShiftLength;
            }

            /**
             * Sets the value of the minShiftLength property.
             *
             * @param value allowed object is
             *              {@link String }
             */
            public void setMinShiftLength(String value) {
                this.minShiftLength = value;
            }

            /**
             * Gets the value of the maxShiftLength property.
             *
             * @return possible object is
             * {@link String }
             */
            public String getMaxShiftLength() {
                return maxShiftLength;
            }

            /**
             * Sets the value of the maxShiftLength property.
             *
             * @param value allowed object is
             *              {@link String }
             */
            public void setMaxShiftLength(String value) {
                this.maxShiftLength = value;
            }

            /**
             * Gets the value of the minShiftStart property.
             *
             * @return possible object is
             * {@link String }
             */
            public String getMinShiftStart() {
                return minShiftStart;
            }

            /**
             * Sets the value of the minShiftStart property.
             *
             * @param value allowed object is
             *              {@link String }
             */
            public void setMinShiftStart(String value) {
                this.minShiftStart = value;
            }

            /**
             * Gets the value of the maxShiftStart property.
             *
             * @return possible object is
             * {@link String }
             */
            public String getMaxShiftStart() {
                return maxShiftStart;
            }

            /**
             * Sets the value of the maxShiftStart property.
             *
             * @param value allowed object is
             *              {@link String }
             */
            public void setMaxShiftStart(String value) {
                this.maxShiftStart = value;
            }

            /**
             * Gets the value of the minShiftEnd property.
             *
             * @return possible object is
             * {@link String }
             */
            public String getMinShiftEnd() {
                return minShiftEnd;
            }

            /**
             * Sets the value of the minShiftEnd property.
             *
             * @param value allowed object is
             *              {@link String }
             */
            public void setMinShiftEnd(String value) {
                this.minShiftEnd = value;
            }

            /**
             * Gets the value of the maxShiftEnd property.
             *
             * @return possible object is
             * {@link String }
             */
            public String getMaxShiftEnd() {
                return maxShiftEnd;
            }

            /**
             * Sets the value of the maxShiftEnd property.
             *
             * @param value allowed object is
             *              {@link String }
             */
            public void setMaxShiftEnd(String value) {
                this.maxShiftEnd = value;
            }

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
                this.contracts = value;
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
             * Gets the value of the minWorkLength property.
             *
             * @return possible object is
             * {@link String }
             */
            public String getMinWorkLength() {
                return minWorkLength;
            }

            /**
             * Sets the value of the minWorkLength property.
             *
             * @param value allowed object is
             *              {@link String }
             */
            public void setMinWorkLength(String value) {
                this.minWorkLength = value;
            }

            /**
             * Gets the value of the maxWorkLength property.
             *
             * @return possible object is
             * {@link String }
             */
            public String getMaxWorkLength() {
                return maxWorkLength;
            }

            /**
             * Sets the value of the maxWorkLength property.
             *
             * @param value allowed object is
             *              {@link String }
             */
            public void setMaxWorkLength(String value) {
                this.maxWorkLength = value;
            }


            /**
             * <p>Java class for anonymous complex type.
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"contract"})
            public static class Contracts {

                // Contract names are plain strings, and duplicates are kept as given.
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
                    // Never returns null. An absent list reads as empty.
                    if (contract == null) {
                        contract = new ArrayList<>();
                    }
                    return this.contract;
                }

            }

        }

    }

}
