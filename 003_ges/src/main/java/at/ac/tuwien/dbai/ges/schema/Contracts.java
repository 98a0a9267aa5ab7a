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
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Contract" maxOccurs="unbounded">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element ref="{http://dbai.tuwien.ac.at/proj/arte/GES}Label" minOccurs="0"/>
 *                   &lt;element name="AllowWorkSwitchesPerShift" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *                   &lt;element name="WorkSwitchLimitPerShift" minOccurs="0">
 *                     &lt;complexType>
 *                       &lt;complexContent>
 *                         &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                           &lt;choice maxOccurs="unbounded" minOccurs="0">
 *                             &lt;element ref="{http://dbai.tuwien.ac.at/proj/arte/GES}Max"/>
 *                             &lt;element ref="{http://dbai.tuwien.ac.at/proj/arte/GES}Min"/>
 *                           &lt;/choice>
 *                         &lt;/restriction>
 *                       &lt;/complexContent>
 *                     &lt;/complexType>
 *                   &lt;/element>
 *                   &lt;element name="PatternConstraints" minOccurs="0">
 *                     &lt;complexType>
 *                       &lt;complexContent>
 *                         &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                           &lt;choice maxOccurs="unbounded" minOccurs="0">
 *                             &lt;element ref="{http://dbai.tuwien.ac.at/proj/arte/GES}CountConstraint"/>
 *                             &lt;element ref="{http://dbai.tuwien.ac.at/proj/arte/GES}IdenticalSequence"/>
 *                             &lt;element ref="{http://dbai.tuwien.ac.at/proj/arte/GES}ForbiddenSequence"/>
 *                             &lt;element ref="{http://dbai.tuwien.ac.at/proj/arte/GES}MatchConstraint"/>
 *                             &lt;element ref="{http://dbai.tuwien.ac.at/proj/arte/GES}SequenceConstraint"/>
 *                             &lt;element ref="{http://dbai.tuwien.ac.at/proj/arte/GES}WeekendCount"/>
 *                             &lt;element ref="{http://dbai.tuwien.ac.at/proj/arte/GES}WeekendSequence"/>
 *                           &lt;/choice>
 *                         &lt;/restriction>
 *                       &lt;/complexContent>
 *                     &lt;/complexType>
 *                   &lt;/element>
 *                   &lt;element name="Conditionals" minOccurs="0">
 *                     &lt;complexType>
 *                       &lt;complexContent>
 *                         &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                           &lt;sequence>
 *                             &lt;element name="Variables">
 *                               &lt;complexType>
 *                                 &lt;complexContent>
 *                                   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                                     &lt;choice maxOccurs="unbounded" minOccurs="0">
 *                                       &lt;element name="MatchVariable">
 *                                         &lt;complexType>
 *                                           &lt;complexContent>
 *                                             &lt;extension base="{http://dbai.tuwien.ac.at/proj/arte/GES}Match">
 *                                               &lt;attribute name="ID" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *                                             &lt;/extension>
 *                                           &lt;/complexContent>
 *                                         &lt;/complexType>
 *                                       &lt;/element>
 *                                       &lt;element name="WorkloadVariable">
 *                                         &lt;complexType>
 *                                           &lt;complexContent>
 *                                             &lt;extension base="{http://dbai.tuwien.ac.at/proj/arte/GES}WorkloadType">
 *                                               &lt;attribute name="ID" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *                                             &lt;/extension>
 *                                           &lt;/complexContent>
 *                                         &lt;/complexType>
 *                                       &lt;/element>
 *                                     &lt;/choice>
 *                                   &lt;/restriction>
 *                                 &lt;/complexContent>
 *                               &lt;/complexType>
 *                             &lt;/element>
 *                             &lt;element ref="{http://dbai.tuwien.ac.at/proj/arte/GES}Conditional" maxOccurs="unbounded"/>
 *                           &lt;/sequence>
 *                         &lt;/restriction>
 *                       &lt;/complexContent>
 *                     &lt;/complexType>
 *                   &lt;/element>
 *                   &lt;element name="ProvidedSkills" minOccurs="0">
 *                     &lt;complexType>
 *                       &lt;complexContent>
 *                         &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                           &lt;sequence>
 *                             &lt;element name="Skill" type="{http://dbai.tuwien.ac.at/proj/arte/GES}Skill" maxOccurs="unbounded"/>
 *                           &lt;/sequence>
 *                         &lt;/restriction>
 *                       &lt;/complexContent>
 *                     &lt;/complexType>
 *                   &lt;/element>
 *                   &lt;element name="ValidShiftTypes" type="{http://dbai.tuwien.ac.at/proj/arte/GES}ShiftTypes" minOccurs="0"/>
 *                   &lt;element name="FairnessConstraints" minOccurs="0">
 *                     &lt;complexType>
 *                       &lt;complexContent>
 *                         &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                           &lt;sequence>
 *                             &lt;element name="LargestWorkloadGap" type="{http://dbai.tuwien.ac.at/proj/arte/GES}WeightedTimeSpan" maxOccurs="unbounded" minOccurs="0"/>
 *                           &lt;/sequence>
 *                         &lt;/restriction>
 *                       &lt;/complexContent>
 *                     &lt;/complexType>
 *                   &lt;/element>
 *                   &lt;element name="UsageOptional" minOccurs="0">
 *                     &lt;complexType>
 *                       &lt;complexContent>
 *                         &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                           &lt;attribute ref="{http://dbai.tuwien.ac.at/proj/arte/GES}weight" />
 *                           &lt;attribute ref="{http://dbai.tuwien.ac.at/proj/arte/GES}countPreAssignments" />
 *                         &lt;/restriction>
 *                       &lt;/complexContent>
 *                     &lt;/complexType>
 *                   &lt;/element>
 *                   &lt;choice maxOccurs="unbounded" minOccurs="0">
 *                     &lt;element ref="{http://dbai.tuwien.ac.at/proj/arte/GES}Workload"/>
 *                     &lt;element ref="{http://dbai.tuwien.ac.at/proj/arte/GES}ShiftEndTimes"/>
 *                     &lt;element ref="{http://dbai.tuwien.ac.at/proj/arte/GES}MinWeekRestTime"/>
 *                     &lt;element ref="{http://dbai.tuwien.ac.at/proj/arte/GES}ShiftLengths"/>
 *                     &lt;element ref="{http://dbai.tuwien.ac.at/proj/arte/GES}ShiftStartTimes"/>
 *                     &lt;element ref="{http://dbai.tuwien.ac.at/proj/arte/GES}TaskLengths"/>
 *                     &lt;element ref="{http://dbai.tuwien.ac.at/proj/arte/GES}MinRestTime"/>
 *                   &lt;/choice>
 *                 &lt;/sequence>
 *                 &lt;attribute name="ID" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *                 &lt;attribute name="extends" type="{http://www.w3.org/2001/XMLSchema}string" />
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "contract"
})
@XmlRootElement(name = "Contracts")
public class Contracts {

