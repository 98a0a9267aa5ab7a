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
 *         &lt;element name="Shift" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Day" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="WeekDay" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="Days" type="{http://dbai.tuwien.ac.at/proj/arte/GES}DayCollection" minOccurs="0"/>
 *         &lt;element name="Requirements" type="{http://dbai.tuwien.ac.at/proj/arte/GES}CoverRequirements"/>
 *       &lt;/sequence>
 *       &lt;attribute name="ID" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"shift", "day", "weekDay", "days", "requirements"})
@XmlRootElement(name = "ShiftCover")
public class ShiftCover {

	// Shift is a plain string, and nothing here checks it against defined shifts. It is marked
	// required, but without a validating schema a missing Shift unmarshals to null.
	@XmlElement(name = "Shift", required = true)
	protected String shift;
	// Day, WeekDay and Days are each optional, and nothing here stops more than one of them being
	// set. Every non-null one is written, in propOrder order.
	@XmlElement(name = "Day")
	protected String day;
	@XmlElement(name = "WeekDay")
	protected String weekDay;
	@XmlElement(name = "Days")
	protected DayCollection days;
	// Requirements is required in the schema, but it is null after unmarshalling a document that
	// lacks it, unless a schema is set on the unmarshaller.
	@XmlElement(name = "Requirements", required = true)
	protected CoverRequirements requirements;
	// ID is an optional attribute. It is not part of propOrder and is null when absent.
	@XmlAttribute(name = "ID")
	protected String id;

	/**
	 * Gets the value of the shift property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getShift() {
		return shift;
	}

	/**
	 * Sets the value of the shift property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setShift(String value) {
		this.shift = value;
	}

	/**
	 * Gets the value of the day property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getDay() {
		return day;
	}

	/**
	 * Sets the value of the day property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setDay(String value) {
		this.day = value;
	}

	/**
	 * Gets the value of the weekDay property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getWeekDay() {
		return weekDay;
	}

	/**
	 * Sets the value of the weekDay property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setWeekDay(String value) {
		this.weekDay = value;
	}

	/**
	 * Gets the value of the days property.
	 *
	 * @return possible object is {@link DayCollection }
	 */
	public DayCollection getDays() {
		return days;
	}

	/**
	 * Sets the value of the days property.
	 *
	 * @param value allowed object is {@link DayCollection }
	 */
	public void setDays(DayCollection value) {
		this.days = value;
	}

	/**
	 * Gets the value of the requirements property.
	 *
	 * @return possible object is {@link CoverRequirements }
	 */
	public CoverRequirements getRequirements() {
		return requirements;
	}

	/**
	 * Sets the value of the requirements property.
	 *
	 * @param value allowed object is {@link CoverRequirements }
	 */
	public void setRequirements(CoverRequirements value) {
		this.requirements = value;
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
