package at.ac.tuwien.dbai.ges.visual.listener;

/**
 * Listener interface for click events on a row of
 * an employee.
 */
public interface EmployeeClickListener {

    /**
     * Will be called on employee row click event
     * @param employeeIndex index of employee on row
     */
    void onEmployeeClick(int employeeIndex);
}
