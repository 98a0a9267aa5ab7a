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
 * <p>
 * Java class for IdenticalSequence complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <pre>
 * &lt;complexType name="IdenticalSequence">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Day" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="WeekDay" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Days" type="{http://dbai.tuwien.ac.at/proj/arte/GES}DayCollection"/>
 *         &lt;choice>
 *           &lt;element name="Max" type="{http://dbai.tuwien.ac.at/proj/arte/GES}WeightedInteger" minOccurs="0"/>
 *           &lt;element name="Min" type="{http://dbai.tuwien.ac.at/proj/arte/GES}WeightedInteger" minOccurs="0"/>
 *         &lt;/choice>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IdenticalSequence", propOrder = {"day", "weekDay", "days", "maxOrMin"})
public class IdenticalSequence {

	// With field access JAXB binds these fields directly, so every field name must appear in
	// propOrder above. A name missing from it, or a name there with no matching field, makes
	// creating the JAXBContext fail. Day, WeekDay and Days are not marked required, so a document
	// without them unmarshals with these fields left null.
	@XmlElement(name = "Day")
	protected String day;
	@XmlElement(name = "WeekDay")
	protected String weekDay;
	@XmlElement(name = "Days")
	protected DayCollection days;
	// Max and Min both carry a WeightedInteger, so only the element name inside each JAXBElement
	// tells them apart, never the value type. The schema choice allows at most one of them, so a
	// valid document gives this list zero or one entry.
	@XmlElementRefs({@XmlElementRef(name = "Max", namespace = "http://dbai.tuwien.ac.at/proj/arte/GES", type = JAXBElement.class, required = false), @XmlElementRef(name = "Min", namespace = "http://dbai.tuwien.ac.at/proj/arte/GES", type = JAXBElement.class, required = false)})
	protected List<JAXBElement<WeightedInteger>> maxOrMin;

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
	 * Gets the value of the maxOrMin property.
	 *
	 * This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * This is why there is not a <CODE>set</CODE> method for the maxOrMin property.
	 *
	 * <p>
	 * For example, to add a new item, do as follows:
	 * <pre>
	 *    getMaxOrMin().add(newItem);
	 * </pre>
	 *
	 *
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link JAXBElement }{@code <}{@link WeightedInteger }{@code >}
	 * {@link JAXBElement }{@code <}{@link WeightedInteger }{@code >}
	 *
	 */
	public List<JAXBElement<WeightedInteger>> getMaxOrMin() {
		// The list is created on first access, so callers never get null. An IdenticalSequence
		// read without Max or Min yields an empty list.
		if (maxOrMin == null) {
			maxOrMin = new ArrayList<>();
		}
		return this.maxOrMin;
	}

}
