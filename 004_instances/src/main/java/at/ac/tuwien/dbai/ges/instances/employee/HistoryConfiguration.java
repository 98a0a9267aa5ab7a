/*
 * Turns the history days at the start of an employee's schedule into pre-assigned shifts on that
 * employee. Each non-null detail among the first history entries becomes a shift whose type and
 * times come from the shift generator's definitions.
 */
package at.ac.tuwien.dbai.ges.instances.employee;

import at.ac.tuwien.dbai.ges.instances.ScheduleConfig;
import at.ac.tuwien.dbai.ges.instances.shift.ShiftDetails;
import at.ac.tuwien.dbai.ges.instances.shift.ShiftGenerator;
import at.ac.tuwien.dbai.ges.instances.shift.ShiftTypeDefinition;
import at.ac.tuwien.dbai.ges.instances.transformer.Transformer;
import at.ac.tuwien.dbai.ges.schema.EmployeeList;
import at.ac.tuwien.dbai.ges.schema.PreAssignments;

/**
 * Generates history.
 */
public class HistoryConfiguration extends EmployeeConfiguration {

    private final ScheduleConfig config;
    private final ShiftGenerator shiftGenerator;

    public HistoryConfiguration(ScheduleConfig config, ShiftGenerator shiftGenerator) {
        this.config = config;
        this.shiftGenerator = shiftGenerator;

    }

    @Override
    public void transformForRow(EmployeeList.Employee employee, EmployeeSchedule schedule) {
        // Created on demand; shifts are appended, so running this twice for the same employee adds
        // the history twice.
        PreAssignments preAssignments = employee.getPreAssignments();
        if (preAssignments == null) {
            preAssignments = new PreAssignments();
            employee.setPreAssignments(preAssignments);
        }
        for (int i = 0; i < this.config.getHistory(); i++) {
            ShiftDetails details = schedule.getDetails().get(i);
            if (details == null) continue;
            PreAssignments.Shift shift = new PreAssignments.Shift();
            shift.setID("S" + this.shiftGenerator.getShiftType(details.getShiftInstance()));
            // Days are negative relative to the planning start: with history 3, entries 0, 1 and 2
            // become days -3, -2 and -1.
            shift.setDay(String.valueOf(i - this.config.getHistory()));
            ShiftTypeDefinition definition = this.shiftGenerator.getDefinitions()[this.shiftGenerator.getShiftType(details.getShiftInstance())];
            // Times are the earliest start and earliest end from the shift type's definition.
            shift.setStartTime(Transformer.transformTimePoint(definition.getMinStartTime()));
            shift.setEndTime(Transformer.transformTimePoint(definition.getMinEndTime()));
            preAssignments.getShiftOrNoShift().add(shift);
        }
    }
}