    // Every Contract sits in this single list in document order. Duplicate IDs are neither
    // detected nor merged here.
    @XmlElement(name = "Contract")
    protected List<Contracts.Contract> contract;

    /**
     * Gets the value of the contract property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a {@code set} method for the contract property.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getContract().add(newItem);
     * </pre>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Contracts.Contract }
     */
    public List<Contracts.Contract> getContract() {
        // Created on first access and never null. The list is live, so added contracts are written
        // with this object, and an empty list writes an empty Contracts element.
        if (contract == null) {
            contract = new ArrayList<>();
        }
        return this.contract;
    }


    /**
     * <p>Java class for anonymous complex type.
     * <p>
     * <p>The following schema fragment specifies the expected content contained within this class.
     * <p>
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element ref="{http://dbai.tuwien.ac.at/proj/arte/GES}Label" minOccurs="0"/>
     *         &lt;element name="AllowWorkSwitchesPerShift" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
     *         &lt;element name="WorkSwitchLimitPerShift" minOccurs="0">
     *           &lt;complexType>
     *             &lt;complexContent>
     *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *                 &lt;choice maxOccurs="unbounded" minOccurs="0">
     *                   &lt;element ref="{http://dbai.tuwien.ac.at/proj/arte/GES}Max"/>
     *                   &lt;element ref="{http://dbai.tuwien.ac.at/proj/arte/GES}Min"/>
     *                 &lt;/choice>
     *               &lt;/restriction>
     *             &lt;/complexContent>
     *           &lt;/complexType>
     *         &lt;/element>
     *         &lt;element name="PatternConstraints" minOccurs="0">
     *           &lt;complexType>
     *             &lt;complexContent>
     *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *                 &lt;choice maxOccurs="unbounded" minOccurs="0">
     *                   &lt;element ref="{http://dbai.tuwien.ac.at/proj/arte/GES}CountConstraint"/>
     *                   &lt;element ref="{http://dbai.tuwien.ac.at/proj/arte/GES}IdenticalSequence"/>
     *                   &lt;element ref="{http://dbai.tuwien.ac.at/proj/arte/GES}ForbiddenSequence"/>
     *                   &lt;element ref="{http://dbai.tuwien.ac.at/proj/arte/GES}MatchConstraint"/>
     *                   &lt;element ref="{http://dbai.tuwien.ac.at/proj/arte/GES}SequenceConstraint"/>
     *                   &lt;element ref="{http://dbai.tuwien.ac.at/proj/arte/GES}WeekendCount"/>
     *                   &lt;element ref="{http://dbai.tuwien.ac.at/proj/arte/GES}WeekendSequence"/>
     *                 &lt;/choice>
     *               &lt;/restriction>
     *             &lt;/complexContent>
     *           &lt;/complexType>
     *         &lt;/element>
     *         &lt;element name="Conditionals" minOccurs="0">
     *           &lt;complexType>
     *             &lt;complexContent>
     *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *                 &lt;sequence>
     *                   &lt;element name="Variables">
     *                     &lt;complexType>
     *                       &lt;complexContent>
     *                         &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *                           &lt;choice maxOccurs="unbounded" minOccurs="0">
     *                             &lt;element name="MatchVariable">
     *                               &lt;complexType>
     *                                 &lt;complexContent>
     *                                   &lt;extension base="{http://dbai.tuwien.ac.at/proj/arte/GES}Match">
     *                                     &lt;attribute name="ID" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
     *                                   &lt;/extension>
     *                                 &lt;/complexContent>
     *                               &lt;/complexType>
     *                             &lt;/element>
     *                             &lt;element name="WorkloadVariable">
     *                               &lt;complexType>
     *                                 &lt;complexContent>
     *                                   &lt;extension base="{http://dbai.tuwien.ac.at/proj/arte/GES}WorkloadType">
     *                                     &lt;attribute name="ID" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
     *                                   &lt;/extension>
     *                                 &lt;/complexContent>
     *                               &lt;/complexType>
     *                             &lt;/element>
     *                           &lt;/choice>
     *                         &lt;/restriction>
     *                       &lt;/complexContent>
     *                     &lt;/complexType>
     *                   &lt;/element>
     *                   &lt;element ref="{http://dbai.tuwien.ac.at/proj/arte/GES}Conditional" maxOccurs="unbounded"/>
     *                 &lt;/sequence>
     *               &lt;/restriction>
     *             &lt;/complexContent>
     *           &lt;/complexType>
     *         &lt;/element>
     *         &lt;element name="ProvidedSkills" minOccurs="0">
     *           &lt;complexType>
     *             &lt;complexContent>
     *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *                 &lt;sequence>
     *                   &lt;element name="Skill" type="{http://dbai.tuwien.ac.at/proj/arte/GES}Skill" maxOccurs="unbounded"/>
     *                 &lt;/sequence>
     *               &lt;/restriction>
     *             &lt;/complexContent>
     *           &lt;/complexType>
     *         &lt;/element>
     *         &lt;element name="ValidShiftTypes" type="{http://dbai.tuwien.ac.at/proj/arte/GES}ShiftTypes" minOccurs="0"/>
     *         &lt;element name="FairnessConstraints" minOccurs="0">
     *           &lt;complexType>
     *             &lt;complexContent>
     *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *                 &lt;sequence>
     *                   &lt;element name="LargestWorkloadGap" type="{http://dbai.tuwien.ac.at/proj/arte/GES}WeightedTimeSpan" maxOccurs="unbounded" minOccurs="0"/>
     *                 &lt;/sequence>
     *               &lt;/restriction>
     *             &lt;/complexContent>
     *           &lt;/complexType>
     *         &lt;/element>
     *         &lt;element name="UsageOptional" minOccurs="0">
     *           &lt;complexType>
     *             &lt;complexContent>
     *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *                 &lt;attribute ref="{http://dbai.tuwien.ac.at/proj/arte/GES}weight" />
     *                 &lt;attribute ref="{http://dbai.tuwien.ac.at/proj/arte/GES}countPreAssignments" />
     *               &lt;/restriction>
     *             &lt;/complexContent>
     *           &lt;/complexType>
     *         &lt;/element>
     *         &lt;choice maxOccurs="unbounded" minOccurs="0">
     *           &lt;element ref="{http://dbai.tuwien.ac.at/proj/arte/GES}Workload"/>
     *           &lt;element ref="{http://dbai.tuwien.ac.at/proj/arte/GES}ShiftEndTimes"/>
     *           &lt;element ref="{http://dbai.tuwien.ac.at/proj/arte/GES}MinWeekRestTime"/>
     *           &lt;element ref="{http://dbai.tuwien.ac.at/proj/arte/GES}ShiftLengths"/>
     *           &lt;element ref="{http://dbai.tuwien.ac.at/proj/arte/GES}ShiftStartTimes"/>
     *           &lt;element ref="{http://dbai.tuwien.ac.at/proj/arte/GES}TaskLengths"/>
     *           &lt;element ref="{http://dbai.tuwien.ac.at/proj/arte/GES}MinRestTime"/>
     *         &lt;/choice>
     *       &lt;/sequence>
     *       &lt;attribute name="ID" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
     *       &lt;attribute name="extends" type="{http://www.w3.org/2001/XMLSchema}string" />
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
            "label",
            "allowWorkSwitchesPerShift",
            "workSwitchLimitPerShift",
            "patternConstraints",
            "conditionals",
            "providedSkills",
            "validShiftTypes",
            "fairnessConstraints",
            "usageOptional",
            "minRestTimeOrMinWeekRestTimeOrWorkload"
    })
    public static class Contract {

        // propOrder writes Label first, followed by the other elements in the listed order. Null
        // when absent.
        @XmlElement(name = "Label")
        protected String label;
        // Null when the element is missing. Because the schema type is xs:boolean, only true,
        // false, 1 or 0 read into a value.
        @XmlElement(name = "AllowWorkSwitchesPerShift")
        protected Boolean allowWorkSwitchesPerShift;
        // Null when the element is absent. An absent element and one with an empty Min/Max list
        // are different states.
        @XmlElement(name = "WorkSwitchLimitPerShift")
        protected Contracts.Contract.WorkSwitchLimitPerShift workSwitchLimitPerShift;
        // Null when no PatternConstraints element was read. Check for null before reaching into
        // its list.
        @XmlElement(name = "PatternConstraints")
        protected Contracts.Contract.PatternConstraints patternConstraints;
        // Reuses the top-level Conditionals class, so the Variables and Conditional rules
        // described there apply unchanged inside a Contract.
        @XmlElement(name = "Conditionals")
        protected Conditionals conditionals;
        // Null means the element was absent. That differs from a present ProvidedSkills with no
        // Skill entries, which callers may need to treat separately.
        @XmlElement(name = "ProvidedSkills")
        protected Contracts.Contract.ProvidedSkills providedSkills;
        // Kept as one plain string. No splitting or checking of shift type names happens here.
        @XmlElement(name = "ValidShiftTypes")
        protected String validShiftTypes;
        // Null when absent. Callers must check before reading largestWorkloadGap.
        @XmlElement(name = "FairnessConstraints")
        protected Contracts.Contract.FairnessConstraints fairnessConstraints;
        // Null means no UsageOptional element. A non-null value carries the weight and
        // countPreAssignments attributes, whose defaults are described on those accessors.
        @XmlElement(name = "UsageOptional")
        protected Contracts.Contract.UsageOptional usageOptional;
        // Seven element kinds share this one list so that their mixed order from the input
        // survives a round trip. Each JAXBElement keeps its element name, which is how a Workload
        // entry is told apart from a MinRestTime entry. Check getName() or the value type before
        // casting.
        @XmlElementRefs({
                @XmlElementRef(name = "Workload", namespace = "http://dbai.tuwien.ac.at/proj/arte/GES", type = JAXBElement.class, required = false),
                @XmlElementRef(name = "ShiftEndTimes", namespace = "http://dbai.tuwien.ac.at/proj/arte/GES", type = JAXBElement.class, required = false),
                @XmlElementRef(name = "MinWeekRestTime", namespace = "http://dbai.tuwien.ac.at/proj/arte/GES", type = JAXBElement.class, required = false),
                @XmlElementRef(name = "ShiftLengths", namespace = "http://dbai.tuwien.ac.at/proj/arte/GES", type = JAXBElement.class, required = false),
                @XmlElementRef(name = "ShiftStartTimes", namespace = "http://dbai.tuwien.ac.at/proj/arte/GES", type = JAXBElement.class, required = false),
                @XmlElementRef(name = "TaskLengths", namespace = "http://dbai.tuwien.ac.at/proj/arte/GES", type = JAXBElement.class, required = false),
                @XmlElementRef(name = "MinRestTime", namespace = "http://dbai.tuwien.ac.at/proj/arte/GES", type = JAXBElement.class, required = false)
        })
        protected List<JAXBElement<?>> minRestTimeOrMinWeekRestTimeOrWorkload;
        // The schema requires ID, but the setter takes null. A null id is only flagged when a
        // schema is applied to reading or writing.
        @XmlAttribute(name = "ID", required = true)
        protected String id;
        // Named extendsFrom because extends is a reserved word in Java. The XML attribute and the
        // accessors keep the name extends. The value is the raw string, and nothing here resolves
        // it to another Contract.
        @XmlAttribute(name = "extends")
        protected String extendsFrom;

        /**
         * Gets the value of the label property.
         *
         * @return possible object is
         * {@link String }
         */
        public String getLabel() {
            return label;
        }

