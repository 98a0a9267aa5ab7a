/*
 * Scores the start times of shifts in an employee's row. When days are replaced, the summed
 * weights of all strategies for the outgoing shift's start come off newValue, and those for the
 * incoming shift's start are added.
 */
package at.ac.tuwien.dbai.ges.solver.constraint.shift;

import at.ac.tuwien.dbai.ges.solver.constraint.hierarchy.ShiftArrangementConstraint;
import at.ac.tuwien.dbai.ges.solver.constraint.weight.WeightStrategy;
import at.ac.tuwien.dbai.ges.solver.definition.Instance;
import at.ac.tuwien.dbai.ges.solver.solution.Shift;

import java.util.List;
import java.util.Map;

public class ShiftStartTimesConstraint extends ShiftArrangementConstraint {
    public List<WeightStrategy<Integer>> weightStrategy;

    public ShiftStartTimesConstraint(Instance instance) {
        super(instance);
    }

    @Override
    public void changeRow(String employee, Shift[] sequence, Map<Integer, Shift> replacements) {
        for (Integer i : replacements.keySet()) {
            if (!applies(i)) continue;
            // Empty days and shifts for which applies is false add nothing on either side, so only
            // filtered shifts are ever scored.
            if (sequence[i] != null && applies(sequence[i])) {
                newValue -= weightStrategy.stream().mapToDouble(j -> j.evaluate(sequence[i].start)).sum();
            }
            if (replacements.get(i) != null && applies(replacements.get(i))) {
                newValue += weightStrategy.stream().mapToDouble(j -> j.evaluate(replacements.get(i).start)).sum();
            }
        }
    }
}
