/*
 * Redraws the start or the end of one existing shift through ShiftGenerator.changeShift and keeps
 * its type. prepare looks for an employee and day that hold a shift, then edits a clone. The
 * original can then still be removed from the constraints and the overlap tracker while the clone
 * is added. The clone waits in replacements until execute writes it into the schedule.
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

public class ChangeShift extends Move {

    private final SelectionStrategy strategy;
    private final ShiftGenerator generator;

    private int day;
    private EmployeeSchedule schedule;
    private Map<Integer, Shift> replacements = new HashMap<>();

    public ChangeShift(Instance instance, SelectionStrategy strategy) {
        super(instance);
        this.strategy = strategy;
        this.generator = new ShiftGenerator(instance);
    }

    @Override
    public boolean prepare(Solution solution) {
        int abort = 0;

        // Draws a day and an employee until that day holds a shift. Once abort reaches 100,
        // prepare gives up and returns false.
        do {
            day = strategy.selectDay(solution);
            schedule = strategy.selectEmployee(solution);
        } while (schedule.shifts[day] == null && abort++ < 100);

        if (abort >= 100) {
            return false;
        }

        Shift shift = schedule.shifts[day];
        // Cloning keeps the shift in the schedule unchanged, so the removeShift calls below still
        // see its old times.
        Shift newShift = shift.clone();

        // changeShift returns false when the side it picked is fixed, and that cancels the whole
        // move.
        if (!generator.changeShift(newShift)) {
            return false;
        }

        replacements.clear();
        replacements.put(day, newShift);
        // One call under the old type is enough, because changeShift only alters start and end,
        // never the type.
        processShiftConstraints(shift.type, instance.employeeDefinition.getEmployee(schedule.id), day, i -> {
            i.removeShift(schedule.id, shift);
            i.addShift(schedule.id, newShift);
        });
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
