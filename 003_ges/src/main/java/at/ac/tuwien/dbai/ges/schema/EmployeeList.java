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
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java class anonymous complex type.
 *
 *
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence maxOccurs="unbounded">
 *         &lt;choice>
 *           &lt;element name="Employee" minOccurs="0">
 *             &lt;complexType>
 *               &lt;complexContent>
 *                 &lt;extension base="{http://dbai.tuwien.ac.at/proj/arte/GES}Employee">
 *                   &lt;sequence>
 *                     &lt;element name="Name" type="{http://www.w3.org/2001/XMLSchema}token" minOccurs="0"/>
 *                   &lt;/sequence>
 *                   &lt;attribute name="ID" use="required" type="{http://www.w3.org/2001/XMLSchema}token" />
 *                 &lt;/extension>
 *               &lt;/complexContent>
 *             &lt;/complexType>
 *           &lt;/element>
 *           &lt;element name="VariableEmployee" minOccurs="0">
 *             &lt;complexType>
 *               &lt;complexContent>
 *                 &lt;extension base="{http://dbai.tuwien.ac.at/proj/arte/GES}VariableEmployee">
 *                   &lt;attribute name="ID" use="required" type="{http://www.w3.org/2001/XMLSchema}token" />
 *                 &lt;/extension>
 *               &lt;/complexContent>
 *             &lt;/complexType>
 *           &lt;/element>
 *         &lt;/choice>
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
    "employeeOrVariableEmployee"
})
@XmlRootElement(name = "EmployeeList")
public class EmployeeList {

    // The element name picks the class: Employee elements become EmployeeList.Employee and
    // VariableEmployee elements become EmployeeList.VariableEmployee. Both are kept in one list in
    // document order. Only these two classes have an element name here, so any other
    // AbstractEmployeeType subclass added to the list has no element to be written as.
    @XmlElements({
        @XmlElement(name = "Employee", type = Employee.class),
        @XmlElement(name = "VariableEmployee", type = VariableEmployee.class)
    })
    protected List<AbstractEmployeeType> employeeOrVariableEmployee;

    /**
     * Gets the value of the employeeOrVariableEmployee property.
     *
     * &lt;p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a &lt;CODE>set&lt;/CODE> method for the employeeOrVariableEmployee property.
     *
     * &lt;p>
     * For example, to add a new item, do as follows:
     * &lt;pre>
     *    getEmployeeOrVariableEmployee().add(newItem);
     * &lt;/pre>
     *
     *
     * &lt;p>
     * Objects of the following type(s) are allowed in the list
     * {@link Employee }
     * {@link VariableEmployee }
     *
     *
     */
    public List<AbstractEmployeeType> getEmployeeOrVariableEmployee() {
        // Created on first call, so this never returns null. The order of this list is the order
        // the elements are written back.
        if (employeeOrVariableEmployee == null) {
            employeeOrVariableEmployee = new ArrayList<AbstractEmployeeType>();
        }
        return this.employeeOrVariableEmployee;
    }

