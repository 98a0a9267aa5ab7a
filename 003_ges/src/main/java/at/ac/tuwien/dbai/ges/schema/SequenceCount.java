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
 * Shift sequence with optional description and weighted maximum/minimum count.
 * 
 * <p>
 * Java class for SequenceCount complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="SequenceCount">
 *   &lt;complexContent>
 *     &lt;extension base="{http://dbai.tuwien.ac.at/proj/arte/GES}DayRange">
 *       &lt;sequence>
 *         &lt;element name="Label" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;choice>
 *           &lt;element name="NoShift" type="{http://dbai.tuwien.ac.at/proj/arte/GES}NoShift"/>
 *           &lt;element name="AnyShift" type="{http://dbai.tuwien.ac.at/proj/arte/GES}AnyShift"/>
 *           &lt;element name="AnyOrNoShift" type="{http://dbai.tuwien.ac.at/proj/arte/GES}AnyOrNoShift"/>
 *           &lt;element name="ShiftTypes" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;/choice>
 *         &lt;choice>
 *           &lt;element name="Max" type="{http://dbai.tuwien.ac.at/proj/arte/GES}WeightedInteger" minOccurs="0"/>
 *           &lt;element name="Min" type="{http://dbai.tuwien.ac.at/proj/arte/GES}WeightedInteger" minOccurs="0"/>
 *         &lt;/choice>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SequenceCount", propOrder = { "label", "noShift", "anyShift", "anyOrNoShift", "shiftTypes", "minOrMax" })
public class SequenceCount extends DayRange {

	// Content from DayRange is written before Label, because JAXB writes base type content first.
	// Label is optional and null when absent.
	@XmlElement(name = "Label")
	protected String label;
	// The schema choice needs exactly one of NoShift, AnyShift, AnyOrNoShift or ShiftTypes. Here
	// they are four independent fields, and the setters do not clear the others, so callers must
	// set only one. Any field that is non-null is written, in propOrder order.
	@XmlElement(name = "NoShift")
	protected NoShift noShift;
	@XmlElement(name = "AnyShift")
	protected AnyShift anyShift;
	@XmlElement(name = "AnyOrNoShift")
	protected AnyOrNoShift anyOrNoShift;
	// ShiftTypes is kept as a single unparsed string. Nothing here splits or checks it.
	@XmlElement(name = "ShiftTypes")
	protected String shiftTypes;
	// Max and Min share the WeightedInteger type, so only the element name in each JAXBElement
	// distinguishes them. The schema choice allows at most one, so a valid document leaves zero or
	// one entry in this list.
	@XmlElementRefs({ @XmlElementRef(name = "Max", namespace = "http://dbai.tuwien.ac.at/proj/arte/GES", type = JAXBElement.class, required = false), @XmlElementRef(name = "Min", namespace = "http://dbai.tuwien.ac.at/proj/arte/GES", type = JAXBElement.class, required = false) })
	protected List<JAXBElement<WeightedInteger>> minOrMax;

	/**
	 * Gets the value of the label property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getLabel() {
		return label;
	}

	/**
	 * Sets the value of the label property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setLabel(String value) {
		this.label = value;
	}

	/**
	 * Gets the value of the noShift property.
	 * 
	 * @return possible object is {@link NoShift }
	 * 
	 */
	public NoShift getNoShift() {
		return noShift;
	}

	/**
	 * Sets the value of the noShift property.
	 * 
	 * @param value
	 *            allowed object is {@link NoShift }
	 * 
	 */
	public void setNoShift(NoShift value) {
		this.noShift = value;
	}

	/**
	 * Gets the value of the anyShift property.
	 * 
	 * @return possible object is {@link AnyShift }
	 * 
	 */
	public AnyShift getAnyShift() {
		return anyShift;
	}

	/**
	 * Sets the value of the anyShift property.
	 * 
	 * @param value
	 *            allowed object is {@link AnyShift }
	 * 
	 */
	public void setAnyShift(AnyShift value) {
		this.anyShift = value;
	}

	/**
	 * Gets the value of the anyOrNoShift property.
	 * 
	 * @return possible object is {@link AnyOrNoShift }
	 * 
	 */
	public AnyOrNoShift getAnyOrNoShift() {
		return anyOrNoShift;
	}

	/**
	 * Sets the value of the anyOrNoShift property.
	 * 
	 * @param value
	 *            allowed object is {@link AnyOrNoShift }
	 * 
	 */
	public void setAnyOrNoShift(AnyOrNoShift value) {
		this.anyOrNoShift = value;
	}

	/**
	 * Gets the value of the shiftTypes property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getShiftTypes() {
		return shiftTypes;
	}

	/**
	 * Sets the value of the shiftTypes property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setShiftTypes(String value) {
		this.shiftTypes = value;
	}

	/**
	 * Gets the value of the minOrMax property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the minOrMax property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 *    getMinOrMax().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link JAXBElement }{@code <}{@link WeightedInteger }{@code >} {@link JAXBElement }{@code <}{@link WeightedInteger }
	 * {@code >}
	 * 
	 * 
	 */
	public List<JAXBElement<WeightedInteger>> getMinOrMax() {
		// The list is created lazily, so the getter never returns null. A SequenceCount without
		// Max or Min gives an empty list.
		if (minOrMax == null) {
			minOrMax = new ArrayList<>();
		}
		return this.minOrMax;
	}

}
