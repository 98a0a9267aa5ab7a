/*
 * Collects employee configuration steps and runs them on one employee and schedule pair.
 */
package at.ac.tuwien.dbai.ges.instances.employee;

import at.ac.tuwien.dbai.ges.schema.EmployeeList;

import java.util.ArrayList;
import java.util.List;

public class EmployeeMonitor {

    List<EmployeeConfiguration> preferences = new ArrayList<>();


    public void addConfiguration(EmployeeConfiguration preference) {
        this.preferences.add(preference);
    }

    /**
     * Steps run in insertion order, so later steps see what earlier ones wrote into the employee.
     */
    public void applyConfigurations(EmployeeList.Employee employee, EmployeeSchedule schedule) {
        for (EmployeeConfiguration preference : preferences) {
            preference.transformForRow(employee, schedule);
        }
    }
}
