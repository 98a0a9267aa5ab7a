/*
 * Picks employees, days and tasks with a bias toward higher scores by chaining draws from a
 * RandomSelectionStrategy. Each method draws one candidate and keeps drawing: a draw with a
 * strictly higher score replaces the candidate, and the first draw that is not higher returns the
 * current one. Employees are scored by their overlap value, days by the summed constraint values
 * of that day's task demands, and tasks by their demand's constraint value.
 */
package at.ac.tuwien.dbai.ges.solver.algorithm.move.selection;

import at.ac.tuwien.dbai.ges.solver.definition.Instance;
import at.ac.tuwien.dbai.ges.solver.demand.TaskDemand;
import at.ac.tuwien.dbai.ges.solver.solution.EmployeeSchedule;
import at.ac.tuwien.dbai.ges.solver.solution.Solution;
import at.ac.tuwien.dbai.ges.solver.solution.TaskInstance;

public class BiasedSelectionStrategy implements SelectionStrategy {

    private final Instance instance;
    private final RandomSelectionStrategy randomStrategy;

    public BiasedSelectionStrategy(final Instance instance) {
        this.instance = instance;
        this.randomStrategy = new RandomSelectionStrategy(instance);
    }

    @Override
    public EmployeeSchedule selectEmployee(final Solution solution) {
        return selectEmployee(solution, null);
    }

    @Override
    public EmployeeSchedule selectEmployeeExcept(final Solution solution, final EmployeeSchedule except) {
        return selectEmployee(solution, except);
    }

    private EmployeeSchedule selectEmployee(final Solution solution, final EmployeeSchedule except) {
        EmployeeSchedule schedule = this.randomStrategy.selectEmployeeExcept(solution, except);

        while (true) {
            final EmployeeSchedule newSchedule = this.randomStrategy.selectEmployeeExcept(solution, except);

            // Example: draws scoring 2, 5, 3 return the schedule scoring 5; a tie also ends the
            // loop.
            if (newSchedule.overlap.value > schedule.overlap.value) {
                schedule = newSchedule;
            } else {
                return schedule;
            }
        }
    }

    @Override
    public int selectDay(final Solution solution) {
        // -1 stands for no excluded day; it matches no index from history to history plus
        // periodLength minus 1 when history is not negative.
        return selectDay(solution, -1);
    }

    @Override
    public int selectDayExcept(final Solution solution, final int except) {
        return selectDay(solution, except);
    }

    public int selectDay(final Solution solution, final int except) {
        int day = this.randomStrategy.selectDayExcept(solution, except);

        while (true) {
            final int newDay = this.randomStrategy.selectDayExcept(solution, except);

            // Both day scores are summed afresh from the demand lists on every comparison.
            if (this.instance.taskDemands.demand.get(newDay).stream().mapToDouble(TaskDemand::getConstraintValue).sum() > this.instance.taskDemands.demand.get(day).stream().mapToDouble(TaskDemand::getConstraintValue).sum()) {
                day = newDay;
            } else {
                return day;
            }
        }
    }

    @Override
    public TaskInstance selectTask(final Solution solution) {
        TaskInstance task = this.randomStrategy.selectTask(solution);

        while (true) {
            final TaskInstance newTask = this.randomStrategy.selectTask(solution);

            // Tasks are compared through their demand, so two instances of one demand always tie
            // and stop the loop.
            if (this.instance.taskDemands.idMap.get(newTask.demandId).getConstraintValue() > this.instance.taskDemands.idMap.get(task.demandId).getConstraintValue()) {
                task = newTask;
            } else {
                return task;
            }
        }
    }

}
