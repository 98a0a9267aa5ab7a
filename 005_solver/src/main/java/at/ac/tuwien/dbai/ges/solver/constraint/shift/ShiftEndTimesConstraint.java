/*
 * Scores the end of each shift by the sum of a list of weight strategies. changeRow updates
 * newValue per replaced position, taking out the old shift's score and putting in the new one's.
 */
package at.ac.tuwien.dbai.ges.solver.constraint.shift;

import at.ac.tuwien.dbai.ges.solver.constraint.hierarchy.ShiftArrangementConstraint;
import at.ac.tuwien.dbai.ges.solver.constraint.weight.WeightStrategy;
import at.ac.tuwien.dbai.ges.solver.definition.Instance;
import at.ac.tuwien.dbai.ges.solver.solution.Shift;

import java.util.List;
import java.util.Map;

public class ShiftEndTimesConstraint extends ShiftArrangementConstraint {
    public List<WeightStrategy<Integer>> weightStrategy;

    public ShiftEndTimesConstraint(Instance instance) {
        super(instance);
    }

    @Override
    public void changeRow(String id, Shift[] row, Map<Integer, Shift> replacements) {
        for (Integer pos : replacements.keySet()) {
            // Positions that applies rejects are skipped, and so are shifts it rejects below, so a
            // score is only removed under the same test it was added under.
            if (!applies(pos)) {
                continue;
            }

            if (row[pos] != null && applies(row[pos])) {
                newValue -= weightStrategy.stream().mapToDouble(i -> i.evaluate(row[pos].end)).sum();
            }
            if (replacements.get(pos) != null && applies(replacements.get(pos))) {
                newValue += weightStrategy.stream().mapToDouble(i -> i.evaluate(replacements.get(pos).end)).sum();
            }
        }
    }
}
