package at.ac.tuwien.dbai.ges.schema;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * <p>Java class for WeightedTimePoint complex type: a point in time, such as <code>06:30</code> or <code>1.06:30</code> (day 1, 06:30), kept as the string it is written as, with an optional
 * weight and function.
 * 
 * <pre>
 * &lt;complexType name="WeightedTimePoint">
 *   &lt;simpleContent>
 *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>string">
 *       &lt;attribute name="function" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="weight" type="{http://www.w3.org/2001/XMLSchema}double" />
 *     &lt;/extension>
 *   &lt;/simpleContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WeightedTimePoint", propOrder = {
    "value"
})
public class WeightedTimePoint {

    @XmlValue
    protected String value;
    @XmlAttribute(name = "function")
    protected String function;
    // Boxed, so an absent weight attribute stays null and can be told apart from an explicit 0.
    @XmlAttribute(name = "weight")
    protected Double weight;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getFunction() {
        return function;
    }

    public void setFunction(String value) {
        this.function = value;
    }

    public Double getWeight() {
        return weight;
    }

    public void setWeight(Double value) {
        this.weight = value;
    }

}
