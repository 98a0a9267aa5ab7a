/*
 * Base for steps that copy schedule-derived data into an employee record.
 */
package at.ac.tuwien.dbai.ges.instances.employee;

import at.ac.tuwien.dbai.ges.schema.EmployeeList;

public abstract class EmployeeConfiguration {

    public abstract void transformForRow(EmployeeList.Employee employee, EmployeeSchedule schedule);
}
