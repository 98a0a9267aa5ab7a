package at.ac.tuwien.dbai.ges.schema;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class anonymous complex type.
 *
 *
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://dbai.tuwien.ac.at/proj/arte/GES}ShiftCover" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{http://dbai.tuwien.ac.at/proj/arte/GES}TimeCover" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{http://dbai.tuwien.ac.at/proj/arte/GES}TaskCover" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "shiftCover",
    "timeCover",
    "taskCover"
})
@XmlRootElement(name = "Demands")
public class Demands {

    // Field access means JAXB reads and writes these fields directly, bypassing the getters. A
    // list is therefore null until its getter runs or a matching element is read. propOrder writes
    // all ShiftCover elements first, then TimeCover, then TaskCover, whatever order they were read
    // in.
    @XmlElement(name = "ShiftCover")
    protected List<ShiftCover> shiftCover;
    @XmlElement(name = "TimeCover")
    protected List<TimeCover> timeCover;
    @XmlElement(name = "TaskCover")
    protected List<TaskCover> taskCover;

    /**
     * Gets the value of the shiftCover property.
     *
     * &lt;p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a &lt;CODE>set&lt;/CODE> method for the shiftCover property.
     *
     * &lt;p>
     * For example, to add a new item, do as follows:
     * &lt;pre>
     *    getShiftCover().add(newItem);
     * &lt;/pre>
     *
     *
     * &lt;p>
     * Objects of the following type(s) are allowed in the list
     * {@link ShiftCover }
     *
     *
     */
    public List<ShiftCover> getShiftCover() {
        // Creating the list here means callers never see null. They also cannot tell an absent
        // element from an empty one, and an empty list marshals to no elements.
        if (shiftCover == null) {
            shiftCover = new ArrayList<ShiftCover>();
        }
        return this.shiftCover;
    }

    /**
     * Gets the value of the timeCover property.
     *
     * &lt;p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a &lt;CODE>set&lt;/CODE> method for the timeCover property.
     *
     * &lt;p>
     * For example, to add a new item, do as follows:
     * &lt;pre>
     *    getTimeCover().add(newItem);
     * &lt;/pre>
     *
     *
     * &lt;p>
     * Objects of the following type(s) are allowed in the list
     * {@link TimeCover }
     *
     *
     */
    public List<TimeCover> getTimeCover() {
        // Same lazy creation as getShiftCover; the first call replaces the null field.
        if (timeCover == null) {
            timeCover = new ArrayList<TimeCover>();
        }
        return this.timeCover;
    }

    /**
     * Gets the value of the taskCover property.
     *
     * &lt;p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a &lt;CODE>set&lt;/CODE> method for the taskCover property.
     *
     * &lt;p>
     * For example, to add a new item, do as follows:
     * &lt;pre>
     *    getTaskCover().add(newItem);
     * &lt;/pre>
     *
     *
     * &lt;p>
     * Objects of the following type(s) are allowed in the list
     * {@link TaskCover }
     *
     *
     */
    public List<TaskCover> getTaskCover() {
        // Same lazy creation. Reading the field directly instead of this getter can still yield
        // null.
        if (taskCover == null) {
            taskCover = new ArrayList<TaskCover>();
        }
        return this.taskCover;
    }

}
