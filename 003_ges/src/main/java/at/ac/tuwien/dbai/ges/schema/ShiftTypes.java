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
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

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
 *         &lt;element ref="{http://dbai.tuwien.ac.at/proj/arte/GES}ShiftType" maxOccurs="unbounded" minOccurs="0"/>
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
    "shiftType"
})
@XmlRootElement(name = "ShiftTypes")
public class ShiftTypes {

    // JAXB fills this field directly because access is by field, and never calls getShiftType to
    // do so. After reading a ShiftTypes element with no children, the field is still null. Entries
    // keep document order, and repeated shift types are kept as separate items.
    @XmlElement(name = "ShiftType")
    protected List<ShiftType> shiftType;

    /**
     * Gets the value of the shiftType property.
     *
     * <p>This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB
     * object. This is why there is not a <CODE>set</CODE> method for the shiftType property.
     *
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getShiftType().add(newItem);
     * </pre>
     *
     *
     * <p>Objects of the following type(s) are allowed in the list {@link ShiftType }
     *
     *
     */
    public List<ShiftType> getShiftType() {
        // Creating the list on first call means callers never see null. A null field and an empty
        // list both marshal as no ShiftType children, so this creation changes no output.
        if (shiftType == null) {
            shiftType = new ArrayList<ShiftType>();
        }
        return this.shiftType;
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
     *         &lt;element ref="{http://dbai.tuwien.ac.at/proj/arte/GES}Name" minOccurs="0"/>
     *         &lt;element ref="{http://dbai.tuwien.ac.at/proj/arte/GES}Label" minOccurs="0"/>
     *         &lt;choice maxOccurs="unbounded" minOccurs="0">
     *           &lt;element ref="{http://dbai.tuwien.ac.at/proj/arte/GES}MaxStartTime"/>
     *           &lt;element ref="{http://dbai.tuwien.ac.at/proj/arte/GES}MaxLength"/>
     *           &lt;element ref="{http://dbai.tuwien.ac.at/proj/arte/GES}MinLength"/>
     *           &lt;element ref="{http://dbai.tuwien.ac.at/proj/arte/GES}MinEndTime"/>
     *           &lt;element ref="{http://dbai.tuwien.ac.at/proj/arte/GES}MinStartTime"/>
     *           &lt;element ref="{http://dbai.tuwien.ac.at/proj/arte/GES}MaxEndTime"/>
     *         &lt;/choice>
     *         &lt;element ref="{http://dbai.tuwien.ac.at/proj/arte/GES}EmployeeLimits" minOccurs="0"/>
     *         &lt;element ref="{http://dbai.tuwien.ac.at/proj/arte/GES}ValidDays" minOccurs="0"/>
     *         &lt;element ref="{http://dbai.tuwien.ac.at/proj/arte/GES}FixedShiftTasks" minOccurs="0"/>
     *       &lt;/sequence>
     *       &lt;attribute name="ID" use="required" type="{http://www.w3.org/2001/XMLSchema}ID" />
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     *
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "name",
        "label",
        "minStartTimeOrMaxStartTimeOrMinEndTime",
        "employeeLimits",
        "validDays",
        "fixedShiftTasks"
    })
    public static class ShiftType {

        // On unmarshal, CollapsedStringAdapter trims the text and turns each run of whitespace
        // into a single space, so "  Early \n  Shift " reads as "Early Shift". On marshal the
        // string is written unchanged, so a value passed to setName with extra spaces goes out as
        // is. The token schema type only matters when a schema is produced from these classes.
        @XmlElement(name = "Name")
        @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
        @XmlSchemaType(name = "token")
        protected String name;
        // Label has no adapter, so leading, trailing and inner whitespace in the element text is
        // kept exactly as read.
        @XmlElement(name = "Label")
        protected String label;
        // Each entry is a JAXBElement because the element name carries the meaning. Several of
        // these elements share one value type, so only getName() tells a MinLength from a
        // MaxLength. The list holds entries of all six names in the order they appear in the
        // document. Repeats are allowed because the choice is unbounded. An element in this
        // position with a name not listed below is not placed in this list.
        @XmlElementRefs({
            // The namespace must be exactly the schema's target namespace. An element with the
            // same local name in another namespace does not match any of these references.
            @XmlElementRef(name = "MaxStartTime", namespace = "http://dbai.tuwien.ac.at/proj/arte/GES", type = JAXBElement.class, required = false),
            @XmlElementRef(name = "MaxLength", namespace = "http://dbai.tuwien.ac.at/proj/arte/GES", type = JAXBElement.class, required = false),
            @XmlElementRef(name = "MinLength", namespace = "http://dbai.tuwien.ac.at/proj/arte/GES", type = JAXBElement.class, required = false),
            @XmlElementRef(name = "MinEndTime", namespace = "http://dbai.tuwien.ac.at/proj/arte/GES", type = JAXBElement.class, required = false),
            @XmlElementRef(name = "MinStartTime", namespace = "http://dbai.tuwien.ac.at/proj/arte/GES", type = JAXBElement.class, required = false),
            @XmlElementRef(name = "MaxEndTime", namespace = "http://dbai.tuwien.ac.at/proj/arte/GES", type = JAXBElement.class, required = false)
        })
        protected List<JAXBElement<?>> minStartTimeOrMaxStartTimeOrMinEndTime;
        // Null when the EmployeeLimits element is absent. An empty EmployeeLimits element gives a
        // non-null object whose limit list is empty, so the two cases differ.
        @XmlElement(name = "EmployeeLimits")
        protected ShiftTypes.ShiftType.EmployeeLimits employeeLimits;
        // DayCollection is the same type TaskCover and TimeCover use for Days. Null means the
        // element was absent, and this class substitutes no default set of days.
        @XmlElement(name = "ValidDays")
        protected DayCollection validDays;
        // Null when absent. A null value is omitted on output, so FixedShiftTasks only appears
        // when set to a non-null object.
        @XmlElement(name = "FixedShiftTasks")
        protected ShiftTypes.ShiftType.FixedShiftTasks fixedShiftTasks;
        // Required in the schema, but JAXB does not reject a missing required attribute on
        // unmarshal unless a Schema is set on the unmarshaller, so this can be null. The field has
        // no @XmlID, so JAXB treats it as plain text. It neither checks uniqueness nor resolves
        // references to it.
        @XmlAttribute(name = "ID", required = true)
        protected String id;

        /**
         * Gets the value of the name property.
         *
         * @return possible object is {@link String }
         *
         */
        public String getName() {
            return name;
        }

        /**
         * Sets the value of the name property.
         *
         * @param value allowed object is {@link String }
         *
         */
        public void setName(String value) {
            this.name = value;
        }

        /**
         * Gets the value of the label property.
         *
         * @return possible object is {@link String }
         *
         */
        public String getLabel() {
            return label;
        }

        /**
         * Sets the value of the label property.
         *
         * @param value allowed object is {@link String }
         *
         */
        public void setLabel(String value) {
            this.label = value;
        }

        /**
         * Gets the value of the minStartTimeOrMaxStartTimeOrMinEndTime property.
         *
         * <p>This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB
         * object. This is why there is not a <CODE>set</CODE> method for the minStartTimeOrMaxStartTimeOrMinEndTime property.
         *
         * <p>For example, to add a new item, do as follows:
         * <pre>
         *    getMinStartTimeOrMaxStartTimeOrMinEndTime().add(newItem);
         * </pre>
         *
         *
         * <p>Objects of the following type(s) are allowed in the list
         * {@link JAXBElement }{@code <}{@link WeightedInteger }{@code >}
         * {@link JAXBElement }{@code <}{@link WeightedInteger }{@code >}
         * {@link JAXBElement }{@code <}{@link WeightedInteger }{@code >}
         * {@link JAXBElement }{@code <}{@link WeightedDayTimePoint }{@code >}
         * {@link JAXBElement }{@code <}{@link WeightedDayTimePoint }{@code >}
         * {@link JAXBElement }{@code <}{@link WeightedInteger }{@code >}
         *
         *
         */
        public List<JAXBElement<?>> getMinStartTimeOrMaxStartTimeOrMinEndTime() {
            // Never returns null. A shift type read without any of the six elements gets an empty
            // list on first call. Read each entry's getName().getLocalPart() before casting
            // getValue(), since the value type differs between element names.
            if (minStartTimeOrMaxStartTimeOrMinEndTime == null) {
                minStartTimeOrMaxStartTimeOrMinEndTime = new ArrayList<JAXBElement<?>>();
            }
            return this.minStartTimeOrMaxStartTimeOrMinEndTime;
        }

        /**
         * Gets the value of the employeeLimits property.
         *
         * @return possible object is {@link ShiftTypes.ShiftType.EmployeeLimits }
         *
         */
        public ShiftTypes.ShiftType.EmployeeLimits getEmployeeLimits() {
            return employeeLimits;
        }

        /**
         * Sets the value of the employeeLimits property.
         *
         * @param value allowed object is {@link ShiftTypes.ShiftType.EmployeeLimits }
         *
         */
        public void setEmployeeLimits(ShiftTypes.ShiftType.EmployeeLimits value) {
            this.employeeLimits = value;
        }

        /**
         * Gets the value of the validDays property.
         *
         * @return possible object is {@link DayCollection }
         *
         */
        public DayCollection getValidDays() {
            return validDays;
        }

        /**
         * Sets the value of the validDays property.
         *
         * @param value allowed object is {@link DayCollection }
         *
         */
        public void setValidDays(DayCollection value) {
            this.validDays = value;
        }

        /**
         * Gets the value of the fixedShiftTasks property.
         *
         * @return possible object is {@link ShiftTypes.ShiftType.FixedShiftTasks }
         *
         */
        public ShiftTypes.ShiftType.FixedShiftTasks getFixedShiftTasks() {
            return fixedShiftTasks;
        }

        /**
         * Sets the value of the fixedShiftTasks property.
         *
         * @param value allowed object is {@link ShiftTypes.ShiftType.FixedShiftTasks }
         *
         */
        public void setFixedShiftTasks(ShiftTypes.ShiftType.FixedShiftTasks value) {
            this.fixedShiftTasks = value;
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
         *       &lt;sequence>
         *         &lt;element ref="{http://dbai.tuwien.ac.at/proj/arte/GES}EmployeeLimit" maxOccurs="unbounded" minOccurs="0"/>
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
            "employeeLimit"
        })
        public static class EmployeeLimits {

            // Null after reading an EmployeeLimits element with no children, because JAXB only
            // creates the list when it meets an entry.
            @XmlElement(name = "EmployeeLimit")
            protected List<EmployeeLimit> employeeLimit;

            /**
             * Gets the value of the employeeLimit property.
             *
             * <p>This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB
             * object. This is why there is not a <CODE>set</CODE> method for the employeeLimit property.
             *
             * <p>For example, to add a new item, do as follows:
             * <pre>
             *    getEmployeeLimit().add(newItem);
             * </pre>
             *
             *
             * <p>Objects of the following type(s) are allowed in the list {@link EmployeeLimit }
             *
             *
             */
            public List<EmployeeLimit> getEmployeeLimit() {
                // There is no setter, so this is the only way to add the first limit. To remove
                // all limits, call clear() on the returned list.
                if (employeeLimit == null) {
                    employeeLimit = new ArrayList<EmployeeLimit>();
                }
                return this.employeeLimit;
            }


            /**
             * <p>Java class for anonymous complex type.
             *
             * <p>The following schema fragment specifies the expected content contained within this class.
             *
             * <pre>
             * &lt;complexType>
             *   &lt;complexContent>
             *     &lt;extension base="{http://dbai.tuwien.ac.at/proj/arte/GES}DayRange">
             *       &lt;choice maxOccurs="unbounded" minOccurs="0">
             *         &lt;element ref="{http://dbai.tuwien.ac.at/proj/arte/GES}Max"/>
             *         &lt;element ref="{http://dbai.tuwien.ac.at/proj/arte/GES}Min"/>
             *       &lt;/choice>
             *     &lt;/extension>
             *   &lt;/complexContent>
             * &lt;/complexType>
             * </pre>
             *
             *
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {
                "minOrMax"
            })
            public static class EmployeeLimit
                extends DayRange
            {

                // Min and Max both hold a WeightedInteger, so the QName of each JAXBElement is the
                // only thing that says which bound an entry is. The unbounded choice lets several
                // Min or Max entries appear in any order. The list keeps them as read, and nothing
                // here merges them or picks one.
                @XmlElementRefs({
                    @XmlElementRef(name = "Max", namespace = "http://dbai.tuwien.ac.at/proj/arte/GES", type = JAXBElement.class, required = false),
                    @XmlElementRef(name = "Min", namespace = "http://dbai.tuwien.ac.at/proj/arte/GES", type = JAXBElement.class, required = false)
                })
                protected List<JAXBElement<WeightedInteger>> minOrMax;

                /**
                 * Gets the value of the minOrMax property.
                 *
                 * <p>This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB
                 * object. This is why there is not a <CODE>set</CODE> method for the minOrMax property.
                 *
                 * <p>For example, to add a new item, do as follows:
                 * <pre>
                 *    getMinOrMax().add(newItem);
                 * </pre>
                 *
                 *
                 * <p>Objects of the following type(s) are allowed in the list
                 * {@link JAXBElement }{@code <}{@link WeightedInteger }{@code >}
                 * {@link JAXBElement }{@code <}{@link WeightedInteger }{@code >}
                 *
                 *
                 */
                public List<JAXBElement<WeightedInteger>> getMinOrMax() {
                    // Never returns null. On output, the properties inherited from DayRange are
                    // written before these entries, since JAXB writes superclass properties first.
                    if (minOrMax == null) {
                        minOrMax = new ArrayList<JAXBElement<WeightedInteger>>();
                    }
                    return this.minOrMax;
                }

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
         *         &lt;element ref="{http://dbai.tuwien.ac.at/proj/arte/GES}FixedShiftTask" maxOccurs="unbounded" minOccurs="0"/>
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
            "fixedShiftTask"
        })
        public static class FixedShiftTasks {

            // Entries keep document order. Each FixedShiftTask carries its own ID attribute, and
            // entries with the same ID are not rejected here.
            @XmlElement(name = "FixedShiftTask")
            protected List<FixedShiftTasks.FixedShiftTask> fixedShiftTask;

            /**
             * Gets the value of the fixedShiftTask property.
             *
             * <p>This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB
             * object. This is why there is not a <CODE>set</CODE> method for the fixedShiftTask property.
             *
             * <p>For example, to add a new item, do as follows:
             * <pre>
             *    getFixedShiftTask().add(newItem);
             * </pre>
             *
             *
             * <p>Objects of the following type(s) are allowed in the list {@link FixedShiftTasks.FixedShiftTask }
             *
             *
             */
            public List<FixedShiftTasks.FixedShiftTask> getFixedShiftTask() {
                // Never returns null. A null field and an empty list both marshal as an empty
                // FixedShiftTasks element.
                if (fixedShiftTask == null) {
                    fixedShiftTask = new ArrayList<FixedShiftTasks.FixedShiftTask>();
                }
                return this.fixedShiftTask;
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
             *         &lt;element ref="{http://dbai.tuwien.ac.at/proj/arte/GES}AfterShiftStart" minOccurs="0"/>
             *         &lt;element ref="{http://dbai.tuwien.ac.at/proj/arte/GES}BeforeShiftEnd" minOccurs="0"/>
             *         &lt;element ref="{http://dbai.tuwien.ac.at/proj/arte/GES}Length"/>
             *       &lt;/sequence>
             *       &lt;attribute name="ID" use="required" type="{http://www.w3.org/2001/XMLSchema}ID" />
             *     &lt;/restriction>
             *   &lt;/complexContent>
             * &lt;/complexType>
             * </pre>
             *
             *
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {
                "afterShiftStart",
                "beforeShiftEnd",
                "length"
            })
            public static class FixedShiftTask {

                // AfterShiftStart and BeforeShiftEnd are optional and stay null when absent. Their
                // text is kept unparsed, so this class does not check its format or compare it
                // with Length.
                @XmlElement(name = "AfterShiftStart")
                protected String afterShiftStart;
                @XmlElement(name = "BeforeShiftEnd")
                protected String beforeShiftEnd;
                // Required by the schema, but read without validation a missing Length leaves this
                // null. propOrder writes it after the two optional elements, matching the schema
                // sequence. Reordering propOrder changes the output order and makes it fail
                // validation against that schema.
                @XmlElement(name = "Length", required = true)
                protected String length;
                // Like the shift type ID, this is required in the schema but unchecked when read
                // without validation. It is not marked @XmlID.
                @XmlAttribute(name = "ID", required = true)
                protected String id;

                /**
                 * Gets the value of the afterShiftStart property.
                 *
                 * @return possible object is {@link String }
                 *
                 */
                public String getAfterShiftStart() {
                    return afterShiftStart;
                }

                /**
                 * Sets the value of the afterShiftStart property.
                 *
                 * @param value allowed object is {@link String }
                 *
                 */
                public void setAfterShiftStart(String value) {
                    this.afterShiftStart = value;
                }

                /**
                 * Gets the value of the beforeShiftEnd property.
                 *
                 * @return possible object is {@link String }
                 *
                 */
                public String getBeforeShiftEnd() {
                    return beforeShiftEnd;
                }

                /**
                 * Sets the value of the beforeShiftEnd property.
                 *
                 * @param value allowed object is {@link String }
                 *
                 */
                public void setBeforeShiftEnd(String value) {
                    this.beforeShiftEnd = value;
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

        }

    }

}
