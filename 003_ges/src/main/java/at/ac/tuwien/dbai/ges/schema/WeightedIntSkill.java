package at.ac.tuwien.dbai.ges.schema;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse f√ºr WeightedIntSkill complex type.
 * 
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 * 
 * <pre>
 * &lt;complexType name="WeightedIntSkill">
 *   &lt;simpleContent>
 *     &lt;extension base="&lt;http://dbai.tuwien.ac.at/proj/arte/GES>WeightedInteger">
 *       &lt;attribute name="skill" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/extension>
 *   &lt;/simpleContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WeightedIntSkill")
public class WeightedIntSkill
    extends WeightedInteger
{

    /**
     * Adds a skill attribute on top of the inherited value, function and weight. It is null when
     * the attribute is absent from the document.
     */
    @XmlAttribute(name = "skill")
    protected String skill;

    /**
     * Ruft den Wert der skill-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSkill() {
        return skill;
    }

    /**
     * Legt den Wert der skill-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSkill(String value) {
        this.skill = value;
    }

}
