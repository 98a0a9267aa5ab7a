package at.ac.tuwien.dbai.ges.solver.constraint.breaks;

import at.ac.tuwien.dbai.ges.solver.constraint.hierarchy.BreakArrangementConstraint;
import at.ac.tuwien.dbai.ges.solver.constraint.weight.WeightStrategy;
import at.ac.tuwien.dbai.ges.solver.definition.Instance;
import at.ac.tuwien.dbai.ges.solver.solution.Break;
import at.ac.tuwien.dbai.ges.solver.solution.Shift;

import java.util.NavigableMap;

/**
 * Scores each shift by the gap from its start to its first break's start, with a single weight
 * strategy; shifts without breaks add nothing. changeShift works out the first break after the
 * pending replacements and swaps the old gap's score for the new one.
 */
public class WorkBeforeFirstConstraint extends BreakArrangementConstraint {

	public WeightStrategy<Integer>		weightStrategy;

	public WorkBeforeFirstConstraint(Instance inst) {
		super(inst);
	}

	@Override
	public void changeShift(Shift shift, NavigableMap<Integer, Break> curBreaks,
			NavigableMap<Integer, Break> newBreaks) {
		// With no current breaks there is no old score to remove; the first entry of newBreaks
		// supplies the only gap.
		if(curBreaks.isEmpty()) {
			newValue += weightStrategy.evaluate(newBreaks.firstEntry().getValue().start - shift.start);
			return;
		}
		// Every change lies above the current first break, so that break and its gap stay as they
		// are.
		if(newBreaks.firstKey() > curBreaks.firstKey()) {
			return;
		}

		int diff;
		// A change before the current first position makes that entry the new first break.
		// Example: shift start 0, old first break starting at 60 and new first starting at 45, so
		// evaluate(60) is subtracted and evaluate(45) added.
		if(newBreaks.firstKey() < curBreaks.firstKey()) {
			diff = newBreaks.firstEntry().getValue().start - shift.start;
		} else {
			// first remaining break among the kept old ones and the new ones; MAX_VALUE if none is left
			int newPos = Integer.min(
					curBreaks.keySet().stream().filter(i -> !newBreaks.containsKey(i) || newBreaks.get(i) != null).findFirst().orElse(Integer.MAX_VALUE),
					newBreaks.keySet().stream().filter(i -> newBreaks.get(i) != null).findFirst().orElse(Integer.MAX_VALUE));
			// getOrDefault takes the replacement when newPos was changed, and the kept old break
			// otherwise.
			diff = newPos == Integer.MAX_VALUE ? Integer.MAX_VALUE : newBreaks.getOrDefault(newPos, curBreaks.get(newPos)).start - shift.start;
		}
		newValue -= weightStrategy.evaluate(curBreaks.firstEntry().getValue().start - shift.start);
		// When no break remains, only the old score is removed and nothing is added back.
		if(diff < Integer.MAX_VALUE) {
			newValue += weightStrategy.evaluate(diff);
		}
	}

	@Override
	public void removeShift(Shift shift) {
		// The empty check keeps firstEntry from being read on a shift with no breaks, mirroring
		// addShift.
		if(!shift.breaks.isEmpty()) {
			newValue -= weightStrategy.evaluate(shift.breaks.firstEntry().getValue().start - shift.start);
		}
	}

	@Override
	public void addShift(Shift shift) {
		if(!shift.breaks.isEmpty()) {
			newValue += weightStrategy.evaluate(shift.breaks.firstEntry().getValue().start - shift.start);
		}
	}
}
