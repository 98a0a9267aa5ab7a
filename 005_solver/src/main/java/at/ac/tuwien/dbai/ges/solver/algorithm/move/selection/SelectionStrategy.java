/*
 * Chooses the employee schedule, day index or task instance a move works on; the Except variants
 * rule out one given schedule or day, so two-sided moves get distinct picks.
 */
package at.ac.tuwien.dbai.ges.solver.algorithm.move.selection;

import at.ac.tuwien.dbai.ges.solver.solution.EmployeeSchedule;
import at.ac.tuwien.dbai.ges.solver.solution.Solution;
import at.ac.tuwien.dbai.ges.solver.solution.TaskInstance;

public interface SelectionStrategy {

    EmployeeSchedule selectEmployee(final Solution solution);

    EmployeeSchedule selectEmployeeExcept(final Solution solution, final EmployeeSchedule except);

    int selectDay(final Solution solution);

    int selectDayExcept(final Solution solution, final int except);

    TaskInstance selectTask(final Solution solution);

}
