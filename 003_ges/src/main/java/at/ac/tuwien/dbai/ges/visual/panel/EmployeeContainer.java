package at.ac.tuwien.dbai.ges.visual.panel;

import at.ac.tuwien.dbai.ges.schema.solution.Employee;

/**
 * Wraps an employee for the combo box, which shows its ID.
 */
public class EmployeeContainer {
    private final Employee employee;

    public EmployeeContainer(Employee employee) {
        this.employee = employee;
    }

    public Employee getEmployee() {
        return employee;
    }

    @Override
    public String toString() {
        return employee.getID();
    }
}
