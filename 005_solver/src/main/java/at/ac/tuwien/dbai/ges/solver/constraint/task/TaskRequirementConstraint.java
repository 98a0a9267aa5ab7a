/*
 * Scores how many task instances are assigned, not when they run. addTask and removeTask only move
 * a pending counter, and evaluate turns that counter into newValue. execute commits the counter
 * together with the inherited state, and abort discards it.
 */
package at.ac.tuwien.dbai.ges.solver.constraint.task;

import at.ac.tuwien.dbai.ges.solver.constraint.hierarchy.TaskConstraint;
import at.ac.tuwien.dbai.ges.solver.constraint.weight.WeightStrategy;
import at.ac.tuwien.dbai.ges.solver.definition.Instance;
import at.ac.tuwien.dbai.ges.solver.solution.TaskInstance;

import java.util.ArrayList;
import java.util.List;

public class TaskRequirementConstraint extends TaskConstraint {
    public int count;
    /**
     * This is the pending count, which differs from count only between a change and the next
     * execute or abort. For example, count 3 plus two addTask calls gives 5, and abort returns it
     * to 3.
     */
    public int newCount;
    public List<WeightStrategy<Integer>> weightStrategy = new ArrayList<>();
    public TaskRequirementConstraint(Instance instance) {
        super(instance);
    }

    @Override
    public void addTask(TaskInstance taskInstance) {
        newCount++;
    }

    @Override
    public void removeTask(TaskInstance taskInstance) {
        newCount--;
    }

    @Override
    public double evaluate() {
        // The value is recomputed from the whole count instead of per task, because a weight of a
        // count need not split into per-task parts.
        newValue = weightStrategy.stream().mapToDouble(i -> i.evaluate(newCount)).sum();
        return super.evaluate();
    }

    @Override
    public void execute() {
        super.execute();
        // The commit runs after super.execute, so count and the inherited state are accepted
        // together.
        count = newCount;
    }

    @Override
    public void abort() {
        super.abort();
        newCount = count;
    }

    @Override
    public TaskRequirementConstraint clone() {
        TaskRequirementConstraint c = new TaskRequirementConstraint(instance);
        c.weightStrategy = weightStrategy;
        return c;
    }
}
