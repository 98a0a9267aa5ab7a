package at.ac.tuwien.dbai.ges.schema;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence maxOccurs="unbounded" minOccurs="0">
 *         &lt;element ref="{http://dbai.tuwien.ac.at/proj/arte/GES}TaskGroup"/>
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
    "taskGroup"
})
@XmlRootElement(name = "TaskGroups")
public class TaskGroups {

    // The schema repeats a sequence of one TaskGroup, which binds to this single list, and groups
    // keep document order. The field stays null after reading a TaskGroups element with no
    // children until getTaskGroup is called.
    @XmlElement(name = "TaskGroup")
    protected List<TaskGroups.TaskGroup> taskGroup;

    /**
     * Gets the value of the taskGroup property.
     *
     * <p>This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB
     * object. This is why there is not a <CODE>set</CODE> method for the taskGroup property.
     *
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getTaskGroup().add(newItem);
     * </pre>
     *
     *
     * <p>Objects of the following type(s) are allowed in the list {@link TaskGroups.TaskGroup }
     *
     *
     */
    public List<TaskGroups.TaskGroup> getTaskGroup() {
        if (taskGroup == null) {
            taskGroup = new ArrayList<TaskGroups.TaskGroup>();
        }
        return this.taskGroup;
    }


    /**
     * <p>Java class for anonymous complex type.
     *
     * <p>The following schema fragment specifies the expected content contained within this class.
     *
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element ref="{http://dbai.tuwien.ac.at/proj/arte/GES}Task" maxOccurs="unbounded" minOccurs="0"/>
     *       &lt;/sequence>
     *       &lt;attribute name="ID" use="required" type="{http://www.w3.org/2001/XMLSchema}ID" />
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     *
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "task"
    })
    public static class TaskGroup {

        // Plain strings in document order. They are not resolved to task types here, and repeats
        // of the same name are kept.
        @XmlElement(name = "Task")
        protected List<String> task;
        // Required in the schema but not enforced without validation, so this can be null after
        // reading. Without @XmlID, JAXB does not use it to link anything.
        @XmlAttribute(name = "ID", required = true)
        protected String id;

        /**
         * Gets the value of the task property.
         *
         * <p>This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB
         * object. This is why there is not a <CODE>set</CODE> method for the task property.
         *
         * <p>For example, to add a new item, do as follows:
         * <pre>
         *    getTask().add(newItem);
         * </pre>
         *
         *
         * <p>Objects of the following type(s) are allowed in the list {@link String }
         *
         *
         */
        public List<String> getTask() {
            // Never returns null. There is no setter, so replace a group's tasks with clear()
            // followed by addAll() on this list.
            if (task == null) {
                task = new ArrayList<String>();
            }
            return this.task;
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
         * @param value allowed object is {@link String }
         *
         */
        public void setID(String value) {
            this.id = value;
        }

    }

}
