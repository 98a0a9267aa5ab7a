/*
 * Keeps a count per id of the shifts on applicable days that pass filter, and scores each count by
 * the sum of all weight strategies. changeRow takes the id's old score out of newValue, recounts
 * the replaced positions into newCount and adds the new score. execute copies these counts into
 * count, and abort drops them.
 */
package at.ac.tuwien.dbai.ges.solver.constraint.shift;

import at.ac.tuwien.dbai.ges.solver.constraint.hierarchy.ShiftArrangementConstraint;
import at.ac.tuwien.dbai.ges.solver.constraint.weight.WeightStrategy;
import at.ac.tuwien.dbai.ges.solver.definition.Instance;
import at.ac.tuwien.dbai.ges.solver.solution.Shift;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class ShiftCountConstraint extends ShiftArrangementConstraint {
    public Predicate<Shift> filter;
    public Map<String, Integer> count = new HashMap<>();
    public Map<String, Integer> newCount = new HashMap<>();

    public List<WeightStrategy<Integer>> weightStrategy;

    public ShiftCountConstraint(Instance instance) {
        super(instance);
    }

    @Override
    public void changeRow(String id, Shift[] row, Map<Integer, Shift> replacements) {
        // With no committed count, as on the first call for an id, nothing is taken out and old
        // entries are not subtracted, so cur is built from the replacements alone: three matching
        // replacements give 3.
        if (count.containsKey(id)) {
            newValue -= weightStrategy.stream().mapToDouble(w -> w.evaluate(count.get(id))).sum();
        }
        int cur = count.getOrDefault(id, 0);

        for (Integer i : replacements.keySet()) {
            if (!applies(i)) {
                continue;
            }

            if (count.containsKey(id) && filter.test(row[i])) {
                cur--;
            }
            if (filter.test(replacements.get(i))) {
                cur++;
            }
        }

        newCount.put(id, cur);
        newValue += weightStrategy.stream().mapToDouble(w -> w.evaluate(newCount.get(id))).sum();
    }

    @Override
    public void execute() {
        super.execute();
        // putAll keeps the committed counts of ids that were not touched in this move.
        count.putAll(newCount);
        newCount.clear();
    }

    @Override
    public void abort() {
        super.abort();
        newCount.clear();
    }
}
