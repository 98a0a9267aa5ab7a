package at.ac.tuwien.dbai.ges.schema;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlElementRefs;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * Pattern consisting of shift types and additional properties.
 * 
 * <p>
 * Java class for Pattern complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="Pattern">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Day" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="WeekDay" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="Days" type="{http://dbai.tuwien.ac.at/proj/arte/GES}DayCollection" minOccurs="0"/>
 *         &lt;choice maxOccurs="unbounded">
 *           &lt;element name="NotShiftTypes" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *           &lt;element name="ShiftTypes" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *           &lt;element name="NoShift" type="{http://dbai.tuwien.ac.at/proj/arte/GES}NoShift" minOccurs="0"/>
 *           &lt;element name="AnyOrNoShift" type="{http://dbai.tuwien.ac.at/proj/arte/GES}AnyOrNoShift" minOccurs="0"/>
 *           &lt;element name="AnyShift" type="{http://dbai.tuwien.ac.at/proj/arte/GES}AnyShift" minOccurs="0"/>
 *         &lt;/choice>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Pattern", propOrder = { "day", "weekDay", "days", "noShiftOrAnyShiftOrAnyOrNoShift" })
public class Pattern {

	// Day, WeekDay and Days are optional in the schema, and each is null when its element is
	// absent. propOrder writes them before the shift entries.
	@XmlElement(name = "Day")
	protected String day;
	@XmlElement(name = "WeekDay")
	protected String weekDay;
	@XmlElement(name = "Days")
	protected DayCollection days;
	// Despite its name, this list also holds NotShiftTypes and ShiftTypes entries. Both are
	// JAXBElement<String>, so only the element name separates a negated shift type list from a
	// positive one. The choice repeats without bound and entries keep document order, so the list
	// order is the order of the pattern's elements.
	@XmlElementRefs({ @XmlElementRef(name = "NotShiftTypes", namespace = "http://dbai.tuwien.ac.at/proj/arte/GES", type = JAXBElement.class, required = false), @XmlElementRef(name = "ShiftTypes", namespace = "http://dbai.tuwien.ac.at/proj/arte/GES", type = JAXBElement.class, required = false), @XmlElementRef(name = "NoShift", namespace = "http://dbai.tuwien.ac.at/proj/arte/GES", type = JAXBElement.class, required = false), @XmlElementRef(name = "AnyOrNoShift", namespace = "http://dbai.tuwien.ac.at/proj/arte/GES", type = JAXBElement.class, required = false), @XmlElementRef(name = "AnyShift", namespace = "http://dbai.tuwien.ac.at/proj/arte/GES", type = JAXBElement.class, required = false) })
	protected List<JAXBElement<?>> noShiftOrAnyShiftOrAnyOrNoShift;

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
	 * Gets the value of the weekDay property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getWeekDay() {
		return weekDay;
	}

	/**
	 * Sets the value of the weekDay property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setWeekDay(String value) {
		this.weekDay = value;
	}

	/**
	 * Gets the value of the days property.
	 * 
	 * @return possible object is {@link DayCollection }
	 * 
	 */
	public DayCollection getDays() {
		return days;
	}

	/**
	 * Sets the value of the days property.
	 * 
	 * @param value
	 *            allowed object is {@link DayCollection }
	 * 
	 */
	public void setDays(DayCollection value) {
		this.days = value;
	}

	/**
	 * Gets the value of the noShiftOrAnyShiftOrAnyOrNoShift property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the noShiftOrAnyShiftOrAnyOrNoShift property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 *    getNoShiftOrAnyShiftOrAnyOrNoShift().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link JAXBElement }{@code <}{@link String }{@code >} {@link JAXBElement }{@code <}{@link String }{@code >}
	 * {@link JAXBElement }{@code <}{@link NoShift }{@code >} {@link JAXBElement }{@code <}{@link AnyOrNoShift }{@code >} {@link JAXBElement }{@code <}{@link AnyShift }{@code >}
	 * 
	 * 
	 */
	public List<JAXBElement<?>> getNoShiftOrAnyShiftOrAnyOrNoShift() {
		// The list is created lazily, so the getter never returns null. A Pattern read without
		// choice elements gives an empty list.
		if (noShiftOrAnyShiftOrAnyOrNoShift == null) {
			noShiftOrAnyShiftOrAnyOrNoShift = new ArrayList<>();
		}
		return this.noShiftOrAnyShiftOrAnyOrNoShift;
	}

}
