/*
 * Replaces an existing shift on a non-fixed day with a freshly generated shift. That new shift
 * gets a random type and times drawn for that type. prepare finds a suitable employee and day and
 * generates the replacement. It records the removal of the old shift and the addition of the new
 * one in the constraints, in the shift arrangement and in the overlap tracker. execute writes the
 * new shift into the schedule.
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

public class ChangeShiftType extends Move {

    private final SelectionStrategy strategy;
    private final ShiftGenerator generator;

    private int day;
    private EmployeeSchedule schedule;
    private Map<Integer, Shift> replacements = new HashMap<>();

    public ChangeShiftType(Instance instance, SelectionStrategy strategy) {
        super(instance);
        this.strategy = strategy;
        this.generator = new ShiftGenerator(instance);
    }

    @Override
    public boolean prepare(Solution solution) {
        int abort = 0;

        do {
            day = strategy.selectDay(solution);
            schedule = strategy.selectEmployee(solution);
        } while ((schedule.shifts[day] == null || schedule.fixed[day]) && abort++ < 100);

        if (abort >= 100) {
            return false;
        }

        Shift shift = schedule.shifts[day];
        // The random type may equal the old one, in which case only the times change.
        Shift newShift = generator.generate();

        replacements.clear();
        replacements.put(day, newShift);
        // Removal and addition go through separate calls because the two shifts may have different
        // types, and each call receives the type of the shift it handles.
        processShiftConstraints(shift.type, instance.employeeDefinition.getEmployee(schedule.id), day,
                i -> i.removeShift(schedule.id, shift));
        processShiftConstraints(newShift.type, instance.employeeDefinition.getEmployee(schedule.id), day,
                i -> i.addShift(schedule.id, newShift));
        processShiftArrangementConstraints(instance.employeeDefinition.getEmployee(schedule.id),
                i -> i.changeRow(schedule.id, schedule.shifts, replacements)
        );

        schedule.overlap.removeShift(day, shift);
        schedule.overlap.addShift(day, newShift);
        this.constraints.add(schedule.overlap);

        return true;
    }

    @Override
    public void execute(Solution solution) {
        super.execute(solution);

        schedule.shifts[day] = replacements.get(day);
    }
}
