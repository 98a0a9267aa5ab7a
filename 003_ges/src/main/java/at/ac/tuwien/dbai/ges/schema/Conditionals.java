package at.ac.tuwien.dbai.ges.schema;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.NormalizedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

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
 *         &lt;element name="Variables">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;choice maxOccurs="unbounded" minOccurs="0">
 *                   &lt;element name="MatchVariable">
 *                     &lt;complexType>
 *                       &lt;complexContent>
 *                         &lt;extension base="{http://dbai.tuwien.ac.at/proj/arte/GES}Match">
 *                           &lt;attribute name="ID" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *                         &lt;/extension>
 *                       &lt;/complexContent>
 *                     &lt;/complexType>
 *                   &lt;/element>
 *                   &lt;element name="WorkloadVariable">
 *                     &lt;complexType>
 *                       &lt;complexContent>
 *                         &lt;extension base="{http://dbai.tuwien.ac.at/proj/arte/GES}WorkloadType">
 *                           &lt;attribute name="ID" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *                         &lt;/extension>
 *                       &lt;/complexContent>
 *                     &lt;/complexType>
 *                   &lt;/element>
 *                 &lt;/choice>
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *         &lt;element ref="{http://dbai.tuwien.ac.at/proj/arte/GES}Conditional" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "variables",
        "conditional"
})
@XmlRootElement(name = "Conditionals")
public class Conditionals {

    // propOrder always writes Variables before the Conditional entries. required does not make the
    // setter reject null; a null value is caught only when a schema is applied during reading or
    // writing.
    @XmlElement(name = "Variables", required = true)
    protected Conditionals.Variables variables;
    // All rules sit in this one list in document order. The schema asks for at least one
    // Conditional, but required only shapes schema generation and validation; nothing here stops
    // the list from being empty.
    @XmlElement(name = "Conditional", required = true)
    protected List<Conditionals.Conditional> conditional;

    /**
     * Gets the value of the variables property.
     *
     * @return possible object is
     * {@link Conditionals.Variables }
     */
    public Conditionals.Variables getVariables() {
        return variables;
    }

    /**
     * Sets the value of the variables property.
     *
     * @param value allowed object is
     *              {@link Conditionals.Variables }
     */
    public void setVariables(Conditionals.Variables value) {
        this.variables = value;
    }

    /**
     * Gets the value of the conditional property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a {@code set} method for the conditional property.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getConditional().add(newItem);
     * </pre>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Conditionals.Conditional }
     */
    public List<Conditionals.Conditional> getConditional() {
        // The list is created on first access, so this getter never returns null. Callers add
        // items through the returned live list. A null field and an empty list both write no
        // Conditional element.
        if (conditional == null) {
            conditional = new ArrayList<>();
        }
        return this.conditional;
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
     *         &lt;element name="If" type="{http://www.w3.org/2001/XMLSchema}normalizedString"/>
     *         &lt;element name="Then" type="{http://www.w3.org/2001/XMLSchema}normalizedString"/>
     *       &lt;/sequence>
     *       &lt;attribute ref="{http://dbai.tuwien.ac.at/proj/arte/GES}weight"/>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {})
    public static class Conditional {

        // The empty propOrder maps Label, If and Then as an unordered group, so they may appear in
        // any order in the input. Label is optional and stays null when absent.
        @XmlElement(name = "Label")
        protected String label;
        // The adapter turns each tab, carriage return and line feed into a space when reading, so
        // "a\tb" reads as "a b". Leading, trailing and repeated spaces stay as they are. Writing
        // passes the string through unchanged.
        @XmlElement(name = "If", required = true)
        @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
        @XmlSchemaType(name = "normalizedString")
        protected String ifCondition;
        // Read with the same whitespace handling as If. Both are plain strings, and nothing here
        // parses or checks the expression text.
        @XmlElement(name = "Then", required = true)
        @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
        @XmlSchemaType(name = "normalizedString")
        protected String then;
        // A null weight leaves the attribute off and reads back as null. No default value applies,
        // so check for null before unboxing.
        @XmlAttribute(name = "weight")
        protected Double weight;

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
         * Gets the value of the ifCondition property.
         *
         * @return possible object is
         * {@link String }
         */
        public String getIf() {
            return ifCondition;
        }

        /**
         * Sets the value of the ifCondition property.
         *
         * @param value allowed object is
         *              {@link String }
         */
        public void setIf(String value) {
            this.ifCondition = value;
        }

