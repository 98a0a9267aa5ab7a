package at.ac.tuwien.dbai.ges.schema;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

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
 *         &lt;element ref="{http://dbai.tuwien.ac.at/proj/arte/GES}Skill" maxOccurs="unbounded" minOccurs="0"/>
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
    "skill"
})
@XmlRootElement(name = "Skills")
public class Skills {

    // Skills in document order. Skills with the same ID are kept as separate entries, and nothing
    // here checks for them.
    @XmlElement(name = "Skill")
    protected List<Skills.Skill> skill;

    /**
     * Gets the value of the skill property.
     *
     * <p>This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB
     * object. This is why there is not a <CODE>set</CODE> method for the skill property.
     *
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getSkill().add(newItem);
     * </pre>
     *
     *
     * <p>Objects of the following type(s) are allowed in the list {@link Skills.Skill }
     *
     *
     */
    public List<Skills.Skill> getSkill() {
        if (skill == null) {
            skill = new ArrayList<Skills.Skill>();
        }
        return this.skill;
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
     *         &lt;element ref="{http://dbai.tuwien.ac.at/proj/arte/GES}IncludesSkill" maxOccurs="unbounded" minOccurs="0"/>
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
        "includesSkill"
    })
    public static class Skill {

        // Each IncludesSkill holds text and an optional weight. The text is kept as a string and
        // not resolved to a Skill object here, so any value is accepted.
        @XmlElement(name = "IncludesSkill")
        protected List<Skills.Skill.IncludesSkill> includesSkill;
        // Required in the schema and typed xs:ID there. Without @XmlID, JAXB treats it as a plain
        // string, so IncludesSkill text is never linked to it automatically. A missing attribute
        // leaves this null unless a schema is set on the unmarshaller.
        @XmlAttribute(name = "ID", required = true)
        protected String id;

        /**
         * Gets the value of the includesSkill property.
         *
         * <p>This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB
         * object. This is why there is not a <CODE>set</CODE> method for the includesSkill property.
         *
         * <p>For example, to add a new item, do as follows:
         * <pre>
         *    getIncludesSkill().add(newItem);
         * </pre>
         *
         *
         * <p>Objects of the following type(s) are allowed in the list {@link Skills.Skill.IncludesSkill }
         *
         *
         */
        public List<Skills.Skill.IncludesSkill> getIncludesSkill() {
            // Never returns null. A skill read without IncludesSkill children gets an empty list
            // on first call, and that list is what gets written afterwards.
            if (includesSkill == null) {
                includesSkill = new ArrayList<Skills.Skill.IncludesSkill>();
            }
            return this.includesSkill;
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
         *   &lt;simpleContent>
         *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>string">
         *       &lt;attribute name="weight" type="{http://www.w3.org/2001/XMLSchema}double" />
         *     &lt;/extension>
         *   &lt;/simpleContent>
         * &lt;/complexType>
         * </pre>
         *
         *
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "value"
        })
        public static class IncludesSkill {

            // @XmlValue binds the element's text content, so this class can carry attributes but
            // no child elements. No adapter is applied, so surrounding whitespace in the text is
            // kept.
            @XmlValue
            protected String value;
            // Null when the attribute is absent. No default weight is applied here, so callers
            // must decide what a missing weight means.
            @XmlAttribute(name = "weight")
            protected Double weight;

            /**
             * Gets the value of the value property.
             *
             * @return possible object is {@link String }
             *
             */
            public String getValue() {
                return value;
            }

            /**
             * Sets the value of the value property.
             *
             * @param value allowed object is {@link String }
             *
             */
            public void setValue(String value) {
                this.value = value;
            }

            /**
             * Gets the value of the weight property.
             *
             * @return possible object is {@link Double }
             *
             */
            public Double getWeight() {
                return weight;
            }

            /**
             * Sets the value of the weight property.
             *
             * @param value allowed object is {@link Double }
             *
             */
            public void setWeight(Double value) {
                this.weight = value;
            }

        }

    }

}
