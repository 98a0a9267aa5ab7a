/*
 * Binds one employee of a solution schedule to XML through JAXB: an ID attribute plus Shift
 * elements, each with type, day, start and end as text and one ordered list of tasks and breaks.
 * JAXB reads and writes the fields directly, and each propOrder fixes the child element order on
 * output. The list getters create an empty list on first call and return the live list, which
 * callers fill, as there are no list setters.
 */
package at.ac.tuwien.dbai.ges.schema.solution;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlType;

/**
 * One row of a schedule: the employee's ID attribute and its shifts. Times are strings such as
 * <code>06:30</code>, or <code>1.06:30</code> for a time on the day after the shift's day.
 * 
 * <pre>
 * &lt;Employee ID="E0">
 *   &lt;Shift>
 *     &lt;Type>S1&lt;/Type> &lt;Day>0&lt;/Day> &lt;StartTime>06:00&lt;/StartTime> &lt;EndTime>14:00&lt;/EndTime>
 *     &lt;Task ID="T1">&lt;StartTime>06:00&lt;/StartTime>&lt;EndTime>08:00&lt;/EndTime>&lt;/Task>
 *     &lt;Break>&lt;Type>B0&lt;/Type>&lt;StartTime>10:00&lt;/StartTime>&lt;EndTime>10:30&lt;/EndTime>&lt;/Break>
 *   &lt;/Shift>
 * &lt;/Employee>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Employee", propOrder = { "shift" })
public class Employee {

	@XmlElement(name = "Shift")
	protected List<Employee.Shift> shift;
	// An attribute rather than an element, so it is absent from propOrder.
	@XmlAttribute(name = "ID", required = true)
	protected String id;

	// Callers add shifts to the returned list itself; an employee whose list was never created
	// marshals with no Shift elements.
	public List<Employee.Shift> getShift() {
		if (shift == null) {
			shift = new ArrayList<>();
		}
		return this.shift;
	}

	public String getID() {
		return id;
	}

	public void setID(String value) {
		this.id = value;
	}

	// The empty type name makes this a type local to the Employee element; children are written as
	// Type, Day, StartTime, EndTime, then the tasks and breaks.
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "type", "day", "startTime", "endTime", "taskOrBreak" })
	public static class Shift {

		@XmlElement(name = "Type", required = true)
		protected String type;
		@XmlElement(name = "Day", required = true)
		protected String day;
		@XmlElement(name = "StartTime", required = true)
		protected String startTime;
		// Kept as text, so a day-prefixed time such as 1.06:00 for a shift past midnight passes
		// through unchanged.
		@XmlElement(name = "EndTime", required = true)
		protected String endTime;
		// Tasks and breaks interleaved in document order; the item's class decides its element name.
		@XmlElements({ @XmlElement(name = "Task", type = Shift.Task.class), @XmlElement(name = "Break", type = Shift.Break.class) })
		protected List<Object> taskOrBreak;

		public String getType() {
			return type;
		}

		public void setType(String value) {
			this.type = value;
		}

		public String getDay() {
			return day;
		}

		public void setDay(String value) {
			this.day = value;
		}

		public String getStartTime() {
			return startTime;
		}

		public void setStartTime(String value) {
			this.startTime = value;
		}

		public String getEndTime() {
			return endTime;
		}

		public void setEndTime(String value) {
			this.endTime = value;
		}

		// Items keep document order, so a break read after a task stays after it; callers tell
		// them apart by their class.
		public List<Object> getTaskOrBreak() {
			if (taskOrBreak == null) {
				taskOrBreak = new ArrayList<>();
			}
			return this.taskOrBreak;
		}

		// Identified by its ID attribute, with no Type element, unlike Break.
		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = { "startTime", "endTime" })
		public static class Task {

			@XmlElement(name = "StartTime", required = true)
			protected String startTime;
			@XmlElement(name = "EndTime", required = true)
			protected String endTime;
			@XmlAttribute(name = "ID", required = true)
			protected String id;

			public String getStartTime() {
				return startTime;
			}

			public void setStartTime(String value) {
				this.startTime = value;
			}

			public String getEndTime() {
				return endTime;
			}

			public void setEndTime(String value) {
				this.endTime = value;
			}

			public String getID() {
				return id;
			}

			public void setID(String value) {
				this.id = value;
			}
		}

		// Identified by its Type element, with no ID attribute, unlike Task.
		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = { "type", "startTime", "endTime" })
		public static class Break {

			@XmlElement(name = "Type", required = true)
			protected String type;
			@XmlElement(name = "StartTime", required = true)
			protected String startTime;
			@XmlElement(name = "EndTime", required = true)
			protected String endTime;

			public String getType() {
				return type;
			}

			public void setType(String value) {
				this.type = value;
			}

			public String getStartTime() {
				return startTime;
			}

			public void setStartTime(String value) {
				this.startTime = value;
			}

			public String getEndTime() {
				return endTime;
			}

			public void setEndTime(String value) {
				this.endTime = value;
			}
		}
	}
}