        /**
         * Gets the value of the then property.
         *
         * @return possible object is
         * {@link String }
         */
        public String getThen() {
            return then;
        }

        /**
         * Sets the value of the then property.
         *
         * @param value allowed object is
         *              {@link String }
         */
        public void setThen(String value) {
            this.then = value;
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
     * <p>
     * <p>The following schema fragment specifies the expected content contained within this class.
     * <p>
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;choice maxOccurs="unbounded" minOccurs="0">
     *         &lt;element name="MatchVariable">
     *           &lt;complexType>
     *             &lt;complexContent>
     *               &lt;extension base="{http://dbai.tuwien.ac.at/proj/arte/GES}Match">
     *                 &lt;attribute name="ID" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
     *               &lt;/extension>
     *             &lt;/complexContent>
     *           &lt;/complexType>
     *         &lt;/element>
     *         &lt;element name="WorkloadVariable">
     *           &lt;complexType>
     *             &lt;complexContent>
     *               &lt;extension base="{http://dbai.tuwien.ac.at/proj/arte/GES}WorkloadType">
     *                 &lt;attribute name="ID" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
     *               &lt;/extension>
     *             &lt;/complexContent>
     *           &lt;/complexType>
     *         &lt;/element>
     *       &lt;/choice>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
            "matchVariableOrWorkloadVariable"
    })
    public static class Variables {

        // The Java class of each entry picks its element name. MatchVariable objects are written
        // as MatchVariable and WorkloadVariable objects as WorkloadVariable. An entry of any other
        // type has no element name to map to. The mixed order from the input is kept.
        @XmlElements({
                @XmlElement(name = "MatchVariable", type = Conditionals.Variables.MatchVariable.class),
                @XmlElement(name = "WorkloadVariable", type = Conditionals.Variables.WorkloadVariable.class)
        })
        protected List<Object> matchVariableOrWorkloadVariable;

        /**
         * Gets the value of the matchVariableOrWorkloadVariable property.
         * <p>
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a {@code set} method for the matchVariableOrWorkloadVariable property.
         * <p>
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getMatchVariableOrWorkloadVariable().add(newItem);
         * </pre>
         * <p>
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link Conditionals.Variables.MatchVariable }
         * {@link Conditionals.Variables.WorkloadVariable }
         */
        public List<Object> getMatchVariableOrWorkloadVariable() {
            // Created lazily like the outer list, never null, and live, so additions show up when
            // this object is written.
            if (matchVariableOrWorkloadVariable == null) {
                matchVariableOrWorkloadVariable = new ArrayList<>();
            }
            return this.matchVariableOrWorkloadVariable;
        }

        /**
         * <p>Java class for anonymous complex type.
         * <p>
         * <p>The following schema fragment specifies the expected content contained within this class.
         * <p>
         * <pre>
         * &lt;complexType>
         *   &lt;complexContent>
         *     &lt;extension base="{http://dbai.tuwien.ac.at/proj/arte/GES}Match">
         *       &lt;attribute name="ID" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
         *     &lt;/extension>
         *   &lt;/complexContent>
         * &lt;/complexType>
         * </pre>
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "")
        public static class MatchVariable
                extends Match {

            /**
             * The schema requires ID, but the setter accepts null. A missing ID is only caught
             * when a schema is applied during reading or writing.
             */
            @XmlAttribute(name = "ID", required = true)
            protected String id;

            /**
             * Gets the value of the id property.
             *
             * @return possible object is
             * {@link String }
             */
            public String getID() {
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

        }


        /**
         * <p>Java class for anonymous complex type.
         * <p>
         * <p>The following schema fragment specifies the expected content contained within this class.
         * <p>
         * <pre>
         * &lt;complexType>
         *   &lt;complexContent>
         *     &lt;extension base="{http://dbai.tuwien.ac.at/proj/arte/GES}WorkloadType">
         *       &lt;attribute name="ID" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
         *     &lt;/extension>
         *   &lt;/complexContent>
         * &lt;/complexType>
         * </pre>
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "")
        public static class WorkloadVariable
                extends WorkloadType {

            /**
             * Same rule as for MatchVariable: the ID is required by the schema but not enforced by
             * this class.
             */
            @XmlAttribute(name = "ID", required = true)
            protected String id;

            /**
             * Gets the value of the id property.
             *
             * @return possible object is
             * {@link String }
             */
            public String getID() {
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

        }

    }

}
