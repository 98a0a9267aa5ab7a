/*
 * Scores each task instance by when its first part starts. addTask and removeTask move the
 * inherited pending value newValue by the summed weights of that start time, and TaskConstraint
 * handles committing or rolling it back.
 */
package at.ac.tuwien.dbai.ges.solver.constraint.task;

import at.ac.tuwien.dbai.ges.solver.constraint.hierarchy.TaskConstraint;
import at.ac.tuwien.dbai.ges.solver.constraint.weight.WeightStrategy;
import at.ac.tuwien.dbai.ges.solver.definition.Instance;
import at.ac.tuwien.dbai.ges.solver.solution.TaskInstance;

import java.util.ArrayList;
import java.util.List;

public class TaskStartConstraint extends TaskConstraint {
    public List<WeightStrategy<Integer>> weightStrategy = new ArrayList<>();
    public TaskStartConstraint(Instance instance) {
        super(instance);
    }

    @Override
    public void addTask(TaskInstance taskInstance) {
        newValue += weightStrategy.stream().mapToDouble(i -> i.evaluate(taskInstance.getFirst().start)).sum();
    }

    @Override
    public void removeTask(TaskInstance taskInstance) {
        // This subtracts exactly what addTask added for the same instance, so the pair cancels
        // out. An empty weightStrategy list contributes 0.0.
        newValue -= weightStrategy.stream().mapToDouble(i -> i.evaluate(taskInstance.getFirst().start)).sum();
    }

    @Override
    public TaskStartConstraint clone() {
        TaskStartConstraint c = new TaskStartConstraint(instance);
        // The clone shares the strategy list object with the original rather than holding a copy.
        c.weightStrategy = weightStrategy;
        return c;
    }
}