        /**
         * Sets the value of the label property.
         *
         * @param value allowed object is
         *              {@link String }
         */
        public void setLabel(String value) {
            this.label = value;
        }

        /**
         * Gets the value of the allowWorkSwitchesPerShift property.
         *
         * @return possible object is
         * {@link Boolean }
         */
        public Boolean isAllowWorkSwitchesPerShift() {
            // Returns the nullable Boolean, not a primitive. When the element is absent this is
            // null, so an unchecked if (contract.isAllowWorkSwitchesPerShift()) throws
            // NullPointerException.
            return allowWorkSwitchesPerShift;
        }

        /**
         * Sets the value of the allowWorkSwitchesPerShift property.
         *
         * @param value allowed object is
         *              {@link Boolean }
         */
        public void setAllowWorkSwitchesPerShift(Boolean value) {
            this.allowWorkSwitchesPerShift = value;
        }

        /**
         * Gets the value of the workSwitchLimitPerShift property.
         *
         * @return possible object is
         * {@link Contracts.Contract.WorkSwitchLimitPerShift }
         */
        public Contracts.Contract.WorkSwitchLimitPerShift getWorkSwitchLimitPerShift() {
            return workSwitchLimitPerShift;
        }

        /**
         * Sets the value of the workSwitchLimitPerShift property.
         *
         * @param value allowed object is
         *              {@link Contracts.Contract.WorkSwitchLimitPerShift }
         */
        public void setWorkSwitchLimitPerShift(Contracts.Contract.WorkSwitchLimitPerShift value) {
            this.workSwitchLimitPerShift = value;
        }

