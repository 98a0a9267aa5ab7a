package at.ac.tuwien.dbai.ges.schema;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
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
 *       &lt;all>
 *         &lt;element ref="{http://dbai.tuwien.ac.at/proj/arte/GES}TaskTypes"/>
 *         &lt;element ref="{http://dbai.tuwien.ac.at/proj/arte/GES}TaskGroups" minOccurs="0"/>
 *       &lt;/all>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {

})
@XmlRootElement(name = "Tasks")
public class Tasks {

    // Tasks is an xs:all group, so TaskTypes and TaskGroups may appear in either order. TaskTypes
    // is required by the schema, but without validation a document lacking it leaves this null.
    @XmlElement(name = "TaskTypes", required = true)
    protected TaskTypes taskTypes;
    // Null when the document has no TaskGroups. A null value is simply omitted on output.
    @XmlElement(name = "TaskGroups")
    protected TaskGroups taskGroups;

    /**
     * Gets the value of the taskTypes property.
     *
     * @return possible object is {@link TaskTypes }
     *
     */
    public TaskTypes getTaskTypes() {
        return taskTypes;
    }

    /**
     * Sets the value of the taskTypes property.
     *
     * @param value allowed object is {@link TaskTypes }
     *
     */
    public void setTaskTypes(TaskTypes value) {
        this.taskTypes = value;
    }

    /**
     * Gets the value of the taskGroups property.
     *
     * @return possible object is {@link TaskGroups }
     *
     */
    public TaskGroups getTaskGroups() {
        return taskGroups;
    }

    /**
     * Sets the value of the taskGroups property.
     *
     * @param value allowed object is {@link TaskGroups }
     *
     */
    public void setTaskGroups(TaskGroups value) {
        this.taskGroups = value;
    }

}
