/*
 * Scores breaks of one given type by how long work lasts before them, meaning the gap from the
 * previous break's end, or from the shift's start for the first one, to the break's start. When a
 * shift's breaks are replaced, changeShift rescores the replaced breaks and also the unchanged
 * break just after a change, whose previous break may now be different. getPrevious finds a
 * break's predecessor in the arrangement as it will be after the replacements.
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

public class WorkBeforeConstraint extends BreakArrangementConstraint {

	public String breakType;
	public List<WeightStrategy<Integer>> weightStrategy = new ArrayList<>();

	public WorkBeforeConstraint(Instance inst, String bt) {
		super(inst);
		breakType = bt;
	}

	@Override
	public void changeShift(Shift shift, NavigableMap<Integer, Break> curBreaks,
			NavigableMap<Integer, Break> newBreaks) {
		for(Integer i : newBreaks.keySet()) {
			if(curBreaks.get(i) != null && curBreaks.get(i).id.equals(breakType)) {
				// The old predecessor comes from curBreaks, so the subtracted score is the one
				// computed for the arrangement before the change.
				Map.Entry<Integer, Break> prev = curBreaks.lowerEntry(i);
				newValue -= weightStrategy.stream().mapToDouble(w -> w.evaluate(curBreaks.get(i).start - (prev == null ? shift.start : prev.getValue().end))).sum();
			}
			if(newBreaks.get(i) != null && newBreaks.get(i).id.equals(breakType)) {
				// The new predecessor is looked up through getPrevious, because neighbouring
				// positions may also be dropped or replaced in the same change.
				Break prev = getPrevious(shift, newBreaks, i);
				newValue += weightStrategy.stream().mapToDouble(w -> w.evaluate(newBreaks.get(i).start - (prev == null ? shift.start : prev.end))).sum();
			}
			// An unchanged break of breakType just after position i may get a new predecessor. It
			// is adjusted only when no changed position lies at or below next above i, so it is
			// rescored once, at the last changed position before it, and never when next is itself
			// replaced.
			Integer next = shift.breaks.higherKey(i);
			Integer nextChange = newBreaks.higherKey(i);
			if(next != null && (nextChange == null || nextChange > next) && shift.breaks.get(next).id.equals(breakType)) {
				Break later = shift.breaks.get(next);
				Map.Entry<Integer, Break> laterOldPrev = shift.breaks.lowerEntry(next);
				Break laterNewPrev = getPrevious(shift, newBreaks, next);
				newValue -= weightStrategy.stream().mapToDouble(w -> w.evaluate(later.start - (laterOldPrev == null ? shift.start : laterOldPrev.getValue().end))).sum();
				newValue += weightStrategy.stream().mapToDouble(w -> w.evaluate(later.start - (laterNewPrev == null ? shift.start : laterNewPrev.end))).sum();
			}
		}

	}

	// Previous break before position i, taking the pending replacements into account.
	private Break getPrevious(Shift shift, NavigableMap<Integer, Break> newBreaks, int i) {
		// Skips old breaks whose position is mapped to null in newBreaks, since those are being
		// dropped.
		Integer oldPrev = shift.breaks.lowerKey(i);
		while(oldPrev != null && newBreaks.containsKey(oldPrev) && newBreaks.get(oldPrev) == null) {
			oldPrev = shift.breaks.lowerKey(oldPrev);
		}
		// Finds the nearest non-null replacement below i; the do-while starts from i itself, so i
		// is never returned.
		Integer newPrev = i;
		do {
			newPrev = newBreaks.lowerKey(newPrev);
		} while(newPrev != null && newBreaks.get(newPrev) == null);

		if(oldPrev == null) {
			return newPrev == null ? null : newBreaks.get(newPrev);
		}

		// On equal positions the replacement wins over the old break. Example: old keys 10, 20, 30
		// and newBreaks {20: null, 15: B}; for i = 30 oldPrev moves from 20 to 10, newPrev moves
		// from 20 to 15, and since 10 <= 15 the result is B.
		return newPrev != null && oldPrev <= newPrev ? newBreaks.get(newPrev) : shift.breaks.get(oldPrev);
	}

}
