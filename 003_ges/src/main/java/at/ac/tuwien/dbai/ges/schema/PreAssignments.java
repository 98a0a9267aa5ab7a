package at.ac.tuwien.dbai.ges.schema;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * Pre-assignments that have to be scheduled on an employee.
 * 
 * <p>
 * Java class for anonymous complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;choice maxOccurs="unbounded" minOccurs="0">
 *         &lt;element name="Shift">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="Day" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                   &lt;element name="StartTime" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *                   &lt;element name="EndTime" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *                   &lt;element name="Task" maxOccurs="unbounded" minOccurs="0">
 *                     &lt;complexType>
 *                       &lt;complexContent>
 *                         &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                           &lt;sequence>
 *                             &lt;element name="Start" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                             &lt;element name="Length" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                           &lt;/sequence>
 *                           &lt;attribute name="ID" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *                         &lt;/restriction>
 *                       &lt;/complexContent>
 *                     &lt;/complexType>
 *                   &lt;/element>
 *                   &lt;element name="Skill" minOccurs="0">
 *                     &lt;complexType>
 *                       &lt;complexContent>
 *                         &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                           &lt;sequence>
 *                             &lt;element name="Start" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                             &lt;element name="Length" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                           &lt;/sequence>
 *                           &lt;attribute name="ID" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *                         &lt;/restriction>
 *                       &lt;/complexContent>
 *                     &lt;/complexType>
 *                   &lt;/element>
 *                   &lt;element name="Break" minOccurs="0">
 *                     &lt;complexType>
 *                       &lt;complexContent>
 *                         &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                           &lt;sequence>
 *                             &lt;element name="Start" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                             &lt;element name="Length" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                           &lt;/sequence>
 *                           &lt;attribute name="ID" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *                         &lt;/restriction>
 *                       &lt;/complexContent>
 *                     &lt;/complexType>
 *                   &lt;/element>
 *                 &lt;/sequence>
 *                 &lt;attribute name="extend" type="{http://www.w3.org/2001/XMLSchema}string" />
 *                 &lt;attribute name="ID" type="{http://www.w3.org/2001/XMLSchema}string" />
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *         &lt;element name="NoShift">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;extension base="{http://dbai.tuwien.ac.at/proj/arte/GES}DayRange">
 *                 &lt;sequence>
 *                   &lt;element name="StartTime" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *                   &lt;element name="EndTime" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *                 &lt;/sequence>
 *               &lt;/extension>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *       &lt;/choice>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "shiftOrNoShift" })
@XmlRootElement(name = "PreAssignments")
public class PreAssignments {

	// Inside this class the simple name NoShift resolves to the nested PreAssignments.NoShift, not
	// the top-level NoShift type. To get a NoShift element here, add an instance of the nested
	// class. Items are unwrapped, so each item's class decides its element name. The list keeps
	// Shift and NoShift elements interleaved in document order, which is the order they are
	// written back in.
	@XmlElements({ @XmlElement(name = "Shift", type = Shift.class), @XmlElement(name = "NoShift", type = NoShift.class) })
	protected List<Object> shiftOrNoShift;

	/**
	 * Gets the value of the shiftOrNoShift property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the shiftOrNoShift property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 *    getShiftOrNoShift().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link PreAssignments.Shift } {@link PreAssignments.NoShift }
	 * 
	 * 
	 */
	public List<Object> getShiftOrNoShift() {
		// The list is created on first access, so the getter never returns null. The schema choice
		// has minOccurs 0, so an empty PreAssignments element gives an empty list.
		if (shiftOrNoShift == null) {
			shiftOrNoShift = new ArrayList<>();
		}
		return this.shiftOrNoShift;
	}

	/**
	 * 
	 * Day range in which no shift is assigned.
	 * 
	 * <p>
	 * Java class for anonymous complex type.
	 * 
	 * <p>
	 * The following schema fragment specifies the expected content contained within this class.
	 * 
	 * <pre>
	 * &lt;complexType>
	 *   &lt;complexContent>
	 *     &lt;extension base="{http://dbai.tuwien.ac.at/proj/arte/GES}DayRange">
	 *       &lt;sequence>
	 *         &lt;element name="StartTime" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
	 *         &lt;element name="EndTime" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
	 *       &lt;/sequence>
	 *     &lt;/extension>
	 *   &lt;/complexContent>
	 * &lt;/complexType>
	 * </pre>
	 * 
	 * 
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "startTime", "endTime" })
	public static class NoShift extends DayRange {

		// StartTime and EndTime are plain strings. No format, and no ordering between the two, is
		// checked here. The content inherited from DayRange is written before these two elements,
		// because JAXB writes base type content first. Either field is null when its element is
		// absent.
		@XmlElement(name = "StartTime")
		protected String startTime;
		@XmlElement(name = "EndTime")
		protected String endTime;

		/**
		 * Gets the value of the startTime property.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getStartTime() {
			return startTime;
		}

		/**
		 * Sets the value of the startTime property.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 * 
		 */
		public void setStartTime(String value) {
			this.startTime = value;
		}

