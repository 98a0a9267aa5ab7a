package at.ac.tuwien.dbai.ges.schema;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlElementRefs;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"breakType"})
@XmlRootElement(name = "BreakTypes")
public class BreakTypes {

    // There is no required flag, so a BreakTypes element with no BreakType children is accepted by
    // this mapping. The getter then returns an empty list.
    @XmlElement(name = "BreakType")
    protected List<BreakType> breakType;

    /**
     * Gets the value of the breakType property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the breakType property.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getBreakType().add(newItem);
     * </pre>
     * <p>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link BreakType }
     */
    public List<BreakType> getBreakType() {
        if (breakType == null) {
            breakType = new ArrayList<>();
        }
        return this.breakType;
    }


    /**
     * <p>Java class for anonymous complex type.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"minLengthOrMaxLengthOrMinStart"})
    public static class BreakType {

        // Each entry is a JAXBElement, so the element name, and with it the bound the value sets,
        // stays attached to the value. Document order and repeated names are kept. Every name
        // listed here needs an element declaration for that name and namespace registered with the
        // JAXB context, or the reference cannot be resolved.
        @XmlElementRefs({
                @XmlElementRef(name = "MinEndShift", namespace = "http://dbai.tuwien.ac.at/proj/arte/GES", type = JAXBElement.class, required = false),
                @XmlElementRef(name = "MaxStartShift", namespace = "http://dbai.tuwien.ac.at/proj/arte/GES", type = JAXBElement.class, required = false),
                @XmlElementRef(name = "MinStart", namespace = "http://dbai.tuwien.ac.at/proj/arte/GES", type = JAXBElement.class, required = false),
                @XmlElementRef(name = "WorkLength", namespace = "http://dbai.tuwien.ac.at/proj/arte/GES", type = JAXBElement.class, required = false),
                @XmlElementRef(name = "MinWorkBefore", namespace = "http://dbai.tuwien.ac.at/proj/arte/GES", type = JAXBElement.class, required = false),
                @XmlElementRef(name = "MaxWorkBefore", namespace = "http://dbai.tuwien.ac.at/proj/arte/GES", type = JAXBElement.class, required = false),
                @XmlElementRef(name = "MinWorkAfter", namespace = "http://dbai.tuwien.ac.at/proj/arte/GES", type = JAXBElement.class, required = false),
                @XmlElementRef(name = "MaxLength", namespace = "http://dbai.tuwien.ac.at/proj/arte/GES", type = JAXBElement.class, required = false),
                @XmlElementRef(name = "MinStartShift", namespace = "http://dbai.tuwien.ac.at/proj/arte/GES", type = JAXBElement.class, required = false),
                @XmlElementRef(name = "MaxEndShift", namespace = "http://dbai.tuwien.ac.at/proj/arte/GES", type = JAXBElement.class, required = false),
                @XmlElementRef(name = "MaxStart", namespace = "http://dbai.tuwien.ac.at/proj/arte/GES", type = JAXBElement.class, required = false),
                @XmlElementRef(name = "MinLength", namespace = "http://dbai.tuwien.ac.at/proj/arte/GES", type = JAXBElement.class, required = false),
                @XmlElementRef(name = "MaxEnd", namespace = "http://dbai.tuwien.ac.at/proj/arte/GES", type = JAXBElement.class, required = false),
                @XmlElementRef(name = "MinEnd", namespace = "http://dbai.tuwien.ac.at/proj/arte/GES", type = JAXBElement.class, required = false),
                @XmlElementRef(name = "MaxWorkAfter", namespace = "http://dbai.tuwien.ac.at/proj/arte/GES", type = JAXBElement.class, required = false)
        })
        protected List<JAXBElement<?>> minLengthOrMaxLengthOrMinStart;
        // ID is marked required, but it is only checked under schema validation, so getID may
        // return null.
        @XmlAttribute(name = "ID", required = true)
        protected String id;

        /**
         * Gets the value of the minLengthOrMaxLengthOrMinStart property.
         * <p>
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the minLengthOrMaxLengthOrMinStart property.
         * <p>
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getMinLengthOrMaxLengthOrMinStart().add(newItem);
         * </pre>
         * <p>
         * <p>
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link JAXBElement }
         */
        public List<JAXBElement<?>> getMinLengthOrMaxLengthOrMinStart() {
            // Never returns null. An absent list reads as empty, and entries keep the order they
            // were read or added in.
            if (minLengthOrMaxLengthOrMinStart == null) {
                minLengthOrMaxLengthOrMinStart = new ArrayList<>();
            }
            return this.minLengthOrMaxLengthOrMinStart;
        }

        /**
         * Gets the value of the id property.
         *
         * @return possible object is
         * {@link String }
         */
        public String getID() {
            return id;
        }

        /**
         * Sets the value of the id property.
         *
         * @param value allowed object is
         *              {@link String }
         */
        public void setID(String value) {
            this.id = value;
        }
    }

}
