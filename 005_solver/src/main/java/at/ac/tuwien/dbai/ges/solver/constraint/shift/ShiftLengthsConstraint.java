/*
 * Scores the length of each shift, end minus start, by the sum of a list of weight strategies.
 * changeRow updates newValue per replaced position by removing the old shift's score and adding
 * the new one's.
 */
package at.ac.tuwien.dbai.ges.solver.constraint.shift;

import at.ac.tuwien.dbai.ges.solver.constraint.hierarchy.ShiftArrangementConstraint;
import at.ac.tuwien.dbai.ges.solver.constraint.weight.WeightStrategy;
import at.ac.tuwien.dbai.ges.solver.definition.Instance;
import at.ac.tuwien.dbai.ges.solver.solution.Shift;

import java.util.List;
import java.util.Map;

public class ShiftLengthsConstraint extends ShiftArrangementConstraint {
    public boolean includeBreakTime = false;
    public List<WeightStrategy<Integer>> weightStrategy;

    public ShiftLengthsConstraint(Instance instance) {
        super(instance);
    }

    @Override
    public void changeRow(String id, Shift[] row, Map<Integer, Shift> replacements) {
        for (Integer pos : replacements.keySet()) {
            if (!applies(pos)) {
                continue;
            }

            // Only shifts that pass applies are scored, on both sides, so removal mirrors
            // addition. A shift from 480 to 960 is scored at 480.
            if (row[pos] != null && applies(row[pos])) {
                newValue -= weightStrategy.stream().mapToDouble(i -> i.evaluate(row[pos].end - row[pos].start)).sum();
            }
            if (replacements.get(pos) != null && applies(replacements.get(pos))) {
                newValue += weightStrategy.stream().mapToDouble(i -> i.evaluate(replacements.get(pos).end - replacements.get(pos).start)).sum();
            }
        }
    }
}
