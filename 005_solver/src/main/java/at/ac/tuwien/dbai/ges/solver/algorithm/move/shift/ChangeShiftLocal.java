/*
 * Moves the start or the end of one existing shift by a single slot, earlier or later. prepare
 * finds an employee and day with a shift and picks the side and the direction at random. It
 * adjusts a clone, then records the constraint, arrangement and overlap updates for swapping the
 * original with that clone. execute then stores the clone in the schedule.
 */
package at.ac.tuwien.dbai.ges.solver.algorithm.move.shift;

import at.ac.tuwien.dbai.ges.solver.RandomProvider;
import at.ac.tuwien.dbai.ges.solver.algorithm.move.Move;
import at.ac.tuwien.dbai.ges.solver.algorithm.move.selection.SelectionStrategy;
import at.ac.tuwien.dbai.ges.solver.definition.Instance;
import at.ac.tuwien.dbai.ges.solver.solution.EmployeeSchedule;
import at.ac.tuwien.dbai.ges.solver.solution.Shift;
import at.ac.tuwien.dbai.ges.solver.solution.Solution;

import java.util.HashMap;
import java.util.Map;

public class ChangeShiftLocal extends Move {

    private final SelectionStrategy strategy;

    private int day;
    private EmployeeSchedule schedule;
    private Map<Integer, Shift> replacements = new HashMap<>();

    public ChangeShiftLocal(Instance instance, SelectionStrategy strategy) {
        super(instance);
        this.strategy = strategy;
    }

    @Override
    public boolean prepare(Solution solution) {
        int abort = 0;

        do {
            day = strategy.selectDay(solution);
            schedule = strategy.selectEmployee(solution);
        } while (schedule.shifts[day] == null && abort++ < 100);

        if (abort >= 100) {
            return false;
        }

        Shift shift = schedule.shifts[day];
        Shift newShift = shift.clone();

        boolean start = RandomProvider.getRandom().nextBoolean();
        boolean earlier = RandomProvider.getRandom().nextBoolean();

        // A fixed side cannot move, so the move is cancelled instead of trying the other side.
        if ((start && shift.startFixed) || (!start && shift.endFixed)) {
            return false;
        }

        // With a slot length of 30, a start of 480 moved earlier becomes 450, and an end of 540
        // moved later becomes 570.
        if (start) {
            newShift.start += instance.shiftSlotLength * (earlier ? -1 : 1);
        } else {
            newShift.end += instance.shiftSlotLength * (earlier ? -1 : 1);
        }

        // A start pushed below 0 is clamped. For example, 0 moved earlier by 30 stays 0.
        if (newShift.start < 0) {
            newShift.start = 0;
        }

        // A start moved onto a fixed end cannot push that end later.
        if (shift.endFixed && newShift.start >= newShift.end) {
            return false;
        }

        // Keeps the shift at least one slot long. With start 480, end 510 and slot 30, moving the
        // start later gives 510 ≥ 510, so the end becomes 540.
        if (newShift.start >= newShift.end) {
            newShift.end = newShift.start + instance.shiftSlotLength;
        }

        replacements.clear();
        replacements.put(day, newShift);
        // The type is unchanged, so one constraint pass under shift.type covers both the removal
        // and the addition.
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
