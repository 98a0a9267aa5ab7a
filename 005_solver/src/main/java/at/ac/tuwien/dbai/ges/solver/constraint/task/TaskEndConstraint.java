/*
 * Scores each task instance by when its last part ends. addTask and removeTask move the inherited
 * pending value newValue by the summed weights of that end time, and TaskConstraint handles
 * committing or rolling it back.
 */
package at.ac.tuwien.dbai.ges.solver.constraint.task;

import at.ac.tuwien.dbai.ges.solver.constraint.hierarchy.TaskConstraint;
import at.ac.tuwien.dbai.ges.solver.constraint.weight.WeightStrategy;
import at.ac.tuwien.dbai.ges.solver.definition.Instance;
import at.ac.tuwien.dbai.ges.solver.solution.TaskInstance;

import java.util.ArrayList;
import java.util.List;

public class TaskEndConstraint extends TaskConstraint {
    public List<WeightStrategy<Integer>> weightStrategy = new ArrayList<>();

    public TaskEndConstraint(Instance instance) {
        super(instance);
    }

    @Override
    public void addTask(TaskInstance taskInstance) {
        newValue += weightStrategy.stream().mapToDouble(i -> i.evaluate(taskInstance.getLast().end)).sum();
    }

    @Override
    public void removeTask(TaskInstance taskInstance) {
        // This subtracts exactly what addTask added for the same instance, so the two calls cancel
        // out. An empty weightStrategy list adds 0.0 and leaves newValue unchanged.
        newValue -= weightStrategy.stream().mapToDouble(i -> i.evaluate(taskInstance.getLast().end)).sum();
    }

    @Override
    public TaskEndConstraint clone() {
        TaskEndConstraint c = new TaskEndConstraint(instance);
        // The clone shares the same list object as the original, so a strategy added to either one
        // is seen by both.
        c.weightStrategy = weightStrategy;
        return c;
    }
}