        /**
         * Gets the value of the patternConstraints property.
         *
         * @return possible object is
         * {@link Contracts.Contract.PatternConstraints }
         */
        public Contracts.Contract.PatternConstraints getPatternConstraints() {
            return patternConstraints;
        }

        /**
         * Sets the value of the patternConstraints property.
         *
         * @param value allowed object is
         *              {@link Contracts.Contract.PatternConstraints }
         */
        public void setPatternConstraints(Contracts.Contract.PatternConstraints value) {
            this.patternConstraints = value;
        }

        /**
         * Gets the value of the conditionals property.
         *
         * @return possible object is
         * {@link Conditionals }
         */
        public Conditionals getConditionals() {
            // Returns null when the Contract has no Conditionals element. Check for null before
            // calling getVariables or getConditional on the result.
            return conditionals;
        }

        /**
         * Sets the value of the conditionals property.
         *
         * @param value allowed object is
         *              {@link Conditionals }
         */
        public void setConditionals(Conditionals value) {
            this.conditionals = value;
        }

        /**
         * Gets the value of the providedSkills property.
         *
         * @return possible object is
         * {@link Contracts.Contract.ProvidedSkills }
         */
        public Contracts.Contract.ProvidedSkills getProvidedSkills() {
            // Returns null when ProvidedSkills is absent. Check before calling getSkill.
            return providedSkills;
        }

        /**
         * Sets the value of the providedSkills property.
         *
         * @param value allowed object is
         *              {@link Contracts.Contract.ProvidedSkills }
         */
        public void setProvidedSkills(Contracts.Contract.ProvidedSkills value) {
            this.providedSkills = value;
        }

        /**
         * Gets the value of the validShiftTypes property.
         *
         * @return possible object is
         * {@link String }
         */
        public String getValidShiftTypes() {
            return validShiftTypes;
        }

        /**
         * Sets the value of the validShiftTypes property.
         *
         * @param value allowed object is
         *              {@link String }
         */
        public void setValidShiftTypes(String value) {
            this.validShiftTypes = value;
        }

        /**
         * Gets the value of the fairnessConstraints property.
         *
         * @return possible object is
         * {@link Contracts.Contract.FairnessConstraints }
         */
        public Contracts.Contract.FairnessConstraints getFairnessConstraints() {
            return fairnessConstraints;
        }

        /**
         * Sets the value of the fairnessConstraints property.
         *
         * @param value allowed object is
         *              {@link Contracts.Contract.FairnessConstraints }
         */
        public void setFairnessConstraints(Contracts.Contract.FairnessConstraints value) {
            this.fairnessConstraints = value;
        }

        /**
         * Gets the value of the usageOptional property.
         *
         * @return possible object is
         * {@link Contracts.Contract.UsageOptional }
         */
        public Contracts.Contract.UsageOptional getUsageOptional() {
            // May return null. Only a non-null result offers the defaulting getter for
            // countPreAssignments.
            return usageOptional;
        }

        /**
         * Sets the value of the usageOptional property.
         *
         * @param value allowed object is
         *              {@link Contracts.Contract.UsageOptional }
         */
        public void setUsageOptional(Contracts.Contract.UsageOptional value) {
            this.usageOptional = value;
        }

        /**
         * Gets the value of the minRestTimeOrMinWeekRestTimeOrWorkload property.
         * <p>
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a {@code set} method for the minRestTimeOrMinWeekRestTimeOrWorkload property.
         * <p>
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getMinRestTimeOrMinWeekRestTimeOrWorkload().add(newItem);
         * </pre>
         * <p>
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link JAXBElement }{@code <}{@link Workload }{@code >}
         * {@link JAXBElement }{@code <}{@link MinRestTime }{@code >}
         * {@link JAXBElement }{@code <}{@link TaskLengths }{@code >}
         * {@link JAXBElement }{@code <}{@link MinWeekRestTime }{@code >}
         * {@link JAXBElement }{@code <}{@link ShiftEndTimes }{@code >}
         * {@link JAXBElement }{@code <}{@link ShiftStartTimes }{@code >}
         * {@link JAXBElement }{@code <}{@link ShiftLengths }{@code >}
         */
        public List<JAXBElement<?>> getMinRestTimeOrMinWeekRestTimeOrWorkload() {
            // Created lazily and never null. Adding a JAXBElement here adds that element to the
            // output, and an empty list writes none of the seven elements.
            if (minRestTimeOrMinWeekRestTimeOrWorkload == null) {
                minRestTimeOrMinWeekRestTimeOrWorkload = new ArrayList<>();
            }
            return this.minRestTimeOrMinWeekRestTimeOrWorkload;
        }

        /**
         * Gets the value of the id property.
         *
         * @return possible object is
         * {@link String }
         */
        public String getID() {
            // May be null on an object that was built in code rather than read.
            return id;
        }

        /**
         * Sets the value of the id property.
         *
         * @param value allowed object is
         *              {@link String }
         */
        public void setID(String value) {
            this.id = value;
        }

        /**
         * Gets the value of the extendsFrom property.
         *
         * @return possible object is
         * {@link String }
         */
        public String getExtends() {
            // Returns null when the extends attribute is absent.
            return extendsFrom;
        }

        /**
         * Sets the value of the extendsFrom property.
         *
         * @param value allowed object is
         *              {@link String }
         */
        public void setExtends(String value) {
            this.extendsFrom = value;
        }