    /**
     * <p>Java class for anonymous complex type.
     *
     *
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;extension base="{http://dbai.tuwien.ac.at/proj/arte/GES}Employee">
     *       &lt;sequence>
     *         &lt;element name="Name" type="{http://www.w3.org/2001/XMLSchema}token" minOccurs="0"/>
     *       &lt;/sequence>
     *       &lt;attribute name="ID" use="required" type="{http://www.w3.org/2001/XMLSchema}token" />
     *     &lt;/extension>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     *
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "name"
    })
    public static class Employee
        extends AbstractEmployeeType
    {

        // CollapsedStringAdapter trims the name and replaces each run of whitespace with one space
        // when reading, so "  A   B " is stored as "A B". A null name means the element was
        // absent.
        @XmlElement(name = "Name")
        @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
        @XmlSchemaType(name = "token")
        protected String name;
        // required only marks the attribute in the mapping. setID accepts null and a read without
        // validation can leave the field null, so callers should not assume an ID is present.
        @XmlAttribute(name = "ID", required = true)
        protected String id;

        /**
         * Gets the value of the name property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getName() {
            return name;
        }

        /**
         * Sets the value of the name property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setName(String value) {
            this.name = value;
        }

        /**
         * Gets the value of the id property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getID() {
            return id;
        }

        /**
         * Sets the value of the id property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setID(String value) {
            this.id = value;
        }

    }


    /**
     * <p>Java class for anonymous complex type.
     *
     *
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;extension base="{http://dbai.tuwien.ac.at/proj/arte/GES}VariableEmployee">
     *       &lt;attribute name="ID" use="required" type="{http://www.w3.org/2001/XMLSchema}token" />
     *     &lt;/extension>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     *
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "cost",
        "minNumberOrMaxNumberOrMinFraction"
    })
    public static class VariableEmployee
        extends AbstractEmployeeType
    {

        // Cost is optional and null when absent; unboxing it without a check throws
        // NullPointerException.
        @XmlElement(name = "Cost")
        protected Double cost;
        // All four bounds share one list in document order, each wrapped in a JAXBElement whose
        // name tells which bound it is. MinNumber and MaxNumber carry WeightedInteger, while
        // MinFraction and MaxFraction carry WeightedFraction. The value class alone therefore
        // cannot tell a minimum from a maximum. New entries need one of these four names in the
        // GES namespace.
        @XmlElementRefs({
            @XmlElementRef(name = "MinFraction", namespace = "http://dbai.tuwien.ac.at/proj/arte/GES", type = JAXBElement.class, required = false),
            @XmlElementRef(name = "MaxNumber", namespace = "http://dbai.tuwien.ac.at/proj/arte/GES", type = JAXBElement.class, required = false),
            @XmlElementRef(name = "MaxFraction", namespace = "http://dbai.tuwien.ac.at/proj/arte/GES", type = JAXBElement.class, required = false),
            @XmlElementRef(name = "MinNumber", namespace = "http://dbai.tuwien.ac.at/proj/arte/GES", type = JAXBElement.class, required = false)
        })
        protected List<JAXBElement<?>> minNumberOrMaxNumberOrMinFraction;
        // Same rule as in Employee: required is declared but not enforced here, so the ID can be
        // null.
        @XmlAttribute(name = "ID", required = true)
        protected String id;

        /**
         * Gets the value of the cost property.
         *
         * @return
         *     possible object is
         *     {@link Double }
         *
         */
        public Double getCost() {
            return cost;
        }

        /**
         * Sets the value of the cost property.
         *
         * @param value
         *     allowed object is
         *     {@link Double }
         *
         */
        public void setCost(Double value) {
            this.cost = value;
        }

        /**
         * Gets the value of the minNumberOrMaxNumberOrMinFraction property.
         *
         * &lt;p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a &lt;CODE>set&lt;/CODE> method for the minNumberOrMaxNumberOrMinFraction property.
         *
         * &lt;p>
         * For example, to add a new item, do as follows:
         * &lt;pre>
         *    getMinNumberOrMaxNumberOrMinFraction().add(newItem);
         * &lt;/pre>
         *
         *
         * &lt;p>
         * Objects of the following type(s) are allowed in the list
         * {@link JAXBElement }{@code <}{@link WeightedFraction }{@code >}
         * {@link JAXBElement }{@code <}{@link WeightedInteger }{@code >}
         * {@link JAXBElement }{@code <}{@link WeightedFraction }{@code >}
         * {@link JAXBElement }{@code <}{@link WeightedInteger }{@code >}
         *
         *
         */
        public List<JAXBElement<?>> getMinNumberOrMaxNumberOrMinFraction() {
            // Created on first call, so this never returns null; an empty list writes no bound
            // elements.
            if (minNumberOrMaxNumberOrMinFraction == null) {
                minNumberOrMaxNumberOrMinFraction = new ArrayList<JAXBElement<?>>();
            }
            return this.minNumberOrMaxNumberOrMinFraction;
        }

        /**
         * Gets the value of the id property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getID() {
            return id;
        }

        /**
         * Sets the value of the id property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setID(String value) {
            this.id = value;
        }

    }

}
