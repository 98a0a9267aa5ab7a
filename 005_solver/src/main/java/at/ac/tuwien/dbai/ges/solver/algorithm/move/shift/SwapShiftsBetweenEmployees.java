/*
 * Exchanges the shifts that two different employees hold on a single selected day. The entries may
 * be null, so a shift can move to an employee who had none. prepare records the two-way swap and
 * updates both employees' shift arrangements. execute then writes each employee's new entry for
 * that day.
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

public class SwapShiftsBetweenEmployees extends Move {

    private final SelectionStrategy strategy;

    private int day;
    private EmployeeSchedule schedule1;
    private EmployeeSchedule schedule2;
    private Map<Integer, Shift> replacements1 = new HashMap<>();
    private Map<Integer, Shift> replacements2 = new HashMap<>();

    public SwapShiftsBetweenEmployees(Instance instance, SelectionStrategy strategy) {
        super(instance);
        this.strategy = strategy;
    }

    @Override
    public boolean prepare(Solution solution) {
        // Two distinct employees are needed for selectEmployeeExcept to return a second schedule.
        if (solution.schedule.size() < 2) {
            return false;
        }

        day = strategy.selectDay(solution);
        schedule1 = strategy.selectEmployee(solution);
        schedule2 = strategy.selectEmployeeExcept(solution, schedule1);

        // A fixed day on either side cancels the move, because a one-sided swap would leave one
        // shift duplicated and the other lost.
        if (schedule1.fixed[day] || schedule2.fixed[day]) {
            return false;
        }

        replacements1.clear();
        replacements1.put(day, schedule2.shifts[day]);
        replacements2.clear();
        replacements2.put(day, schedule1.shifts[day]);
        // Called once in each direction, so both employees' constraints account for what they give
        // up and what they receive.
        processShiftSwap(schedule1, schedule2, day, day);
        processShiftSwap(schedule2, schedule1, day, day);

        processShiftArrangementConstraints(instance.employeeDefinition.getEmployee(schedule1.id),
                i -> i.changeRow(schedule1.id, schedule1.shifts, replacements1)
        );
        processShiftArrangementConstraints(instance.employeeDefinition.getEmployee(schedule2.id),
                i -> i.changeRow(schedule2.id, schedule2.shifts, replacements2)
        );

        return true;
    }

    @Override
    public void execute(Solution solution) {
        super.execute(solution);

        schedule1.shifts[day] = replacements1.get(day);
        schedule2.shifts[day] = replacements2.get(day);
    }
}
