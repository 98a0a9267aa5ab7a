package at.ac.tuwien.dbai.ges.schema;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class anonymous complex type.
 *
 *
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;all>
 *         &lt;element ref="{http://dbai.tuwien.ac.at/proj/arte/GES}Skills" minOccurs="0"/>
 *         &lt;element ref="{http://dbai.tuwien.ac.at/proj/arte/GES}Contracts" minOccurs="0"/>
 *         &lt;element ref="{http://dbai.tuwien.ac.at/proj/arte/GES}EmployeeList"/>
 *         &lt;element ref="{http://dbai.tuwien.ac.at/proj/arte/GES}EmployeePairings" minOccurs="0"/>
 *       &lt;/all>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {

})
@XmlRootElement(name = "Employees")
public class Employees {

    // The empty propOrder matches the schema's all group, so the children may appear in any order
    // in the input. Skills, Contracts and EmployeePairings are optional and null when absent.
    @XmlElement(name = "Skills")
    protected Skills skills;
    @XmlElement(name = "Contracts")
    protected Contracts contracts;
    // EmployeeList is required by the schema, yet the field starts null and setEmployeeList
    // accepts null. getEmployeeList can therefore return null on an object built in code or read
    // without validation.
    @XmlElement(name = "EmployeeList", required = true)
    protected EmployeeList employeeList;
    @XmlElement(name = "EmployeePairings")
    protected EmployeePairings employeePairings;

    /**
     * Gets the value of the skills property.
     *
     * @return
     *     possible object is
     *     {@link Skills }
     *
     */
    public Skills getSkills() {
        return skills;
    }

    /**
     * Sets the value of the skills property.
     *
     * @param value
     *     allowed object is
     *     {@link Skills }
     *
     */
    public void setSkills(Skills value) {
        this.skills = value;
    }

    /**
     * Gets the value of the contracts property.
     *
     * @return
     *     possible object is
     *     {@link Contracts }
     *
     */
    public Contracts getContracts() {
        return contracts;
    }

    /**
     * Sets the value of the contracts property.
     *
     * @param value
     *     allowed object is
     *     {@link Contracts }
     *
     */
    public void setContracts(Contracts value) {
        this.contracts = value;
    }

    /**
     * Gets the value of the employeeList property.
     *
     * @return
     *     possible object is
     *     {@link EmployeeList }
     *
     */
    public EmployeeList getEmployeeList() {
        return employeeList;
    }

    /**
     * Sets the value of the employeeList property.
     *
     * @param value
     *     allowed object is
     *     {@link EmployeeList }
     *
     */
    public void setEmployeeList(EmployeeList value) {
        this.employeeList = value;
    }

    /**
     * Gets the value of the employeePairings property.
     *
     * @return
     *     possible object is
     *     {@link EmployeePairings }
     *
     */
    public EmployeePairings getEmployeePairings() {
        return employeePairings;
    }

    /**
     * Sets the value of the employeePairings property.
     *
     * @param value
     *     allowed object is
     *     {@link EmployeePairings }
     *
     */
    public void setEmployeePairings(EmployeePairings value) {
        this.employeePairings = value;
    }

}
