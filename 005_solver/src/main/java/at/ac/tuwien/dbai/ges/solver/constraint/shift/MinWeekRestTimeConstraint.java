package at.ac.tuwien.dbai.ges.solver.constraint.shift;

import at.ac.tuwien.dbai.ges.solver.constraint.hierarchy.ShiftArrangementConstraint;
import at.ac.tuwien.dbai.ges.solver.constraint.weight.WeightStrategy;
import at.ac.tuwien.dbai.ges.solver.definition.Instance;
import at.ac.tuwien.dbai.ges.solver.solution.Shift;

import java.util.HashMap;
import java.util.Map;
import java.util.NavigableMap;
import java.util.Objects;
import java.util.TreeMap;

/**
 * Keeps, per id, the rest periods longer than minDuration (start minute to duration) and scores
 * the gap between the end of one such rest and the start of the next.
 */
public class MinWeekRestTimeConstraint extends ShiftArrangementConstraint {
    public int minDuration;
    public WeightStrategy<Integer> weightStrategy;

    // rest periods per id: start minute -> duration
    public Map<String, NavigableMap<Integer, Integer>> rest = new HashMap<>();
    public Map<String, Map<Integer, Integer>> restChanges = new HashMap<>();

    public MinWeekRestTimeConstraint(Instance instance) {
        super(instance);
    }

    @Override
    public void changeRow(String id, Shift[] row, Map<Integer, Shift> replacements) {
        for (Integer i : replacements.keySet()) {
            int prev = getPrevious(row, replacements, i, Objects::nonNull);
            int next = getNext(row, i, Objects::nonNull);
            // With no earlier shift, the rest starts at -minDuration, the same key as the sentinel
            // put in initRow. Otherwise day index times 1440 plus end minute, e.g. day 2 ending at
            // 600 gives 3480.
            int endPrev = prev < 0 ? -minDuration : prev * 24 * 60 + replacements.getOrDefault(prev, row[prev]).end;
            // With no later shift, the rest runs past the horizon, so the last rest is always long
            // enough to be stored.
            int startNext = next < row.length ? next * 24 * 60 + row[next].start : instance.getMaxTime() + 2 * minDuration;
            // An empty day leaves one rest from the previous end to the next start; a shift splits
            // it in two. The old layout is removed before the new one is added.
            if (row[i] == null) {
                removeFromRest(id, endPrev, startNext - endPrev);
            } else {
                removeFromRest(id, endPrev, i * 24 * 60 + row[i].start - endPrev);
                removeFromRest(id, i * 24 * 60 + row[i].end, startNext - i * 24 * 60 - row[i].end);
            }
            if (replacements.get(i) == null) {
                addToRest(id, endPrev, startNext - endPrev);
            } else {
                addToRest(id, endPrev, i * 24 * 60 + replacements.get(i).start - endPrev);
                addToRest(id, i * 24 * 60 + replacements.get(i).end, startNext - i * 24 * 60 - replacements.get(i).end);
            }
        }
    }

    @Override
    public void initRow(String id, Shift[] row, Map<Integer, Shift> replacements) {
        // A sentinel rest covering the horizon gives lowerKey a floor for the first real rest.
        rest.computeIfAbsent(id, i -> new TreeMap<>()).put(-minDuration, instance.getMaxTime() + minDuration);
        super.initRow(id, row, replacements);
    }

    private void removeFromRest(String id, int start, int duration) {
        // Rests not longer than minDuration are never stored, so removal and addition skip the
        // same rests.
        if (duration > minDuration && rest.get(id).containsKey(start)) {
            newValue -= getGapChange(id, start);
            recordChange(id, start, rest.get(id).remove(start));
        }
    }

    private void addToRest(String id, int start, int duration) {
        if (duration > minDuration) {
            // A stored rest with the same start is taken out first.
            removeFromRest(id, start, duration);
            // put returns null for a new key, which tells abort to remove it again.
            recordChange(id, start, rest.get(id).put(start, duration));
            newValue += getGapChange(id, start);
        }
    }

    /**
     * Keeps only the first old value per start, null for a new key included (putIfAbsent would
     * replace a null), so abort restores the state from before the move.
     */
    private void recordChange(String id, int start, Integer oldValue) {
        Map<Integer, Integer> changes = restChanges.computeIfAbsent(id, i -> new HashMap<>());
        if (!changes.containsKey(start))
            changes.put(start, oldValue);
    }

    /**
     * The scores of the gaps before and after the stored rest at start, less the score of the gap
     * between its neighbours that it splits. The leading rest has no gap before it, and the rest
     * reaching the horizon none after it.
     */
    private double getGapChange(String id, int start) {
        NavigableMap<Integer, Integer> r = rest.get(id);
        Integer before = r.lowerKey(start), after = r.higherKey(start);
        return (before == null ? 0 : weightStrategy.evaluate(start - before - r.get(before)))
                + (after == null ? 0 : weightStrategy.evaluate(after - start - r.get(start)))
                - (before == null || after == null ? 0 : weightStrategy.evaluate(after - before - r.get(before)));
    }

    @Override
    public void execute() {
        super.execute();
        restChanges.clear();
    }

    @Override
    public void abort() {
        super.abort();
        // A null old value means the key did not exist before the move.
        restChanges.forEach((k, v) -> v.forEach((start, oldValue) -> {
            if (oldValue == null) {
                rest.get(k).remove(start);
            } else {
                rest.get(k).put(start, oldValue);
            }
        }));
        restChanges.clear();
    }
}
