/*
 * Scores shift start times: each added shift adds the strategy's weight for its start to the
 * pending newValue, and each removed shift subtracts the same weight, so the pending total is the
 * sum over all current shifts.
 */
package at.ac.tuwien.dbai.ges.solver.constraint.shift;

import at.ac.tuwien.dbai.ges.solver.constraint.hierarchy.ShiftConstraint;
import at.ac.tuwien.dbai.ges.solver.constraint.weight.WeightStrategy;
import at.ac.tuwien.dbai.ges.solver.definition.Instance;
import at.ac.tuwien.dbai.ges.solver.solution.Shift;

public class ShiftStartConstraint extends ShiftConstraint {
    public WeightStrategy<Integer> strategy;

    public ShiftStartConstraint(Instance instance) {
        super(instance);
    }

    @Override
    public void addShift(String employee, Shift shift) {
        newValue += strategy.evaluate(shift.start);
    }

    @Override
    public void removeShift(String employee, Shift shift) {
        newValue -= strategy.evaluate(shift.start);
    }

}
