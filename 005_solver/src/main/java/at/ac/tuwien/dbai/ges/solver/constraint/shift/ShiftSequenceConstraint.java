/*
 * Scores runs of consecutive days whose entries pass filter, by run length, with the MIN and MAX
 * weight strategies. For each day whose match status flips, changeRow finds the run it splits or
 * joins and tallies the net change in run counts per length. applyChanges then adds each net count
 * times the strategies' score for that length to newValue. Runs that checkCutoff flags count only
 * toward the MAX strategies.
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

public class ShiftSequenceConstraint extends ShiftArrangementConstraint {
    public Predicate<Shift> filter;
    public List<WeightStrategy<Integer>> weightStrategy;

    private Map<Integer, Integer> minChanges = new HashMap<>();
    private Map<Integer, Integer> maxChanges = new HashMap<>();

    public ShiftSequenceConstraint(Instance instance) {
        super(instance);
    }

    @Override
    public void changeRow(String id, Shift[] row, Map<Integer, Shift> replacements) {
        for (Integer pos : replacements.keySet()) {
            // A day whose match status does not flip leaves every run as it was.
            if (filter.test(row[pos]) == filter.test(replacements.get(pos))) {
                continue;
            }

            int endOld = getNext(row, pos, filter.negate());
            int startNew = getPrevious(row, replacements, pos, filter.negate());

            // Removing a matching day splits the run between startNew and endOld, both exclusive.
            // A run over days 2 to 6, bounded by 1 and 7, that loses day 4 drops one run of 5 and
            // adds two runs of 2. Adding a matching day joins the two sides, the same steps in
            // reverse.
            if (filter.test(row[pos])) {
                applyEvaluation(startNew, endOld, -1);
                applyEvaluation(startNew, pos, 1);
                applyEvaluation(pos, endOld, 1);
            } else {
                applyEvaluation(startNew, pos, -1);
                applyEvaluation(pos, endOld, -1);
                applyEvaluation(startNew, endOld, 1);
            }
        }
        applyChanges();
    }

    @Override
    public void initRow(String id, Shift [] row, Map<Integer, Shift> replacements) {
        // If empty days match, the empty row is one run of length row.length, and the
        // initial shifts are applied as changes against it.
        if (filter.test(null)) {
            applyEvaluation(-1, row.length, 1);
        }
        super.initRow(id, row, replacements);
    }

    private void applyEvaluation(int startExclusive, int endExclusive, int factor) {
        // Empty spans, such as one between a day and the bound next to it, are ignored.
        if (applies(startExclusive + 1, endExclusive - 1) && startExclusive < endExclusive - 1) {
            if (!checkCutoff(startExclusive, endExclusive)) {
                minChanges.merge(endExclusive - startExclusive - 1, factor, (i, j) -> i + j);
            }
            maxChanges.merge(endExclusive - startExclusive - 1, factor, (i, j) -> i + j);
        }
    }

    private void applyChanges() {
        // Each length is scored once with its net count, so equal additions and removals cancel
        // and are skipped.
        minChanges.forEach((k, v) -> newValue += (v == 0) ? 0 : weightStrategy.stream().filter(i -> i.type == WeightStrategy.Type.MIN).mapToDouble(i -> i.evaluate(k)).sum() * v);
        maxChanges.forEach((k, v) -> newValue += (v == 0) ? 0 : weightStrategy.stream().filter(i -> i.type == WeightStrategy.Type.MAX).mapToDouble(i -> i.evaluate(k)).sum() * v);
        minChanges.clear();
        maxChanges.clear();
    }
}
