/*
 * Counts shifts whose type is outside validTypes and scores that count. addShift and removeShift
 * move the pending newCount, evaluate turns it into newValue through the strategy, and execute
 * commits it to count while abort rolls it back.
 */
package at.ac.tuwien.dbai.ges.solver.constraint.shift;

import at.ac.tuwien.dbai.ges.solver.constraint.hierarchy.ShiftConstraint;
import at.ac.tuwien.dbai.ges.solver.constraint.weight.WeightStrategy;
import at.ac.tuwien.dbai.ges.solver.definition.Instance;
import at.ac.tuwien.dbai.ges.solver.solution.Shift;

import java.util.HashSet;
import java.util.Set;

public class ValidShiftTypeConstraint extends ShiftConstraint {
    public Set<String> validTypes = new HashSet<>();
    public WeightStrategy<Integer> weightStrategy;

    public int count = 0;
    public int newCount = 0;

    public ValidShiftTypeConstraint(Instance instance) {
        super(instance);
    }

    @Override
    public void addShift(String employee, Shift shift) {
        if (!validTypes.contains(shift.type)) newCount++;
    }

    @Override
    public void removeShift(String employee, Shift shift) {
        if (!validTypes.contains(shift.type)) newCount--;
    }

    @Override
    public double evaluate() {
        // The score is recomputed from the whole count, not summed per shift; e.g. validTypes
        // {"D"} and two added "N" shifts give newCount 2 and newValue the weight of 2.
        newValue = weightStrategy.evaluate(newCount);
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
}
