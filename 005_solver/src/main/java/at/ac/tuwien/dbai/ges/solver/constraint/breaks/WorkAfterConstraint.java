/*
 * Scores breaks of one given type by how long work lasts after them, meaning the gap from the
 * break's end to the start of the next break or, for the last one, to the shift's end. When a
 * shift's breaks are replaced, changeShift rescores the replaced breaks and also the unchanged
 * break just before a change, whose next break may now be different. getNext finds a break's
 * successor in the arrangement as it will be after the replacements.
 */
package at.ac.tuwien.dbai.ges.solver.constraint.breaks;

import at.ac.tuwien.dbai.ges.solver.constraint.hierarchy.BreakArrangementConstraint;
import at.ac.tuwien.dbai.ges.solver.constraint.weight.WeightStrategy;
import at.ac.tuwien.dbai.ges.solver.definition.Instance;
import at.ac.tuwien.dbai.ges.solver.solution.Break;
import at.ac.tuwien.dbai.ges.solver.solution.Shift;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;

public class WorkAfterConstraint extends BreakArrangementConstraint {

	public String breakType;
	public List<WeightStrategy<Integer>> weightStrategy = new ArrayList<>();

	public WorkAfterConstraint(Instance inst, String bt) {
		super(inst);
		breakType = bt;
	}

	@Override
	public void changeShift(Shift shift, NavigableMap<Integer, Break> curBreaks, NavigableMap<Integer, Break> newBreaks) {
		for (Integer i : newBreaks.keySet()) {
			if (curBreaks.get(i) != null && curBreaks.get(i).id.equals(breakType)) {
				// The old successor comes from curBreaks, so the subtracted score is the one
				// computed for the arrangement before the change.
				Map.Entry<Integer, Break> next = curBreaks.higherEntry(i);
				newValue -= weightStrategy.stream().mapToDouble(w -> w.evaluate((next == null ? shift.end : next.getValue().start) - curBreaks.get(i).end)).sum();
			}
			if (newBreaks.get(i) != null && newBreaks.get(i).id.equals(breakType)) {
				// The new successor must be looked up through getNext, because neighbouring
				// positions may also be dropped or replaced in the same change.
				Break next = getNext(shift, newBreaks, i);
				newValue += weightStrategy.stream().mapToDouble(w -> w.evaluate((next == null ? shift.end : next.start) - newBreaks.get(i).end)).sum();
			}
			// An unchanged break of breakType just before position i may get a new successor. It
			// is adjusted only when no changed position lies at or after prev below i, so it is
			// rescored once, at the first changed position after it, and never when prev is itself
			// replaced.
			Integer prev = shift.breaks.lowerKey(i);
			Integer prevChange = newBreaks.lowerKey(i);
			if (prev != null && (prevChange == null || prevChange < prev) && shift.breaks.get(prev).id.equals(breakType)) {
				Break earlier = shift.breaks.get(prev);
				Map.Entry<Integer, Break> earlierOldNext = shift.breaks.higherEntry(prev);
				Break earlierNewNext = getNext(shift, newBreaks, prev);
				newValue -= weightStrategy.stream().mapToDouble(w -> w.evaluate((earlierOldNext == null ? shift.end : earlierOldNext.getValue().start) - earlier.end)).sum();
				newValue += weightStrategy.stream().mapToDouble(w -> w.evaluate((earlierNewNext == null ? shift.end : earlierNewNext.start) - earlier.end)).sum();
			}
		}

	}

	// Next break after position i, taking the pending replacements into account.
	private Break getNext(Shift shift, NavigableMap<Integer, Break> newBreaks, int i) {
		// Skips old breaks whose position is mapped to null in newBreaks, since those are being
		// dropped.
		Integer oldNext = shift.breaks.higherKey(i);
		while (oldNext != null && newBreaks.containsKey(oldNext) && newBreaks.get(oldNext) == null) {
			oldNext = shift.breaks.higherKey(oldNext);
		}
		// Finds the first non-null replacement above i; the do-while starts from i itself, so i is
		// never returned.
		Integer newNext = i;
		do {
			newNext = newBreaks.higherKey(newNext);
		} while (newNext != null && newBreaks.get(newNext) == null);

		if (oldNext == null) {
			return newNext == null ? null : newBreaks.get(newNext);
		}

		// On equal positions the replacement wins over the old break. Example: old keys 10, 20, 30
		// and newBreaks {20: null, 25: B}; for i = 10 oldNext moves from 20 to 30, newNext moves
		// from 20 to 25, and since 30 >= 25 the result is B.
		return newNext != null && oldNext >= newNext ? newBreaks.get(newNext) : shift.breaks.get(oldNext);
	}

}
