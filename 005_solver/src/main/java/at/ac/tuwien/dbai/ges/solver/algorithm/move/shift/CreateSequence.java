/*
 * Overwrites a run of consecutive days of one employee with one of three patterns. The run can be
 * cleared, filled with copies of one generated shift, or filled with a different generated shift
 * each day. prepare walks the days, recording the removal of each old shift and the addition of
 * each new one in the constraints and the overlap tracker. It then updates the shift arrangement
 * once for the whole run. execute writes every recorded day into the schedule.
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

public class CreateSequence extends Move {

    private final SelectionStrategy strategy;
    private final ShiftGenerator generator;

    private EmployeeSchedule schedule;
    private Map<Integer, Shift> replacements = new HashMap<>();

    public CreateSequence(Instance instance, SelectionStrategy strategy) {
        super(instance);
        this.strategy = strategy;
        this.generator = new ShiftGenerator(instance);
    }

    @Override
    public boolean prepare(Solution solution) {
        int day = strategy.selectDay(solution);
        // length is drawn from 0 to min(7, history + periodLength − day) − 1, so the run covers
        // length + 1 days and never passes the last day. Example: with history + periodLength −
        // day = 3, length is 0–2, ending at most at day + 2. The selected day must therefore lie
        // before history + periodLength, or nextInt receives a bound ≤ 0 and throws.
        int length = RandomProvider.getRandom().nextInt(Math.min(7, instance.history + instance.periodLength - day));
        schedule = strategy.selectEmployee(solution);

        // Value 0 leaves shift null and only clears days, value 1 repeats one generated shift, and
        // value 2 generates anew for each day.
        int type = RandomProvider.getRandom().nextInt(3);

        replacements.clear();
        Shift shift = null;
        if (type == 1) {
            shift = generator.generate();
        }

        for (int i = day; i <= day + length; i++) {
            // Fixed days are skipped entirely and get no entry in replacements, so execute leaves
            // them as they are.
            if (!schedule.fixed[i]) {
                if (type == 1) {
                    // Each day gets its own copy, so no two days share one Shift object.
                    shift = shift.clone();
                } else if (type == 2) {
                    shift = generator.generate();
                }

                // The old shift is withdrawn before the new one is added, so the constraints never
                // count both for the same day.
                if (schedule.shifts[i] != null) {
                    int finalI = i;
                    processShiftConstraints(schedule.shifts[i].type, instance.employeeDefinition.getEmployee(schedule.id), i,
                            j -> j.removeShift(schedule.id, schedule.shifts[finalI]));
                    schedule.overlap.removeShift(i, schedule.shifts[i]);
                }

                if (shift != null) {
                    Shift finalShift = shift;
                    processShiftConstraints(shift.type, instance.employeeDefinition.getEmployee(schedule.id), i,
                            j -> j.addShift(schedule.id, finalShift));
                    schedule.overlap.addShift(i, shift);
                }

                // A null entry clears the day when execute applies it.
                replacements.put(i, shift);
            }
        }

        processShiftArrangementConstraints(instance.employeeDefinition.getEmployee(schedule.id),
                i -> i.changeRow(schedule.id, schedule.shifts, replacements)
        );
        constraints.add(schedule.overlap);

        return true;
    }

    @Override
    public void execute(Solution solution) {
        super.execute(solution);

        replacements.forEach((k, v) -> schedule.shifts[k] = v);
    }
}
