package at.ac.tuwien.dbai.ges.schema.solution;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * JAXB uses this registry to create the solution types. Each method returns a fresh, empty
 * instance.
 */
@XmlRegistry
public class ObjectFactory {

    public ObjectFactory() {
    }

    /**
     * Create a new Employee object.
     */
    public Employee createEmployee() {
        return new Employee();
    }

    /**
     * Create a new Shift object.
     */
    public Employee.Shift createEmployeeShift() {
        return new Employee.Shift();
    }

    /**
     * Create a new Schedule object.
     */
    public Schedule createSchedule() {
        return new Schedule();
    }

    /**
     * Create a new Task object.
     */
    public Employee.Shift.Task createEmployeeShiftTask() {
        return new Employee.Shift.Task();
    }

    /**
     * Create a new Break object.
     */
    public Employee.Shift.Break createEmployeeShiftBreak() {
        return new Employee.Shift.Break();
    }
}
