/*
 * Counts all shifts currently added, with no filter, and scores that count by the sum of the
 * weight strategies. addShift and removeShift move newCount, and evaluate turns it into newValue.
 * execute makes it the committed count, and abort resets it.
 */
package at.ac.tuwien.dbai.ges.solver.constraint.shift;

import at.ac.tuwien.dbai.ges.solver.constraint.hierarchy.ShiftConstraint;
import at.ac.tuwien.dbai.ges.solver.constraint.weight.WeightStrategy;
import at.ac.tuwien.dbai.ges.solver.definition.Instance;
import at.ac.tuwien.dbai.ges.solver.solution.Shift;

import java.util.ArrayList;
import java.util.List;

public class ShiftRequirementConstraint extends ShiftConstraint {
    public List<WeightStrategy<Integer>> weightStrategy = new ArrayList<>();
    public int count, newCount;

    public ShiftRequirementConstraint(Instance instance) {
        super(instance);
    }

    @Override
    public void addShift(String id, Shift shift) {
        newCount++;
    }

    @Override
    public void removeShift(String id, Shift shift) {
        newCount--;
    }

    @Override
    public double evaluate() {
        newValue = weightStrategy.stream().mapToDouble(i -> i.evaluate(newCount)).sum();
        return super.evaluate();
    }

    @Override
    public void execute() {
        super.execute();
        count = newCount;
    }

    @Override
    public void abort() {
        super.abort();
        newCount = count;
    }

    @Override
    public ShiftRequirementConstraint clone() {
        // The copy shares the same weightStrategy list rather than a copy of it, and starts with
        // both counts at 0.
        ShiftRequirementConstraint constraint = new ShiftRequirementConstraint(instance);
        constraint.weightStrategy = weightStrategy;
        return constraint;
    }
}
