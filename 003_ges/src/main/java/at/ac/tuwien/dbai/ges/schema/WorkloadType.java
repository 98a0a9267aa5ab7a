package at.ac.tuwien.dbai.ges.schema;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse f√ºr WorkloadType complex type.
 * 
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 * 
 * <pre>
 * &lt;complexType name="WorkloadType">
 *   &lt;complexContent>
 *     &lt;extension base="{http://dbai.tuwien.ac.at/proj/arte/GES}DayRange">
 *       &lt;sequence>
 *         &lt;element name="Min" type="{http://dbai.tuwien.ac.at/proj/arte/GES}WeightedTimeSpan" minOccurs="0"/>
 *         &lt;element name="Max" type="{http://dbai.tuwien.ac.at/proj/arte/GES}WeightedTimeSpan" minOccurs="0"/>
 *         &lt;element name="Unit" type="{http://dbai.tuwien.ac.at/proj/arte/GES}TimeUnit"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WorkloadType", propOrder = {
    "min",
    "max",
    "unit"
})
@XmlSeeAlso({
    // Registers the subclass with any context that reaches this type, so the subclass's elements
    // can be bound through it.
    Conditionals.Variables.WorkloadVariable.class
})
public class WorkloadType
    extends DayRange
{

    // Min and Max are optional in the schema, so either may be null. Nothing here checks that min
    // does not exceed max.
    @XmlElement(name = "Min")
    protected WeightedTimeSpan min;
    @XmlElement(name = "Max")
    protected WeightedTimeSpan max;
    // Unit is required by the schema but held as a plain string. Unmarshalling without schema
    // validation can still leave it null.
    @XmlElement(name = "Unit")
    protected String unit;

    /**
     * Ruft den Wert der min-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link WeightedTimeSpan }
     *     
     */
    public WeightedTimeSpan getMin() {
        return min;
    }

    /**
     * Legt den Wert der min-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link WeightedTimeSpan }
     *     
     */
    public void setMin(WeightedTimeSpan value) {
        this.min = value;
    }

    /**
     * Ruft den Wert der max-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link WeightedTimeSpan }
     *     
     */
    public WeightedTimeSpan getMax() {
        return max;
    }

    /**
     * Legt den Wert der max-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link WeightedTimeSpan }
     *     
     */
    public void setMax(WeightedTimeSpan value) {
        this.max = value;
    }

    /**
     * Ruft den Wert der unit-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUnit() {
        return unit;
    }

    /**
     * Legt den Wert der unit-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUnit(String value) {
        this.unit = value;
    }

}
