/*
 * Counts the shifts that pass filter on applicable days over all changed rows, as one total, and
 * charges a fixed weight depending on whether any exist. changeRow moves newCount per replaced
 * position, and evaluate sets newValue from it. execute keeps it as count, and abort resets it to
 * count.
 */
package at.ac.tuwien.dbai.ges.solver.constraint.shift;

import at.ac.tuwien.dbai.ges.solver.constraint.hierarchy.ShiftArrangementConstraint;
import at.ac.tuwien.dbai.ges.solver.definition.Instance;
import at.ac.tuwien.dbai.ges.solver.solution.Shift;

import java.util.Map;
import java.util.function.Predicate;

public class ShiftRequestConstraint extends ShiftArrangementConstraint {
    public boolean onRequest;
    public Predicate<Shift> filter;
    public double weight;

    public int count = 0, newCount = 0;

    public ShiftRequestConstraint(Instance instance) {
        super(instance);
    }

    @Override
    public void changeRow(String id, Shift[] row, Map<Integer, Shift> replacements) {
        for (Integer i : replacements.keySet()) {
            if (!applies(i)) {
                continue;
            }

            if (filter.test(row[i])) {
                newCount--;
            }
            if (filter.test(replacements.get(i))) {
                newCount++;
            }
        }
    }

    @Override
    public double evaluate() {
        // With onRequest true the weight is due when no matching shift exists. With it false, the
        // weight is due when at least one does.
        newValue = (onRequest == (newCount == 0)) ? weight : 0;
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
