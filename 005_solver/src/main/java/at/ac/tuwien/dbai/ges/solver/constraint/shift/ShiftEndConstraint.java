/*
 * Scores every shift by its end through one weight strategy, adding the score when a shift is
 * added and subtracting it when one is removed, so newValue follows the sum over the shifts
 * present.
 */
package at.ac.tuwien.dbai.ges.solver.constraint.shift;

import at.ac.tuwien.dbai.ges.solver.constraint.hierarchy.ShiftConstraint;
import at.ac.tuwien.dbai.ges.solver.constraint.weight.WeightStrategy;
import at.ac.tuwien.dbai.ges.solver.definition.Instance;
import at.ac.tuwien.dbai.ges.solver.solution.Shift;

public class ShiftEndConstraint extends ShiftConstraint {
    public WeightStrategy<Integer> strategy;

    public ShiftEndConstraint(Instance instance) {
        super(instance);
    }

    @Override
    public void addShift(String id, Shift shift) {
        newValue += strategy.evaluate(shift.end);
    }

    @Override
    public void removeShift(String id, Shift shift) {
        newValue -= strategy.evaluate(shift.end);
    }
}
