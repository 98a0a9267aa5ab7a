package at.ac.tuwien.dbai.ges.schema;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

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
 *         &lt;element ref="{http://dbai.tuwien.ac.at/proj/arte/GES}TaskType" maxOccurs="unbounded" minOccurs="0"/>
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
    "taskType"
})
@XmlRootElement(name = "TaskTypes")
public class TaskTypes {

    // Task types in document order, with repeated entries kept as separate items.
    @XmlElement(name = "TaskType")
    protected List<TaskTypes.TaskType> taskType;

    /**
     * Gets the value of the taskType property.
     *
     * <p>This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB
     * object. This is why there is not a <CODE>set</CODE> method for the taskType property.
     *
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getTaskType().add(newItem);
     * </pre>
     *
     *
     * <p>Objects of the following type(s) are allowed in the list {@link TaskTypes.TaskType }
     *
     *
     */
    public List<TaskTypes.TaskType> getTaskType() {
        if (taskType == null) {
            taskType = new ArrayList<TaskTypes.TaskType>();
        }
        return this.taskType;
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
     *       &lt;all>
     *         &lt;element ref="{http://dbai.tuwien.ac.at/proj/arte/GES}Name" minOccurs="0"/>
     *         &lt;element ref="{http://dbai.tuwien.ac.at/proj/arte/GES}Prerequisites" minOccurs="0"/>
     *         &lt;element ref="{http://dbai.tuwien.ac.at/proj/arte/GES}IsWork" minOccurs="0"/>
     *         &lt;element ref="{http://dbai.tuwien.ac.at/proj/arte/GES}ReAcquaintancePeriod" minOccurs="0"/>
     *       &lt;/all>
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

    })
    public static class TaskType {

        // On unmarshal the adapter trims and collapses whitespace, so " Night   shift " reads as
        // "Night shift". Values given to setName are written back unchanged.
        @XmlElement(name = "Name")
        @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
        @XmlSchemaType(name = "token")
        protected String name;
        // TaskType uses xs:all, so Name, Prerequisites, IsWork and ReAcquaintancePeriod may come
        // in any order on reading, each at most once. Null here means no Prerequisites element. An
        // empty Prerequisites element gives an object whose task list is empty.
        @XmlElement(name = "Prerequisites")
        protected TaskTypes.TaskType.Prerequisites prerequisites;
        // Null when IsWork is absent, distinct from false. This class applies no default, so
        // unboxing without a null check throws a NullPointerException.
        @XmlElement(name = "IsWork")
        protected Boolean isWork;
        // Kept as raw element text. It is not parsed as a period of time here.
        @XmlElement(name = "ReAcquaintancePeriod")
        protected String reAcquaintancePeriod;
        // Required in the schema but unchecked when reading without validation. No @XmlID or
        // @XmlIDREF is used, so the Task strings in Prerequisites and TaskGroups are plain text
        // and JAXB does not link them to this ID.
        @XmlAttribute(name = "ID", required = true)
        protected String id;

        /**
         * Gets the value of the name property.
         *
         * @return possible object is {@link String }
         *
         */
        public String getName() {
            return name;
        }

        /**
         * Sets the value of the name property.
         *
         * @param value allowed object is {@link String }
         *
         */
        public void setName(String value) {
            this.name = value;
        }

        /**
         * Gets the value of the prerequisites property.
         *
         * @return possible object is {@link TaskTypes.TaskType.Prerequisites }
         *
         */
        public TaskTypes.TaskType.Prerequisites getPrerequisites() {
            return prerequisites;
        }

        /**
         * Sets the value of the prerequisites property.
         *
         * @param value allowed object is {@link TaskTypes.TaskType.Prerequisites }
         *
         */
        public void setPrerequisites(TaskTypes.TaskType.Prerequisites value) {
            this.prerequisites = value;
        }

        /**
         * Gets the value of the isWork property.
         *
         * @return possible object is {@link Boolean }
         *
         */
        public Boolean isIsWork() {
            // JAXB reads the field directly, so this is-prefixed Boolean getter plays no part in
            // binding.
            return isWork;
        }

        /**
         * Sets the value of the isWork property.
         *
         * @param value allowed object is {@link Boolean }
         *
         */
        public void setIsWork(Boolean value) {
            this.isWork = value;
        }

        /**
         * Gets the value of the reAcquaintancePeriod property.
         *
         * @return possible object is {@link String }
         *
         */
        public String getReAcquaintancePeriod() {
            return reAcquaintancePeriod;
        }

        /**
         * Sets the value of the reAcquaintancePeriod property.
         *
         * @param value allowed object is {@link String }
         *
         */
        public void setReAcquaintancePeriod(String value) {
            this.reAcquaintancePeriod = value;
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
        public static class Prerequisites {

            // Task names as read, in document order. They are not resolved to task types here.
            @XmlElement(name = "Task")
            protected List<String> task;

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
                // Never returns null. A null field and an empty list both marshal as an empty
                // Prerequisites element.
                if (task == null) {
                    task = new ArrayList<String>();
                }
                return this.task;
            }

        }

    }

}
