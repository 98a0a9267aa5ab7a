package at.ac.tuwien.dbai.ges.schema;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlElementRefs;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * Pattern match constraint.
 * 
 * <p>
 * Java class for Match complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="Match">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;choice>
 *         &lt;sequence>
 *           &lt;element name="Pattern" type="{http://dbai.tuwien.ac.at/proj/arte/GES}Pattern" maxOccurs="unbounded" minOccurs="2"/>
 *           &lt;element name="Max" type="{http://dbai.tuwien.ac.at/proj/arte/GES}WeightedInteger"/>
 *         &lt;/sequence>
 *         &lt;choice>
 *           &lt;sequence>
 *             &lt;element name="Pattern" type="{http://dbai.tuwien.ac.at/proj/arte/GES}Pattern" maxOccurs="unbounded" minOccurs="2"/>
 *             &lt;element name="Min" type="{http://dbai.tuwien.ac.at/proj/arte/GES}WeightedInteger"/>
 *           &lt;/sequence>
 *           &lt;sequence>
 *             &lt;element name="Pattern" type="{http://dbai.tuwien.ac.at/proj/arte/GES}Pattern" maxOccurs="unbounded" minOccurs="2"/>
 *             &lt;element name="Min" type="{http://dbai.tuwien.ac.at/proj/arte/GES}WeightedInteger"/>
 *           &lt;/sequence>
 *           &lt;sequence>
 *             &lt;element name="Pattern" type="{http://dbai.tuwien.ac.at/proj/arte/GES}Pattern" maxOccurs="unbounded" minOccurs="2"/>
 *             &lt;element name="Max" type="{http://dbai.tuwien.ac.at/proj/arte/GES}WeightedInteger"/>
 *           &lt;/sequence>
 *         &lt;/choice>
 *         &lt;sequence>
 *           &lt;element name="Pattern" type="{http://dbai.tuwien.ac.at/proj/arte/GES}Pattern" maxOccurs="unbounded" minOccurs="2"/>
 *           &lt;element name="Min" type="{http://dbai.tuwien.ac.at/proj/arte/GES}WeightedInteger" maxOccurs="0" minOccurs="0"/>
 *         &lt;/sequence>
 *       &lt;/choice>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Match", propOrder = { "maxOrMinOrPattern" })
@XmlSeeAlso({ Conditionals.Variables.MatchVariable.class })
public class Match {

	// Pattern, Min and Max all go into this one list in document order, and marshalling writes
	// them back in list order. Each schema branch is two or more Pattern elements followed by at
	// most one Max or Min. A match over three patterns with a maximum is therefore four entries:
	// three Pattern elements, then one Max. Min and Max share the WeightedInteger type, so check
	// the element name to tell them apart. Nothing here checks the count of patterns, and a list
	// built in code is written as it stands.
	@XmlElementRefs({ @XmlElementRef(name = "Pattern", namespace = "http://dbai.tuwien.ac.at/proj/arte/GES", type = JAXBElement.class, required = false), @XmlElementRef(name = "Min", namespace = "http://dbai.tuwien.ac.at/proj/arte/GES", type = JAXBElement.class, required = false), @XmlElementRef(name = "Max", namespace = "http://dbai.tuwien.ac.at/proj/arte/GES", type = JAXBElement.class, required = false) })
	protected List<JAXBElement<?>> maxOrMinOrPattern;

	/**
	 * Gets the value of the maxOrMinOrPattern property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the maxOrMinOrPattern property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 *    getMaxOrMinOrPattern().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link JAXBElement }{@code <}{@link Pattern }{@code >} {@link JAXBElement }{@code <}{@link WeightedInteger }
	 * {@code >} {@link JAXBElement }{@code <}{@link WeightedInteger }{@code >}
	 * 
	 * 
	 */
	public List<JAXBElement<?>> getMaxOrMinOrPattern() {
		// The list is created lazily, so the getter never returns null. A Match read with no
		// content gives an empty list.
		if (maxOrMinOrPattern == null) {
			maxOrMinOrPattern = new ArrayList<>();
		}
		return this.maxOrMinOrPattern;
	}

}
