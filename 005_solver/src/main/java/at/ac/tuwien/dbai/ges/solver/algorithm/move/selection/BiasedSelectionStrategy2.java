/*
 * Uses the same climbing selection as BiasedSelectionStrategy, but day and task scores come from
 * tables cached by updateBias instead of being recomputed on each draw. Employees are still
 * compared by their live overlap values. updateBias has to run before selectTask: a demand id
 * missing from taskBias yields null, and unboxing it in the comparison throws
 * NullPointerException. The tables change only when updateBias is called again.
 */
package at.ac.tuwien.dbai.ges.solver.algorithm.move.selection;

import at.ac.tuwien.dbai.ges.solver.definition.Instance;
import at.ac.tuwien.dbai.ges.solver.demand.TaskDemand;
import at.ac.tuwien.dbai.ges.solver.solution.EmployeeSchedule;
import at.ac.tuwien.dbai.ges.solver.solution.Solution;
import at.ac.tuwien.dbai.ges.solver.solution.TaskInstance;

import java.util.HashMap;
import java.util.Map;
import java.util.stream.IntStream;

public class BiasedSelectionStrategy2 implements SelectionStrategy {

    private final Instance instance;
    private final RandomSelectionStrategy randomStrategy;

    /**
     * One slot per day index, history days included; those slots stay 0 because updateBias fills
     * only period days.
     */
    private double[] dayBias;
    /**
     * Keyed by demand id and filled from the keys of solution.taskInstances.
     */
    private Map<String, Double> taskBias = new HashMap<>();

    public BiasedSelectionStrategy2(final Instance instance) {
        this.instance = instance;
        this.randomStrategy = new RandomSelectionStrategy(instance);

        this.dayBias = new double[this.instance.history + this.instance.periodLength];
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

            if (newSchedule.overlap.value > schedule.overlap.value) {
                schedule = newSchedule;
            } else {
                return schedule;
            }
        }
    }

    @Override
    public int selectDay(final Solution solution) {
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

            // Before updateBias runs, every slot is 0, so no draw is ever higher and the first
            // random day is returned.
            if (this.dayBias[newDay] > this.dayBias[day]) {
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

            // Both ids must already be in taskBias, because unboxing a null value throws.
            if (this.taskBias.get(newTask.demandId) > this.taskBias.get(task.demandId)) {
                task = newTask;
            } else {
                return task;
            }
        }
    }

    /**
     * Fills dayBias for indices history to history + periodLength - 1 and taskBias for each key of the solution's
     * task instances.
     */
    public void updateBias(final Solution solution) {
        // Example: history 7 and periodLength 28 fill slots 7 to 34 of the 35-slot array.
        IntStream.range(0, this.instance.periodLength)
                .forEach(i -> this.dayBias[this.instance.history + i] = this.instance.taskDemands.demand.get(this.instance.history + i).stream().mapToDouble(TaskDemand::getConstraintValue).sum());

        // Existing keys are overwritten, while ids no longer in the solution keep their old value.
        solution.taskInstances.forEach((k, v) -> this.taskBias.put(k, this.instance.taskDemands.idMap.get(k).getConstraintValue()));
    }

}
