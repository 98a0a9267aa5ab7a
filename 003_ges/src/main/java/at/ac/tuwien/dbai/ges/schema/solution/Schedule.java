package at.ac.tuwien.dbai.ges.schema.solution;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse f√ºr anonymous complex type.
 *
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 *
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;sequence>
 *       &lt;element name="Specification" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;element name="Employee" type="{http://dbai.tuwien.ac.at/proj/arte/GES/solution}Employee" maxOccurs="unbounded" minOccurs="0"/>
 *     &lt;/sequence>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "specification",
    "employee"
})
@XmlRootElement(name = "Schedule")
public class Schedule {

    // Holds the path of the instance file. GesVisualizer reads it when no instance path is given
    // on the command line.
    @XmlElement(name = "Specification")
    protected String specification;
    // Stays null until the first getEmployee call or until unmarshalling fills it. Entries keep
    // their document order.
    @XmlElement(name = "Employee")
    protected List<Employee> employee;

    /**
     * Ruft den Wert der specification-Eigenschaft ab.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getSpecification() {
        return specification;
    }

    /**
     * Legt den Wert der specification-Eigenschaft fest.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setSpecification(String value) {
        this.specification = value;
    }

    /**
     * Gets the value of the employee property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the employee property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getEmployee().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Employee }
     *
     *
     */
    public List<Employee> getEmployee() {
        // Lazy creation means callers never get null. A schedule without Employee elements yields
        // an empty list.
        if (employee == null) {
            employee = new ArrayList<Employee>();
        }
        return this.employee;
    }

}
