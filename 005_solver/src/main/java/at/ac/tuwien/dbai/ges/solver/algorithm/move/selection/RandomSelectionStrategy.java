/*
 * Makes uniform random choices over the solution's schedules and tasks and over the days of the
 * planning period, all drawn from the shared RandomProvider source.
 */
package at.ac.tuwien.dbai.ges.solver.algorithm.move.selection;

import at.ac.tuwien.dbai.ges.solver.RandomProvider;
import at.ac.tuwien.dbai.ges.solver.definition.Instance;
import at.ac.tuwien.dbai.ges.solver.solution.EmployeeSchedule;
import at.ac.tuwien.dbai.ges.solver.solution.Solution;
import at.ac.tuwien.dbai.ges.solver.solution.TaskInstance;

public class RandomSelectionStrategy implements SelectionStrategy {

    private final Instance instance;

    public RandomSelectionStrategy(final Instance instance) {
        this.instance = instance;
    }
    
    @Override
    public EmployeeSchedule selectEmployee(final Solution solution) {
        // The list must not be empty, because nextInt(0) throws IllegalArgumentException.
        return solution.scheduleList.get(RandomProvider.getRandom().nextInt(solution.scheduleList.size()));
    }

    @Override
    public EmployeeSchedule selectEmployeeExcept(final Solution solution, final EmployeeSchedule except) {
        EmployeeSchedule schedule;
        do {
            // Redraws until the pick differs from except; a null except never matches, and the
            // loop ends only if some other schedule exists.
            schedule = selectEmployee(solution);
        } while (schedule.equals(except));

        return schedule;
    }

    @Override
    public int selectDay(final Solution solution) {
        // Example: history 7 and periodLength 28 draw nextInt(28) in 0 to 27, giving days 7 to 34;
        // history days are never picked.
        return this.instance.history + RandomProvider.getRandom().nextInt(this.instance.periodLength);
    }

    @Override
    public int selectDayExcept(final Solution solution, final int except) {
        // The bounds are history and history plus periodLength minus 1, the same days selectDay
        // covers.
        return RandomProvider.getInBoundsExcept(this.instance.history, this.instance.periodLength + this.instance.history - 1, except);
    }

    @Override
    public TaskInstance selectTask(final Solution solution) {
        return solution.taskList.get(RandomProvider.getRandom().nextInt(solution.taskList.size()));
    }

}