		/**
		 * Gets the value of the endTime property.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getEndTime() {
			return endTime;
		}

		/**
		 * Sets the value of the endTime property.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 * 
		 */
		public void setEndTime(String value) {
			this.endTime = value;
		}

	}

	/**
	 * 
	 * Requested shift with some details.
	 * 
	 * <p>
	 * Java class for anonymous complex type.
	 * 
	 * <p>
	 * The following schema fragment specifies the expected content contained within
	 * this class.
	 * 
	 * <pre>
	 * &lt;complexType>
	 *   &lt;complexContent>
	 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
	 *       &lt;sequence>
	 *         &lt;element name="Day" type="{http://www.w3.org/2001/XMLSchema}string"/>
	 *         &lt;element name="StartTime" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
	 *         &lt;element name="EndTime" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
	 *         &lt;element name="Task" maxOccurs="unbounded" minOccurs="0">
	 *           &lt;complexType>
	 *             &lt;complexContent>
	 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
	 *                 &lt;sequence>
	 *                   &lt;element name="Start" type="{http://www.w3.org/2001/XMLSchema}string"/>
	 *                   &lt;element name="Length" type="{http://www.w3.org/2001/XMLSchema}string"/>
	 *                 &lt;/sequence>
	 *                 &lt;attribute name="ID" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
	 *               &lt;/restriction>
	 *             &lt;/complexContent>
	 *           &lt;/complexType>
	 *         &lt;/element>
	 *         &lt;element name="Skill" minOccurs="0">
	 *           &lt;complexType>
	 *             &lt;complexContent>
	 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
	 *                 &lt;sequence>
	 *                   &lt;element name="Start" type="{http://www.w3.org/2001/XMLSchema}string"/>
	 *                   &lt;element name="Length" type="{http://www.w3.org/2001/XMLSchema}string"/>
	 *                 &lt;/sequence>
	 *                 &lt;attribute name="ID" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
	 *               &lt;/restriction>
	 *             &lt;/complexContent>
	 *           &lt;/complexType>
	 *         &lt;/element>
	 *         &lt;element name="Break" minOccurs="0">
	 *           &lt;complexType>
	 *             &lt;complexContent>
	 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
	 *                 &lt;sequence>
	 *                   &lt;element name="Start" type="{http://www.w3.org/2001/XMLSchema}string"/>
	 *                   &lt;element name="Length" type="{http://www.w3.org/2001/XMLSchema}string"/>
	 *                 &lt;/sequence>
	 *                 &lt;attribute name="ID" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
	 *               &lt;/restriction>
	 *             &lt;/complexContent>
	 *           &lt;/complexType>
	 *         &lt;/element>
	 *       &lt;/sequence>
	 *       &lt;attribute name="extend" type="{http://www.w3.org/2001/XMLSchema}string" />
	 *       &lt;attribute name="ID" type="{http://www.w3.org/2001/XMLSchema}string" />
	 *     &lt;/restriction>
	 *   &lt;/complexContent>
	 * &lt;/complexType>
	 * </pre>
	 * 
	 * 
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "day", "startTime", "endTime", "taskOrSkillOrBreak" })
	public static class Shift {

		// Day is required in the schema, but without a validating schema on the unmarshaller a
		// missing Day still unmarshals and leaves this field null. StartTime and EndTime are
		// optional and are null when absent.
		@XmlElement(name = "Day", required = true)
		protected String day;
		@XmlElement(name = "StartTime")
		protected String startTime;
		@XmlElement(name = "EndTime")
		protected String endTime;
		// Task, Skill and Break have identical content (Start, Length and an ID attribute), so the
		// item's class is the only thing that decides which element is written. Turning one kind
		// into another means creating an instance of the other class. The schema sequence is any
		// number of Task elements, then at most one Skill, then at most one Break. This list does
		// not enforce that, and marshalling writes list order, so keep entries in that order for
		// output that matches the schema.
		@XmlElements({ @XmlElement(name = "Task", type = Shift.Task.class), @XmlElement(name = "Skill", type = Shift.Skill.class), @XmlElement(name = "Break", type = Shift.Break.class) })
		protected List<Object> taskOrSkillOrBreak;
		// extend and ID are attributes, so they are not listed in propOrder. Both are optional and
		// are null when absent.
		@XmlAttribute(name = "extend")
		protected String extend;
		@XmlAttribute(name = "ID")
		protected String id;

		/**
		 * Gets the value of the day property.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getDay() {
			return day;
		}

		/**
		 * Sets the value of the day property.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 * 
		 */
		public void setDay(String value) {
			this.day = value;
		}

		/**
		 * Gets the value of the startTime property.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getStartTime() {
			return startTime;
		}

		/**
		 * Sets the value of the startTime property.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 * 
		 */
		public void setStartTime(String value) {
			this.startTime = value;
		}

		/**
		 * Gets the value of the endTime property.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getEndTime() {
			return endTime;
		}

		/**
		 * Sets the value of the endTime property.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 * 
		 */
		public void setEndTime(String value) {
			this.endTime = value;
		}

		/**
		 * Gets the value of the taskOrSkillOrBreak property.
		 * 
		 * <p>
		 * This accessor method returns a reference to the live list, not a
		 * snapshot. Therefore any modification you make to the returned list will
		 * be present inside the JAXB object. This is why there is not a
		 * <CODE>set</CODE> method for the taskOrSkillOrBreak property.
		 * 
		 * <p>
		 * For example, to add a new item, do as follows:
		 * 
		 * <pre>
		 *    getTaskOrSkillOrBreak().add(newItem);
		 * </pre>
		 * 
		 * 
		 * <p>
		 * Objects of the following type(s) are allowed in the list {@link Shift.Task } {@link Shift.Skill } {@link Shift.Break }
		 * 
		 * 
		 */
		public List<Object> getTaskOrSkillOrBreak() {
			// The list is created lazily, so the getter never returns null. A Shift with no Task,
			// Skill or Break elements gives an empty list.
			if (taskOrSkillOrBreak == null) {
				taskOrSkillOrBreak = new ArrayList<>();
			}
			return this.taskOrSkillOrBreak;
		}

		/**
		 * Gets the value of the extend property.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getExtend() {
			return extend;
		}

		/**
		 * Sets the value of the extend property.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 * 
		 */
		public void setExtend(String value) {
			this.extend = value;
		}

		/**
		 * Gets the value of the id property.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getID() {
			// The getter is named getID rather than getId. With field access this name has no
			// effect on the XML binding.
			return id;
		}

		/**
		 * Sets the value of the id property.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 * 
		 */
		public void setID(String value) {
			this.id = value;
		}

		/**
		 * 
		 * Break entry.
		 * 
		 * <p>
		 * Java class for anonymous complex type.
		 * 
		 * <p>
		 * The following schema fragment specifies the expected content contained within this class.
		 * 
		 * <pre>
		 * &lt;complexType>
		 *   &lt;complexContent>
		 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
		 *       &lt;sequence>
		 *         &lt;element name="Start" type="{http://www.w3.org/2001/XMLSchema}string"/>
		 *         &lt;element name="Length" type="{http://www.w3.org/2001/XMLSchema}string"/>
		 *       &lt;/sequence>
		 *       &lt;attribute name="ID" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
		 *     &lt;/restriction>
		 *   &lt;/complexContent>
		 * &lt;/complexType>
		 * </pre>
		 * 
		 * 
		 */
		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = { "start", "length" })
		public static class Break {

			// Start and Length are kept as unparsed strings, so no time arithmetic or range check
			// happens here. They are marked required, and the ID attribute is too, but that is
			// enforced only when a schema is set on the unmarshaller. Otherwise a missing value is
			// null.
			@XmlElement(name = "Start", required = true)
			protected String start;
			@XmlElement(name = "Length", required = true)
			protected String length;
			@XmlAttribute(name = "ID", required = true)
			protected String id;

			/**
			 * Gets the value of the start property.
			 * 
			 * @return possible object is {@link String }
			 * 
			 */
			public String getStart() {
				return start;
			}

			/**
			 * Sets the value of the start property.
			 * 
			 * @param value
			 *            allowed object is {@link String }
			 * 
			 */
			public void setStart(String value) {
				this.start = value;
			}

			/**
			 * Gets the value of the length property.
			 * 
			 * @return possible object is {@link String }
			 * 
			 */
			public String getLength() {
				return length;
			}

			/**
			 * Sets the value of the length property.
			 * 
			 * @param value
			 *            allowed object is {@link String }
			 * 
			 */
			public void setLength(String value) {
				this.length = value;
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
			 * @param value
			 *            allowed object is {@link String }
			 * 
			 */
			public void setID(String value) {
				this.id = value;
			}

		}

		/**
		 * 
		 * Skill course entry.
		 * 
		 * <p>
		 * Java class for anonymous complex type.
		 * 
		 * <p>
		 * The following schema fragment specifies the expected content contained within this class.
		 * 
		 * <pre>
		 * &lt;complexType>
		 *   &lt;complexContent>
		 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
		 *       &lt;sequence>
		 *         &lt;element name="Start" type="{http://www.w3.org/2001/XMLSchema}string"/>
		 *         &lt;element name="Length" type="{http://www.w3.org/2001/XMLSchema}string"/>
		 *       &lt;/sequence>
		 *       &lt;attribute name="ID" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
		 *     &lt;/restriction>
		 *   &lt;/complexContent>
		 * &lt;/complexType>
		 * </pre>
		 * 
		 * 
		 */
		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = { "start", "length" })
		public static class Skill {

			// This has the same layout as Break and Task. Only the class of the object tells the
			// three apart in the parent list.
			@XmlElement(name = "Start", required = true)
			protected String start;
			@XmlElement(name = "Length", required = true)
			protected String length;
			@XmlAttribute(name = "ID", required = true)
			protected String id;

			/**
			 * Gets the value of the start property.
			 * 
			 * @return possible object is {@link String }
			 * 
			 */
			public String getStart() {
				return start;
			}

			/**
			 * Sets the value of the start property.
			 * 
			 * @param value
			 *            allowed object is {@link String }
			 * 
			 */
			public void setStart(String value) {
				this.start = value;
			}

			/**
			 * Gets the value of the length property.
			 * 
			 * @return possible object is {@link String }
			 * 
			 */
			public String getLength() {
				return length;
			}

			/**
			 * Sets the value of the length property.
			 * 
			 * @param value
			 *            allowed object is {@link String }
			 * 
			 */
			public void setLength(String value) {
				this.length = value;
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
			 * @param value
			 *            allowed object is {@link String }
			 * 
			 */
			public void setID(String value) {
				this.id = value;
			}

		}

		/**
		 * 
		 * Task course entry.
		 * 
		 * <p>
		 * Java class for anonymous complex type.
		 * 
		 * <p>
		 * The following schema fragment specifies the expected content contained within this class.
		 * 
		 * <pre>
		 * &lt;complexType>
		 *   &lt;complexContent>
		 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
		 *       &lt;sequence>
		 *         &lt;element name="Start" type="{http://www.w3.org/2001/XMLSchema}string"/>
		 *         &lt;element name="Length" type="{http://www.w3.org/2001/XMLSchema}string"/>
		 *       &lt;/sequence>
		 *       &lt;attribute name="ID" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
		 *     &lt;/restriction>
		 *   &lt;/complexContent>
		 * &lt;/complexType>
		 * </pre>
		 * 
		 * 
		 */
		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = { "start", "length" })
		public static class Task {

			// This has the same layout as Break and Skill. Start, Length and ID stay null if
			// missing and nothing validates them during unmarshalling.
			@XmlElement(name = "Start", required = true)
			protected String start;
			@XmlElement(name = "Length", required = true)
			protected String length;
			@XmlAttribute(name = "ID", required = true)
			protected String id;

			/**
			 * Gets the value of the start property.
			 * 
			 * @return possible object is {@link String }
			 * 
			 */
			public String getStart() {
				return start;
			}

			/**
			 * Sets the value of the start property.
			 * 
			 * @param value
			 *            allowed object is {@link String }
			 * 
			 */
			public void setStart(String value) {
				this.start = value;
			}

			/**
			 * Gets the value of the length property.
			 * 
			 * @return possible object is {@link String }
			 * 
			 */
			public String getLength() {
				return length;
			}

			/**
			 * Sets the value of the length property.
			 * 
			 * @param value
			 *            allowed object is {@link String }
			 * 
			 */
			public void setLength(String value) {
				this.length = value;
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
			 * @param value
			 *            allowed object is {@link String }
			 * 
			 */
			public void setID(String value) {
				this.id = value;
			}

		}

	}

}
