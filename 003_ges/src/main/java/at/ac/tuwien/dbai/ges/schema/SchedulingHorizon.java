package at.ac.tuwien.dbai.ges.schema;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="General" type="{http://dbai.tuwien.ac.at/proj/arte/GES}General"/>
 *         &lt;element name="Tasks" type="{http://dbai.tuwien.ac.at/proj/arte/GES}Tasks" minOccurs="0"/>
 *         &lt;element name="Shifts" type="{http://dbai.tuwien.ac.at/proj/arte/GES}Shifts"/>
 *         &lt;element name="Breaks" type="{http://dbai.tuwien.ac.at/proj/arte/GES}Breaks" minOccurs="0"/>
 *         &lt;element name="Employees" type="{http://dbai.tuwien.ac.at/proj/arte/GES}Employees"/>
 *         &lt;element name="Demands" type="{http://dbai.tuwien.ac.at/proj/arte/GES}Demands"/>
 *       &lt;/sequence>
 *       &lt;attribute name="ID" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"general", "tasks", "shifts", "breaks", "employees", "demands"})
@XmlRootElement(name = "SchedulingHorizon")
public class SchedulingHorizon {

	// propOrder fixes the output order as General, Tasks, Shifts, Breaks, Employees, Demands,
	// which matches the schema sequence. Reordering these field declarations does not change the
	// output; only changing propOrder does. Every field name must appear there.
	@XmlElement(name = "General", required = true)
	protected General general;
	// Tasks is optional. It is null after reading a document without it, and it is omitted when
	// marshalling while null.
	@XmlElement(name = "Tasks")
	protected Tasks tasks;
	// required only affects the generated schema. Without a schema set on the unmarshaller, a
	// missing General, Shifts, Employees or Demands element still unmarshals and leaves its field
	// null.
	@XmlElement(name = "Shifts", required = true)
	protected Shifts shifts;
	// Breaks is optional like Tasks. It is null when absent and is not written while null.
	@XmlElement(name = "Breaks")
	protected Breaks breaks;
	@XmlElement(name = "Employees", required = true)
	protected Employees employees;
	@XmlElement(name = "Demands", required = true)
	protected Demands demands;
	// ID is an attribute, so it is not listed in propOrder. It is optional and null when absent.
	@XmlAttribute(name = "ID")
	protected String id;

	/**
	 * Gets the value of the general property.
	 *
	 * @return possible object is {@link General }
	 */
	public General getGeneral() {
		return general;
	}

	/**
	 * Sets the value of the general property.
	 *
	 * @param value allowed object is {@link General }
	 */
	public void setGeneral(General value) {
		this.general = value;
	}

	/**
	 * Gets the value of the tasks property.
	 *
	 * @return possible object is {@link Tasks }
	 */
	public Tasks getTasks() {
		return tasks;
	}

	/**
	 * Sets the value of the tasks property.
	 *
	 * @param value allowed object is {@link Tasks }
	 */
	public void setTasks(Tasks value) {
		this.tasks = value;
	}

	/**
	 * Gets the value of the shifts property.
	 *
	 * @return possible object is {@link Shifts }
	 */
	public Shifts getShifts() {
		return shifts;
	}

	/**
	 * Sets the value of the shifts property.
	 *
	 * @param value allowed object is {@link Shifts }
	 */
	public void setShifts(Shifts value) {
		this.shifts = value;
	}

	/**
	 * Gets the value of the breaks property.
	 *
	 * @return possible object is {@link Breaks }
	 */
	public Breaks getBreaks() {
		return breaks;
	}

	/**
	 * Sets the value of the breaks property.
	 *
	 * @param value allowed object is {@link Breaks }
	 */
	public void setBreaks(Breaks value) {
		this.breaks = value;
	}

	/**
	 * Gets the value of the employees property.
	 *
	 * @return possible object is {@link Employees }
	 */
	public Employees getEmployees() {
		return employees;
	}

	/**
	 * Sets the value of the employees property.
	 *
	 * @param value allowed object is {@link Employees }
	 */
	public void setEmployees(Employees value) {
		this.employees = value;
	}

	/**
	 * Gets the value of the demands property.
	 *
	 * @return possible object is {@link Demands }
	 */
	public Demands getDemands() {
		return demands;
	}

	/**
	 * Sets the value of the demands property.
	 *
	 * @param value allowed object is {@link Demands }
	 */
	public void setDemands(Demands value) {
		this.demands = value;
	}

	/**
	 * Gets the value of the id property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getID() {
		return id;
	}

	/**
	 * Sets the value of the id property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setID(String value) {
		this.id = value;
	}

}
