package at.ac.tuwien.dbai.ges.schema;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for PairingType complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <pre>
 * &lt;complexType name="PairingType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Assignment" maxOccurs="unbounded" minOccurs="0">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="Employee" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                   &lt;choice maxOccurs="unbounded">
 *                     &lt;element name="NoShift" type="{http://dbai.tuwien.ac.at/proj/arte/GES}NoShift" minOccurs="0"/>
 *                     &lt;element name="AnyShift" type="{http://dbai.tuwien.ac.at/proj/arte/GES}AnyShift" minOccurs="0"/>
 *                     &lt;element name="AnyOrNoShift" type="{http://dbai.tuwien.ac.at/proj/arte/GES}AnyOrNoShift" minOccurs="0"/>
 *                     &lt;element name="ShiftTypes" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *                   &lt;/choice>
 *                 &lt;/sequence>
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
@XmlType(name = "PairingType", propOrder = {"assignment"})
public class PairingType {

	// There is one entry per Assignment element, in document order. The schema allows none, and in
	// that case getAssignment returns an empty list.
	@XmlElement(name = "Assignment")
	protected List<PairingType.Assignment> assignment;

	/**
	 * Gets the value of the assignment property.
	 *
	 * This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * This is why there is not a <CODE>set</CODE> method for the assignment property.
	 *
	 * <p>
	 * For example, to add a new item, do as follows:
	 * <pre>
	 *    getAssignment().add(newItem);
	 * </pre>
	 *
	 *
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link PairingType.Assignment }
	 *
	 */
	public List<PairingType.Assignment> getAssignment() {
		// Lazy creation means that a PairingType built in code, or read without Assignment
		// elements, still hands out a usable list and never null.
		if (assignment == null) {
			assignment = new ArrayList<>();
		}
		return this.assignment;
	}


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
	 *         &lt;element name="Employee" type="{http://www.w3.org/2001/XMLSchema}string"/>
	 *         &lt;choice maxOccurs="unbounded">
	 *           &lt;element name="NoShift" type="{http://dbai.tuwien.ac.at/proj/arte/GES}NoShift" minOccurs="0"/>
	 *           &lt;element name="AnyShift" type="{http://dbai.tuwien.ac.at/proj/arte/GES}AnyShift" minOccurs="0"/>
	 *           &lt;element name="AnyOrNoShift" type="{http://dbai.tuwien.ac.at/proj/arte/GES}AnyOrNoShift" minOccurs="0"/>
	 *           &lt;element name="ShiftTypes" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
	 *         &lt;/choice>
	 *       &lt;/sequence>
	 *     &lt;/restriction>
	 *   &lt;/complexContent>
	 * &lt;/complexType>
	 * </pre>
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = {"employee", "noShiftOrAnyShiftOrAnyOrNoShift"})
	public static class Assignment {

		// required only shapes the generated schema. Unless a schema is set on the unmarshaller, a
		// missing Employee leaves this field null.
		@XmlElement(name = "Employee", required = true)
		protected String employee;
		// Items are stored without a JAXBElement wrapper, so the Java class of each item picks the
		// element it is written as. A NoShift, AnyShift or AnyOrNoShift instance is written under
		// its own name, and a String is written as ShiftTypes. The choice repeats without bound
		// and the list keeps document order, so the position of each entry matters.
		@XmlElements({@XmlElement(name = "NoShift", type = NoShift.class), @XmlElement(name = "AnyShift", type = AnyShift.class), @XmlElement(name = "AnyOrNoShift", type = AnyOrNoShift.class), @XmlElement(name = "ShiftTypes", type = String.class)})
		protected List<Object> noShiftOrAnyShiftOrAnyOrNoShift;

		/**
		 * Gets the value of the employee property.
		 *
		 * @return possible object is {@link String }
		 */
		public String getEmployee() {
			return employee;
		}

		/**
		 * Sets the value of the employee property.
		 *
		 * @param value allowed object is {@link String }
		 */
		public void setEmployee(String value) {
			this.employee = value;
		}

		/**
		 * Gets the value of the noShiftOrAnyShiftOrAnyOrNoShift property.
		 *
		 * This accessor method returns a reference to the live list,
		 * not a snapshot. Therefore any modification you make to the
		 * returned list will be present inside the JAXB object.
		 * This is why there is not a <CODE>set</CODE> method for the noShiftOrAnyShiftOrAnyOrNoShift property.
		 *
		 * <p>
		 * For example, to add a new item, do as follows:
		 * <pre>
		 *    getNoShiftOrAnyShiftOrAnyOrNoShift().add(newItem);
		 * </pre>
		 *
		 *
		 * <p>
		 * Objects of the following type(s) are allowed in the list
		 * {@link NoShift }
		 * {@link AnyShift }
		 * {@link AnyOrNoShift }
		 * {@link String }
		 *
		 */
		public List<Object> getNoShiftOrAnyShiftOrAnyOrNoShift() {
			// Same lazy creation as above. An Assignment that carries only an Employee yields an
			// empty list here.
			if (noShiftOrAnyShiftOrAnyOrNoShift == null) {
				noShiftOrAnyShiftOrAnyOrNoShift = new ArrayList<>();
			}
			return this.noShiftOrAnyShiftOrAnyOrNoShift;
		}

	}

}
