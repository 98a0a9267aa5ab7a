package at.ac.tuwien.dbai.ges.solver.constraint.breaks;

import at.ac.tuwien.dbai.ges.solver.constraint.hierarchy.BreakArrangementConstraint;
import at.ac.tuwien.dbai.ges.solver.constraint.weight.WeightStrategy;
import at.ac.tuwien.dbai.ges.solver.definition.Instance;
import at.ac.tuwien.dbai.ges.solver.solution.Break;
import at.ac.tuwien.dbai.ges.solver.solution.Shift;

import java.util.NavigableMap;

/**
 * Scores each shift by the gap from its last break's end to the shift's end, with a single weight
 * strategy; shifts without breaks add nothing. changeShift works out the last break after the
 * pending replacements and swaps the old gap's score for the new one.
 */
public class WorkAfterLastConstraint extends BreakArrangementConstraint {

	public WeightStrategy<Integer> weightStrategy;

	public WorkAfterLastConstraint(Instance inst) {
		super(inst);
	}

	@Override
	public void changeShift(Shift shift, NavigableMap<Integer, Break> curBreaks, NavigableMap<Integer, Break> newBreaks) {
		// With no current breaks there is no old score to remove; the last entry of newBreaks
		// supplies the only gap.
		if (curBreaks.isEmpty()) {
			newValue += weightStrategy.evaluate(shift.end - newBreaks.lastEntry().getValue().end);
			return;
		}
		// Every change lies below the current last break, so that break and its gap stay as they
		// are.
		if (newBreaks.lastKey() < curBreaks.lastKey()) {
			return;
		}

		int diff;
		// A change beyond the current last position makes that entry the new last break. Example:
		// shift end 100, old last break ending at 80 and new last ending at 90, so evaluate(20) is
		// subtracted and evaluate(10) added.
		if (newBreaks.lastKey() > curBreaks.lastKey()) {
			diff = shift.end - newBreaks.lastEntry().getValue().end;
		} else {
			// last remaining break among the kept old ones and the new ones; -1 if none is left
			int newPos = Integer.max(
					curBreaks.descendingKeySet().stream().filter(i -> !newBreaks.containsKey(i) || newBreaks.get(i) != null).findFirst().orElse(-1),
					newBreaks.descendingKeySet().stream().filter(i -> newBreaks.get(i) != null).findFirst().orElse(-1));
			// getOrDefault takes the replacement when newPos was changed, and the kept old break
			// otherwise.
			diff = newPos == -1 ? -1 : shift.end - newBreaks.getOrDefault(newPos, curBreaks.get(newPos)).end;
		}
		newValue -= weightStrategy.evaluate(shift.end - curBreaks.lastEntry().getValue().end);
		// When no break remains, only the old score is removed and nothing is added back.
		if (diff > -1) {
			newValue += weightStrategy.evaluate(diff);
		}
	}

	@Override
	public void removeShift(Shift shift) {
		// The empty check keeps lastEntry from being read on a shift with no breaks, mirroring
		// addShift.
		if (!shift.breaks.isEmpty()) {
			newValue -= weightStrategy.evaluate(shift.end - shift.breaks.lastEntry().getValue().end);
		}
	}

	@Override
	public void addShift(Shift shift) {
		if (!shift.breaks.isEmpty()) {
			newValue += weightStrategy.evaluate(shift.end - shift.breaks.lastEntry().getValue().end);
		}
	}

}
