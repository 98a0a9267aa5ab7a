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
 * <p>Java class for DayCollection complex type.
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="DayCollection">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;choice maxOccurs="unbounded" minOccurs="0">
 *           &lt;element ref="{http://dbai.tuwien.ac.at/proj/arte/GES}Day"/>
 *           &lt;element ref="{http://dbai.tuwien.ac.at/proj/arte/GES}WeekDay"/>
 *           &lt;element ref="{http://dbai.tuwien.ac.at/proj/arte/GES}Range"/>
 *         &lt;/choice>
 *         &lt;element ref="{http://dbai.tuwien.ac.at/proj/arte/GES}Exclude" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DayCollection", propOrder = {
        "dayOrWeekDayOrRange",
        "exclude"
})
public class DayCollection {

    // Day, WeekDay and Range entries stay in one list in input order, and each JAXBElement name
    // says which kind an entry is. Day and WeekDay values are typed only as Object, so inspect the
    // name before using the value.
    @XmlElementRefs({
            @XmlElementRef(name = "Range", namespace = "http://dbai.tuwien.ac.at/proj/arte/GES", type = JAXBElement.class, required = false),
            @XmlElementRef(name = "Day", namespace = "http://dbai.tuwien.ac.at/proj/arte/GES", type = JAXBElement.class, required = false),
            @XmlElementRef(name = "WeekDay", namespace = "http://dbai.tuwien.ac.at/proj/arte/GES", type = JAXBElement.class, required = false)
    })
    protected List<JAXBElement<?>> dayOrWeekDayOrRange;
    // propOrder writes Exclude after all the entries above. Null when there is no Exclude element.
    @XmlElement(name = "Exclude")
    protected Exclude exclude;

    /**
     * Gets the value of the dayOrWeekDayOrRange property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a {@code set} method for the dayOrWeekDayOrRange property.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDayOrWeekDayOrRange().add(newItem);
     * </pre>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link JAXBElement }{@code <}{@link DateRange }{@code >}
     * {@link JAXBElement }{@code <}{@link DayCollection }{@code >}
     * {@link JAXBElement }{@code <}{@link Object }{@code >}
     * {@link JAXBElement }{@code <}{@link Object }{@code >}
     */
    public List<JAXBElement<?>> getDayOrWeekDayOrRange() {
        // Created on first access and never null. The live list is what gets written.
        if (dayOrWeekDayOrRange == null) {
            dayOrWeekDayOrRange = new ArrayList<>();
        }
        return this.dayOrWeekDayOrRange;
    }

    /**
     * Gets the value of the exclude property.
     *
     * @return possible object is
     * {@link Exclude }
     */
    public Exclude getExclude() {
        // May return null. An absent Exclude and an Exclude with an empty list are different
        // states.
        return exclude;
    }

    /**
     * Sets the value of the exclude property.
     *
     * @param value allowed object is
     *              {@link Exclude }
     */
    public void setExclude(Exclude value) {
        this.exclude = value;
    }


    /**
     * <p>Java class for anonymous complex type.
     * <p>
     * <p>The following schema fragment specifies the expected content contained within this class.
     * <p>
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;choice maxOccurs="unbounded" minOccurs="0">
     *         &lt;element ref="{http://dbai.tuwien.ac.at/proj/arte/GES}WeekDay"/>
     *         &lt;element ref="{http://dbai.tuwien.ac.at/proj/arte/GES}Day"/>
     *         &lt;element ref="{http://dbai.tuwien.ac.at/proj/arte/GES}Range"/>
     *       &lt;/choice>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
            "dayOrWeekDayOrRange"
    })
    public static class Exclude {

        // Holds the same three kinds as the outer list but in a separate list, so entries under
        // Exclude never mix with the entries listed before it. The order of the annotations does
        // not constrain reading order.
        @XmlElementRefs({
                @XmlElementRef(name = "WeekDay", namespace = "http://dbai.tuwien.ac.at/proj/arte/GES", type = JAXBElement.class, required = false),
                @XmlElementRef(name = "Day", namespace = "http://dbai.tuwien.ac.at/proj/arte/GES", type = JAXBElement.class, required = false),
                @XmlElementRef(name = "Range", namespace = "http://dbai.tuwien.ac.at/proj/arte/GES", type = JAXBElement.class, required = false)
        })
        protected List<JAXBElement<?>> dayOrWeekDayOrRange;

        /**
         * Gets the value of the dayOrWeekDayOrRange property.
         * <p>
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a {@code set} method for the dayOrWeekDayOrRange property.
         * <p>
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getDayOrWeekDayOrRange().add(newItem);
         * </pre>
         * <p>
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link JAXBElement }{@code <}{@link Object }{@code >}
         * {@link JAXBElement }{@code <}{@link Object }{@code >}
         * {@link JAXBElement }{@code <}{@link DateRange }{@code >}
         */
        public List<JAXBElement<?>> getDayOrWeekDayOrRange() {
            // Created lazily and never null. Additions appear inside Exclude when written.
            if (dayOrWeekDayOrRange == null) {
                dayOrWeekDayOrRange = new ArrayList<>();
            }
            return this.dayOrWeekDayOrRange;
        }

    }

}
