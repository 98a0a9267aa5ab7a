/*
 * Adds a newly generated shift on a day where one employee has none, or removes the shift that is
 * already there. The effect is worked out in prepare and applied in execute. prepare records the
 * constraint changes through the inherited helpers and the schedule's overlap tracker. The shifts
 * array itself is written only in execute, from the replacements map. So execute must follow a
 * prepare that returned true, and it uses the schedule and day that prepare stored.
 */
package at.ac.tuwien.dbai.ges.solver.algorithm.move.shift;

import at.ac.tuwien.dbai.ges.solver.algorithm.move.Move;
import at.ac.tuwien.dbai.ges.solver.algorithm.move.selection.SelectionStrategy;
import at.ac.tuwien.dbai.ges.solver.definition.Instance;
import at.ac.tuwien.dbai.ges.solver.solution.EmployeeSchedule;
import at.ac.tuwien.dbai.ges.solver.solution.Shift;
import at.ac.tuwien.dbai.ges.solver.solution.Solution;

import java.util.HashMap;
import java.util.Map;

public class AddOrRemoveShift extends Move {

    /**
     * Supplies the employee and the day when prepare is called with a whole solution.
     */
    private final SelectionStrategy strategy;
    private final ShiftGenerator generator;

    private EmployeeSchedule schedule;
    private int day;
    /**
     * Reused across calls and cleared in each prepare. It holds the single day being changed,
     * mapped to its new content.
     */
    private Map<Integer, Shift> replacements = new HashMap<>();

    public AddOrRemoveShift(Instance instance, SelectionStrategy strategy) {
        super(instance);
        this.strategy = strategy;
        this.generator = new ShiftGenerator(instance);
    }

    @Override
    public boolean prepare(Solution solution) {
        EmployeeSchedule schedule = strategy.selectEmployee(solution);
        int day = strategy.selectDay(solution);

        return prepare(schedule, day);
    }

    /**
     * The caller can choose the employee and day here. A fixed day is refused. Otherwise the day's
     * current content decides the action: a null entry leads to an add, and any shift leads to a
     * removal.
     */
    public boolean prepare(EmployeeSchedule schedule, int day) {
        if (schedule.fixed[day]) {
            return false;
        }

        this.schedule = schedule;
        this.day = day;

        Shift shift = null;
        if (schedule.shifts[day] == null) {
            shift = generator.generate();
        }

        replacements.clear();
        // On a removal the map holds day → null, and execute writes that null into the array.
        replacements.put(day, shift);

        // change is always the shift entering or leaving the day, whichever way the move goes.
        Shift change = shift == null ? schedule.shifts[day] : shift;

        processShiftConstraints(change.type, instance.employeeDefinition.getEmployee(schedule.id), day, shift == null ?
                i -> i.removeShift(schedule.id, change) : i -> i.addShift(schedule.id, change));
        // changeRow receives the row as it is now, plus the replacements, because the array is not
        // changed until execute.
        processShiftArrangementConstraints(instance.employeeDefinition.getEmployee(schedule.id),
                i -> i.changeRow(schedule.id, schedule.shifts, replacements)
        );

        if (shift == null) {
            schedule.overlap.removeShift(day, change);
        } else {
            schedule.overlap.addShift(day, change);
        }

        this.constraints.add(schedule.overlap);

        return true;
    }

    @Override
    public void execute(Solution solution) {
        super.execute(solution);

        schedule.shifts[day] = replacements.get(day);
    }
}
