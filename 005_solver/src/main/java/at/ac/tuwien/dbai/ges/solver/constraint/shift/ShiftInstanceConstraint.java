/*
 * Counts the distinct start and end pairs among the applicable shifts and scores that number by
 * the sum of the weight strategies. map holds, per start and end, how many such shifts are
 * present, and a pair counts while that number is above 0. Each add or remove logs the number it
 * replaced, which abort replays.
 */
package at.ac.tuwien.dbai.ges.solver.constraint.shift;

import at.ac.tuwien.dbai.ges.solver.constraint.hierarchy.ShiftConstraint;
import at.ac.tuwien.dbai.ges.solver.constraint.weight.WeightStrategy;
import at.ac.tuwien.dbai.ges.solver.definition.Instance;
import at.ac.tuwien.dbai.ges.solver.solution.Shift;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class ShiftInstanceConstraint extends ShiftConstraint {
    public List<WeightStrategy<Integer>> weightStrategy;

    public Map<Integer, Map<Integer, Integer>> map = new HashMap<>();
    public LinkedList<Change> changes = new LinkedList<>();
    public int count, newCount;

    public ShiftInstanceConstraint(Instance instance) {
        super(instance);
    }

    @Override
    public double evaluate() {
        newValue = weightStrategy.stream().mapToDouble(i -> i.evaluate(newCount)).sum();
        return super.evaluate();
    }

    @Override
    public void execute() {
        super.execute();
        count = newCount;
        changes.clear();
    }

    @Override
    public void abort() {
        super.abort();
        newCount = count;
        // changes is filled newest first, so the oldest entry for a pair is put last and wins. A
        // pair added twice from 0 logs 1, then 0, and the replay ends at 0. Entries left at 0 stay
        // in the map, which still works, since merging onto 0 gives 1 and counts the pair again.
        changes.forEach(i -> map.get(i.start).put(i.end, i.count));
        changes.clear();
    }

    @Override
    public void addShift(String id, Shift shift) {
        if (applies(shift)) {
            Map<Integer, Integer> startMap = map.computeIfAbsent(shift.start, i -> new HashMap<>());
            Integer current = startMap.merge(shift.end, 1, (i, j) -> i + j);
            if (current == 1) {
                newCount++;
            }
            changes.addFirst(new Change(shift.start, shift.end, current - 1));
        }
    }

    @Override
    public void removeShift(String id, Shift shift) {
        if (applies(shift)) {
            // Expects the shift to have been added before, since map.get on an unseen start gives
            // null.
            Integer current = map.get(shift.start).compute(shift.end, (k, v) -> v - 1);
            if (current == 0) {
                newCount--;
            }
            changes.addFirst(new Change(shift.start, shift.end, current + 1));
        }
    }

    public class Change {
        public int start, end, count;

        public Change(int start, int end, int count) {
            this.start = start;
            this.end = end;
            this.count = count;
        }
    }
}