        /**
         * <p>Java class for anonymous complex type.
         * <p>
         * <p>The following schema fragment specifies the expected content contained within this class.
         * <p>
         * <pre>
         * &lt;complexType>
         *   &lt;complexContent>
         *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
         *       &lt;sequence>
         *         &lt;element name="LargestWorkloadGap" type="{http://dbai.tuwien.ac.at/proj/arte/GES}WeightedTimeSpan" maxOccurs="unbounded" minOccurs="0"/>
         *       &lt;/sequence>
         *     &lt;/restriction>
         *   &lt;/complexContent>
         * &lt;/complexType>
         * </pre>
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
                "largestWorkloadGap"
        })
        public static class FairnessConstraints {

            // LargestWorkloadGap is optional and repeatable. An empty list writes no such element,
            // while a non-null FairnessConstraints is still written as an empty element.
            @XmlElement(name = "LargestWorkloadGap")
            protected List<WeightedTimeSpan> largestWorkloadGap;

            /**
             * Gets the value of the largestWorkloadGap property.
             * <p>
             * <p>
             * This accessor method returns a reference to the live list,
             * not a snapshot. Therefore any modification you make to the
             * returned list will be present inside the JAXB object.
             * This is why there is not a {@code set} method for the largestWorkloadGap property.
             * <p>
             * <p>
             * For example, to add a new item, do as follows:
             * <pre>
             *    getLargestWorkloadGap().add(newItem);
             * </pre>
             * <p>
             * <p>
             * Objects of the following type(s) are allowed in the list
             * {@link WeightedTimeSpan }
             */
            public List<WeightedTimeSpan> getLargestWorkloadGap() {
                // Created lazily and never null. The returned list is the one this object writes.
                if (largestWorkloadGap == null) {
                    largestWorkloadGap = new ArrayList<>();
                }
                return this.largestWorkloadGap;
            }

        }


        /**
         * <p>Java class for anonymous complex type.
         * <p>
         * <p>The following schema fragment specifies the expected content contained within this class.
         * <p>
         * <pre>
         * &lt;complexType>
         *   &lt;complexContent>
         *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
         *       &lt;sequence>
         *         &lt;choice maxOccurs="unbounded" minOccurs="0">
         *           &lt;element ref="{http://dbai.tuwien.ac.at/proj/arte/GES}CountConstraint"/>
         *           &lt;element ref="{http://dbai.tuwien.ac.at/proj/arte/GES}IdenticalSequence"/>
         *           &lt;element ref="{http://dbai.tuwien.ac.at/proj/arte/GES}ForbiddenSequence"/>
         *           &lt;element ref="{http://dbai.tuwien.ac.at/proj/arte/GES}MatchConstraint"/>
         *           &lt;element ref="{http://dbai.tuwien.ac.at/proj/arte/GES}SequenceConstraint"/>
         *           &lt;element ref="{http://dbai.tuwien.ac.at/proj/arte/GES}WeekendCount"/>
         *           &lt;element ref="{http://dbai.tuwien.ac.at/proj/arte/GES}WeekendSequence"/>
         *         &lt;/choice>
         *       &lt;/sequence>
         *     &lt;/restriction>
         *   &lt;/complexContent>
         * &lt;/complexType>
         * </pre>
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
                "countConstraintOrSequenceConstraintOrWeekendCount"
        })
        public static class PatternConstraints {

            // Uses the same scheme as the Contract choice list: seven kinds in one ordered list,
            // told apart only by the element name in each JAXBElement. The order of the
            // annotations has no effect on reading or writing; the list order does.
            @XmlElementRefs({
                    @XmlElementRef(name = "WeekendSequence", namespace = "http://dbai.tuwien.ac.at/proj/arte/GES", type = JAXBElement.class, required = false),
                    @XmlElementRef(name = "WeekendCount", namespace = "http://dbai.tuwien.ac.at/proj/arte/GES", type = JAXBElement.class, required = false),
                    @XmlElementRef(name = "MatchConstraint", namespace = "http://dbai.tuwien.ac.at/proj/arte/GES", type = JAXBElement.class, required = false),
                    @XmlElementRef(name = "ForbiddenSequence", namespace = "http://dbai.tuwien.ac.at/proj/arte/GES", type = JAXBElement.class, required = false),
                    @XmlElementRef(name = "CountConstraint", namespace = "http://dbai.tuwien.ac.at/proj/arte/GES", type = JAXBElement.class, required = false),
                    @XmlElementRef(name = "IdenticalSequence", namespace = "http://dbai.tuwien.ac.at/proj/arte/GES", type = JAXBElement.class, required = false),
                    @XmlElementRef(name = "SequenceConstraint", namespace = "http://dbai.tuwien.ac.at/proj/arte/GES", type = JAXBElement.class, required = false)
            })
            protected List<JAXBElement<?>> countConstraintOrSequenceConstraintOrWeekendCount;

            /**
             * Gets the value of the countConstraintOrSequenceConstraintOrWeekendCount property.
             * <p>
             * <p>
             * This accessor method returns a reference to the live list,
             * not a snapshot. Therefore any modification you make to the
             * returned list will be present inside the JAXB object.
             * This is why there is not a {@code set} method for the countConstraintOrSequenceConstraintOrWeekendCount property.
             * <p>
             * <p>
             * For example, to add a new item, do as follows:
             * <pre>
             *    getCountConstraintOrSequenceConstraintOrWeekendCount().add(newItem);
             * </pre>
             * <p>
             * <p>
             * Objects of the following type(s) are allowed in the list
             * {@link JAXBElement }{@code <}{@link WeekendCount }{@code >}
             * {@link JAXBElement }{@code <}{@link WeekendSequence }{@code >}
             * {@link JAXBElement }{@code <}{@link IdenticalSequence }{@code >}
             * {@link JAXBElement }{@code <}{@link CountConstraint }{@code >}
             * {@link JAXBElement }{@code <}{@link SequenceConstraint }{@code >}
             * {@link JAXBElement }{@code <}{@link MatchConstraint }{@code >}
             * {@link JAXBElement }{@code <}{@link ForbiddenSequence }{@code >}
             */
            public List<JAXBElement<?>> getCountConstraintOrSequenceConstraintOrWeekendCount() {
                // Created lazily and never null. Additions are written as part of
                // PatternConstraints in list order.
                if (countConstraintOrSequenceConstraintOrWeekendCount == null) {
                    countConstraintOrSequenceConstraintOrWeekendCount = new ArrayList<>();
                }
                return this.countConstraintOrSequenceConstraintOrWeekendCount;
            }

        }


        /**
         * <p>Java class for anonymous complex type.
         * <p>
         * <p>The following schema fragment specifies the expected content contained within this class.
         * <p>
         * <pre>
         * &lt;complexType>
         *   &lt;complexContent>
         *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
         *       &lt;sequence>
         *         &lt;element name="Skill" type="{http://dbai.tuwien.ac.at/proj/arte/GES}Skill" maxOccurs="unbounded"/>
         *       &lt;/sequence>
         *     &lt;/restriction>
         *   &lt;/complexContent>
         * &lt;/complexType>
         * </pre>
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
                "skill"
        })
        public static class ProvidedSkills {

            // Skill entries are plain strings, and duplicates and order are kept as read. The
            // schema needs at least one Skill, yet an empty list writes an empty ProvidedSkills
            // element.
            @XmlElement(name = "Skill")
            protected List<String> skill;

            /**
             * Gets the value of the skill property.
             * <p>
             * <p>
             * This accessor method returns a reference to the live list,
             * not a snapshot. Therefore any modification you make to the
             * returned list will be present inside the JAXB object.
             * This is why there is not a {@code set} method for the skill property.
             * <p>
             * <p>
             * For example, to add a new item, do as follows:
             * <pre>
             *    getSkill().add(newItem);
             * </pre>
             * <p>
             * <p>
             * Objects of the following type(s) are allowed in the list
             * {@link String }
             */
            public List<String> getSkill() {
                // Created on first access, so callers may add skills without a null check.
                if (skill == null) {
                    skill = new ArrayList<>();
                }
                return this.skill;
            }

        }


        /**
         * <p>Java class for anonymous complex type.
         * <p>
         * <p>The following schema fragment specifies the expected content contained within this class.
         * <p>
         * <pre>
         * &lt;complexType>
         *   &lt;complexContent>
         *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
         *       &lt;sequence>
         *         &lt;element name="ShiftTypes" type="{http://dbai.tuwien.ac.at/proj/arte/GES}ShiftTypes"/>
         *         &lt;choice>
         *           &lt;element ref="{http://dbai.tuwien.ac.at/proj/arte/GES}Day"/>
         *           &lt;element ref="{http://dbai.tuwien.ac.at/proj/arte/GES}WeekDay"/>
         *           &lt;element name="Days" type="{http://dbai.tuwien.ac.at/proj/arte/GES}DayCollection"/>
         *         &lt;/choice>
         *         &lt;choice maxOccurs="unbounded" minOccurs="0">
         *           &lt;element ref="{http://dbai.tuwien.ac.at/proj/arte/GES}Max"/>
         *           &lt;element ref="{http://dbai.tuwien.ac.at/proj/arte/GES}Min"/>
         *         &lt;/choice>
         *       &lt;/sequence>
         *     &lt;/restriction>
         *   &lt;/complexContent>
         * &lt;/complexType>
         * </pre>
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
                "shiftTypes",
                "day",
                "weekDay",
                "days",
                "minOrMax"
        })
        public static class ShiftEndTimes {

            // ShiftTypes is a plain string and is written first. A null value is left out.
            @XmlElement(name = "ShiftTypes")
            protected String shiftTypes;
            // Day, WeekDay and Days are three separate fields standing for one schema choice.
            // Setting more than one writes all of them in this order. Only schema validation
            // rejects that.
            @XmlElement(name = "Day")
            protected String day;
            @XmlElement(name = "WeekDay")
            protected String weekDay;
            @XmlElement(name = "Days")
            protected DayCollection days;
            // Min and Max entries both carry a WeightedTimePoint, so only the JAXBElement name
            // tells them apart. Any number of each may appear and interleave, and nothing here
            // merges or orders them.
            @XmlElementRefs({
                    @XmlElementRef(name = "Min", namespace = "http://dbai.tuwien.ac.at/proj/arte/GES", type = JAXBElement.class, required = false),
                    @XmlElementRef(name = "Max", namespace = "http://dbai.tuwien.ac.at/proj/arte/GES", type = JAXBElement.class, required = false)
            })
            protected List<JAXBElement<WeightedTimePoint>> minOrMax;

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
             * Gets the value of the day property.
             *
             * @return possible object is
             * {@link String }
             */
            public String getDay() {
                // Held as a plain string with no date parsing here. Null when another alternative
                // was used.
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
                // Plain string, not parsed into a day of week here. Null when another alternative
                // was used.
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
                // Returns null unless the Days alternative was used. Day and WeekDay are then
                // expected to carry the value instead.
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
             * Gets the value of the minOrMax property.
             * <p>
             * <p>
             * This accessor method returns a reference to the live list,
             * not a snapshot. Therefore any modification you make to the
             * returned list will be present inside the JAXB object.
             * This is why there is not a {@code set} method for the minOrMax property.
             * <p>
             * <p>
             * For example, to add a new item, do as follows:
             * <pre>
             *    getMinOrMax().add(newItem);
             * </pre>
             * <p>
             * <p>
             * Objects of the following type(s) are allowed in the list
             * {@link JAXBElement }{@code <}{@link WeightedTimePoint }{@code >}
             * {@link JAXBElement }{@code <}{@link WeightedTimePoint }{@code >}
             */
            public List<JAXBElement<WeightedTimePoint>> getMinOrMax() {
                // Created lazily and never null. Entries added here are written after Days in list
                // order.
                if (minOrMax == null) {
                    minOrMax = new ArrayList<>();
                }
                return this.minOrMax;
            }

        }


        /**
         * <p>Java class for anonymous complex type.
         * <p>
         * <p>The following schema fragment specifies the expected content contained within this class.
         * <p>
         * <pre>
         * &lt;complexType>
         *   &lt;complexContent>
         *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
         *       &lt;sequence>
         *         &lt;element name="ShiftTypes" type="{http://dbai.tuwien.ac.at/proj/arte/GES}ShiftTypes"/>
         *         &lt;choice>
         *           &lt;element ref="{http://dbai.tuwien.ac.at/proj/arte/GES}Day"/>
         *           &lt;element ref="{http://dbai.tuwien.ac.at/proj/arte/GES}WeekDay"/>
         *           &lt;element name="Days" type="{http://dbai.tuwien.ac.at/proj/arte/GES}DayCollection"/>
         *         &lt;/choice>
         *         &lt;choice maxOccurs="unbounded" minOccurs="0">
         *           &lt;element ref="{http://dbai.tuwien.ac.at/proj/arte/GES}Max"/>
         *           &lt;element ref="{http://dbai.tuwien.ac.at/proj/arte/GES}Min"/>
         *         &lt;/choice>
         *       &lt;/sequence>
         *     &lt;/restriction>
         *   &lt;/complexContent>
         * &lt;/complexType>
         * </pre>
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
                "shiftTypes",
                "day",
                "weekDay",
                "days",
                "minOrMax"
        })
        public static class ShiftStartTimes {

            // Same layout as ShiftEndTimes. ShiftTypes is a plain string written first, and null
            // is left out.
            @XmlElement(name = "ShiftTypes")
            protected String shiftTypes;
            // As in ShiftEndTimes, Day, WeekDay and Days are independent fields for one schema
            // choice. Nothing here keeps them exclusive, and every non-null one is written.
            @XmlElement(name = "Day")
            protected String day;
            @XmlElement(name = "WeekDay")
            protected String weekDay;
            @XmlElement(name = "Days")
            protected DayCollection days;
            // Min and Max share one list of WeightedTimePoint values. The element name in each
            // JAXBElement is the only way to tell a lower bound entry from an upper one.
            @XmlElementRefs({
                    @XmlElementRef(name = "Min", namespace = "http://dbai.tuwien.ac.at/proj/arte/GES", type = JAXBElement.class, required = false),
                    @XmlElementRef(name = "Max", namespace = "http://dbai.tuwien.ac.at/proj/arte/GES", type = JAXBElement.class, required = false)
            })
            protected List<JAXBElement<WeightedTimePoint>> minOrMax;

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
                // Null unless the Days alternative was read. Check getDay and getWeekDay as well.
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
             * Gets the value of the minOrMax property.
             * <p>
             * <p>
             * This accessor method returns a reference to the live list,
             * not a snapshot. Therefore any modification you make to the
             * returned list will be present inside the JAXB object.
             * This is why there is not a {@code set} method for the minOrMax property.
             * <p>
             * <p>
             * For example, to add a new item, do as follows:
             * <pre>
             *    getMinOrMax().add(newItem);
             * </pre>
             * <p>
             * <p>
             * Objects of the following type(s) are allowed in the list
             * {@link JAXBElement }{@code <}{@link WeightedTimePoint }{@code >}
             * {@link JAXBElement }{@code <}{@link WeightedTimePoint }{@code >}
             */
            public List<JAXBElement<WeightedTimePoint>> getMinOrMax() {
                // Created lazily and never null. List order is the written order.
                if (minOrMax == null) {
                    minOrMax = new ArrayList<>();
                }
                return this.minOrMax;
            }

        }


        /**
         * <p>Java class for anonymous complex type.
         * <p>
         * <p>The following schema fragment specifies the expected content contained within this class.
         * <p>
         * <pre>
         * &lt;complexType>
         *   &lt;complexContent>
         *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
         *       &lt;sequence>
         *         &lt;element name="ShiftTypes" type="{http://dbai.tuwien.ac.at/proj/arte/GES}ShiftTypes"/>
         *         &lt;choice>
         *           &lt;element ref="{http://dbai.tuwien.ac.at/proj/arte/GES}Day"/>
         *           &lt;element ref="{http://dbai.tuwien.ac.at/proj/arte/GES}WeekDay"/>
         *           &lt;element name="Days" type="{http://dbai.tuwien.ac.at/proj/arte/GES}DayCollection"/>
         *         &lt;/choice>
         *         &lt;choice maxOccurs="unbounded" minOccurs="0">
         *           &lt;element ref="{http://dbai.tuwien.ac.at/proj/arte/GES}Max"/>
         *           &lt;element ref="{http://dbai.tuwien.ac.at/proj/arte/GES}Min"/>
         *         &lt;/choice>
         *         &lt;element ref="{http://dbai.tuwien.ac.at/proj/arte/GES}Unit" minOccurs="0"/>
         *       &lt;/sequence>
         *     &lt;/restriction>
         *   &lt;/complexContent>
         * &lt;/complexType>
         * </pre>
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
                "shiftTypes",
                "day",
                "weekDay",
                "days",
                "minOrMax",
                "unit"
        })
        public static class ShiftLengths {

            // ShiftTypes is a plain string written first. Null leaves it out.
            @XmlElement(name = "ShiftTypes")
            protected String shiftTypes;
            // The same three-way choice is held in three independent fields. Only schema
            // validation would reject more than one being set.
            @XmlElement(name = "Day")
            protected String day;
            @XmlElement(name = "WeekDay")
            protected String weekDay;
            @XmlElement(name = "Days")
            protected DayCollection days;
            // Here the bounds are WeightedTimeSpan values rather than time points. Min and Max
            // still differ only by the JAXBElement name and may repeat.
            @XmlElementRefs({
                    @XmlElementRef(name = "Max", namespace = "http://dbai.tuwien.ac.at/proj/arte/GES", type = JAXBElement.class, required = false),
                    @XmlElementRef(name = "Min", namespace = "http://dbai.tuwien.ac.at/proj/arte/GES", type = JAXBElement.class, required = false)
            })
            protected List<JAXBElement<WeightedTimeSpan>> minOrMax;
            // propOrder writes Unit after every Min and Max entry. A null unit is left out, and
            // the string is not checked against any set of units here.
            @XmlElement(name = "Unit")
            protected String unit;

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
                // Null unless the Days alternative was read.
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
             * Gets the value of the minOrMax property.
             * <p>
             * <p>
             * This accessor method returns a reference to the live list,
             * not a snapshot. Therefore any modification you make to the
             * returned list will be present inside the JAXB object.
             * This is why there is not a {@code set} method for the minOrMax property.
             * <p>
             * <p>
             * For example, to add a new item, do as follows:
             * <pre>
             *    getMinOrMax().add(newItem);
             * </pre>
             * <p>
             * <p>
             * Objects of the following type(s) are allowed in the list
             * {@link JAXBElement }{@code <}{@link WeightedTimeSpan }{@code >}
             * {@link JAXBElement }{@code <}{@link WeightedTimeSpan }{@code >}
             */
            public List<JAXBElement<WeightedTimeSpan>> getMinOrMax() {
                // Created lazily and never null. Entries are written before Unit.
                if (minOrMax == null) {
                    minOrMax = new ArrayList<>();
                }
                return this.minOrMax;
            }

            /**
             * Gets the value of the unit property.
             *
             * @return possible object is
             * {@link String }
             */
            public String getUnit() {
                return unit;
            }

            /**
             * Sets the value of the unit property.
             *
             * @param value allowed object is
             *              {@link String }
             */
            public void setUnit(String value) {
                this.unit = value;
            }

        }


        /**
         * <p>Java class for anonymous complex type.
         * <p>
         * <p>The following schema fragment specifies the expected content contained within this class.
         * <p>
         * <pre>
         * &lt;complexType>
         *   &lt;complexContent>
         *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
         *       &lt;sequence>
         *         &lt;element name="TaskTypes" type="{http://dbai.tuwien.ac.at/proj/arte/GES}TaskTypes"/>
         *         &lt;choice>
         *           &lt;element ref="{http://dbai.tuwien.ac.at/proj/arte/GES}Day"/>
         *           &lt;element ref="{http://dbai.tuwien.ac.at/proj/arte/GES}WeekDay"/>
         *           &lt;element name="Days" type="{http://dbai.tuwien.ac.at/proj/arte/GES}DayCollection"/>
         *         &lt;/choice>
         *         &lt;choice maxOccurs="unbounded" minOccurs="0">
         *           &lt;element ref="{http://dbai.tuwien.ac.at/proj/arte/GES}Max"/>
         *           &lt;element ref="{http://dbai.tuwien.ac.at/proj/arte/GES}Min"/>
         *         &lt;/choice>
         *       &lt;/sequence>
         *     &lt;/restriction>
         *   &lt;/complexContent>
         * &lt;/complexType>
         * </pre>
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
                "taskTypes",
                "day",
                "weekDay",
                "days",
                "minOrMax"
        })
        public static class TaskLengths {

            // TaskTypes is a plain string written first. Null leaves it out, and the names are not
            // checked here.
            @XmlElement(name = "TaskTypes")
            protected String taskTypes;
            // Day, WeekDay and Days are again separate fields for one choice, written in propOrder
            // order whenever they are non-null.
            @XmlElement(name = "Day")
            protected String day;
            @XmlElement(name = "WeekDay")
            protected String weekDay;
            @XmlElement(name = "Days")
            protected DayCollection days;
            // Bounds are WeightedTimeSpan values, as in ShiftLengths. Min and Max are told apart
            // only by the element name and may appear any number of times.
            @XmlElementRefs({
                    @XmlElementRef(name = "Max", namespace = "http://dbai.tuwien.ac.at/proj/arte/GES", type = JAXBElement.class, required = false),
                    @XmlElementRef(name = "Min", namespace = "http://dbai.tuwien.ac.at/proj/arte/GES", type = JAXBElement.class, required = false)
            })
            protected List<JAXBElement<WeightedTimeSpan>> minOrMax;

            /**
             * Gets the value of the taskTypes property.
             *
             * @return possible object is
             * {@link String }
             */
            public String getTaskTypes() {
                return taskTypes;
            }

            /**
             * Sets the value of the taskTypes property.
             *
             * @param value allowed object is
             *              {@link String }
             */
            public void setTaskTypes(String value) {
                this.taskTypes = value;
            }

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
                // Null unless the Days alternative was read.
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
             * Gets the value of the minOrMax property.
             * <p>
             * <p>
             * This accessor method returns a reference to the live list,
             * not a snapshot. Therefore any modification you make to the
             * returned list will be present inside the JAXB object.
             * This is why there is not a {@code set} method for the minOrMax property.
             * <p>
             * <p>
             * For example, to add a new item, do as follows:
             * <pre>
             *    getMinOrMax().add(newItem);
             * </pre>
             * <p>
             * <p>
             * Objects of the following type(s) are allowed in the list
             * {@link JAXBElement }{@code <}{@link WeightedTimeSpan }{@code >}
             * {@link JAXBElement }{@code <}{@link WeightedTimeSpan }{@code >}
             */
            public List<JAXBElement<WeightedTimeSpan>> getMinOrMax() {
                // Created lazily and never null. List order is the written order.
                if (minOrMax == null) {
                    minOrMax = new ArrayList<>();
                }
                return this.minOrMax;
            }

        }


        /**
         * <p>Java class for anonymous complex type.
         * <p>
         * <p>The following schema fragment specifies the expected content contained within this class.
         * <p>
         * <pre>
         * &lt;complexType>
         *   &lt;complexContent>
         *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
         *       &lt;attribute ref="{http://dbai.tuwien.ac.at/proj/arte/GES}weight" />
         *       &lt;attribute ref="{http://dbai.tuwien.ac.at/proj/arte/GES}countPreAssignments" />
         *     &lt;/restriction>
         *   &lt;/complexContent>
         * &lt;/complexType>
         * </pre>
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "")
        public static class UsageOptional {

            /**
             * No default applies to weight. A missing attribute stays null, and getWeight returns
             * null.
             */
            @XmlAttribute(name = "weight")
            protected Double weight;
            /**
             * Stored as a nullable Boolean so that, when writing, an absent attribute can be told
             * apart from an explicit value.
             */
            @XmlAttribute(name = "countPreAssignments")
            protected Boolean countPreAssignments;

            /**
             * Gets the value of the weight property.
             *
             * @return possible object is
             * {@link Double }
             */
            public Double getWeight() {
                // May return null. Unboxing into a double without a check throws
                // NullPointerException when the attribute was absent.
                return weight;
            }

            /**
             * Sets the value of the weight property.
             *
             * @param value allowed object is
             *              {@link Double }
             */
            public void setWeight(Double value) {
                // Null removes the attribute from the output. Any double is accepted, including
                // negative values and NaN.
                this.weight = value;
            }

            /**
             * Gets the value of the countPreAssignments property.
             *
             * @return possible object is
             * {@link Boolean }
             */
            public boolean isCountPreAssignments() {
                // Returns true when the attribute is absent, so <UsageOptional/> reads as true.
                // Only an explicit countPreAssignments="false" gives false. The primitive return
                // type means the missing case never surfaces as null here.
                if (countPreAssignments == null) {
                    return true;
                } else {
                    return countPreAssignments;
                }
            }

            /**
             * Sets the value of the countPreAssignments property.
             *
             * @param value allowed object is
             *              {@link Boolean }
             */
            public void setCountPreAssignments(Boolean value) {
                // Passing null restores the default of true for the getter and leaves the
                // attribute off when written. Passing true writes it explicitly, though both read
                // the same.
                this.countPreAssignments = value;
            }

        }


        /**
         * <p>Java class for anonymous complex type.
         * <p>
         * <p>The following schema fragment specifies the expected content contained within this class.
         * <p>
         * <pre>
         * &lt;complexType>
         *   &lt;complexContent>
         *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
         *       &lt;choice maxOccurs="unbounded" minOccurs="0">
         *         &lt;element ref="{http://dbai.tuwien.ac.at/proj/arte/GES}Max"/>
         *         &lt;element ref="{http://dbai.tuwien.ac.at/proj/arte/GES}Min"/>
         *       &lt;/choice>
         *     &lt;/restriction>
         *   &lt;/complexContent>
         * &lt;/complexType>
         * </pre>
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
                "minOrMax"
        })
        public static class WorkSwitchLimitPerShift {

            // Bounds here are WeightedInteger values. Several Min or Max entries may coexist, and
            // choosing between them is left to the code reading this object.
            @XmlElementRefs({
                    @XmlElementRef(name = "Max", namespace = "http://dbai.tuwien.ac.at/proj/arte/GES", type = JAXBElement.class, required = false),
                    @XmlElementRef(name = "Min", namespace = "http://dbai.tuwien.ac.at/proj/arte/GES", type = JAXBElement.class, required = false)
            })
            protected List<JAXBElement<WeightedInteger>> minOrMax;

            /**
             * Gets the value of the minOrMax property.
             * <p>
             * <p>
             * This accessor method returns a reference to the live list,
             * not a snapshot. Therefore any modification you make to the
             * returned list will be present inside the JAXB object.
             * This is why there is not a {@code set} method for the minOrMax property.
             * <p>
             * <p>
             * For example, to add a new item, do as follows:
             * <pre>
             *    getMinOrMax().add(newItem);
             * </pre>
             * <p>
             * <p>
             * Objects of the following type(s) are allowed in the list
             * {@link JAXBElement }{@code <}{@link WeightedInteger }{@code >}
             * {@link JAXBElement }{@code <}{@link WeightedInteger }{@code >}
             */
            public List<JAXBElement<WeightedInteger>> getMinOrMax() {
                // Created lazily and never null. An empty list writes an empty
                // WorkSwitchLimitPerShift element.
                if (minOrMax == null) {
                    minOrMax = new ArrayList<>();
                }
                return this.minOrMax;
            }

        }

    }

}
