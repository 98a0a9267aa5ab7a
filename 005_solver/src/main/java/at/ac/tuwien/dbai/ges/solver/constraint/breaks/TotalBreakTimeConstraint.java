/*
 * Scores each shift by its total break time with a single weight strategy. Adding or removing a
 * shift adds or subtracts that score, and changeShift replaces it with one for the total after the
 * pending break replacements.
 */
package at.ac.tuwien.dbai.ges.solver.constraint.breaks;

import at.ac.tuwien.dbai.ges.solver.constraint.hierarchy.BreakArrangementConstraint;
import at.ac.tuwien.dbai.ges.solver.constraint.weight.WeightStrategy;
import at.ac.tuwien.dbai.ges.solver.definition.Instance;
import at.ac.tuwien.dbai.ges.solver.solution.Break;
import at.ac.tuwien.dbai.ges.solver.solution.Shift;

import java.util.NavigableMap;

public class TotalBreakTimeConstraint extends BreakArrangementConstraint {

	public WeightStrategy<Integer>		weightStrategy;

	public TotalBreakTimeConstraint(Instance inst) {
		super(inst);
	}

	@Override
	public void changeShift(Shift shift, NavigableMap<Integer, Break> curBreaks,
			NavigableMap<Integer, Break> newBreaks) {
		// The score of the total before the change is taken off first, then the total is adjusted
		// position by position. Example: a total of 60 where a 20-long break becomes a 30-long one
		// gives 70, so evaluate(60) is subtracted and evaluate(70) added.
		int breakTime = shift.breakTime;
		newValue -= weightStrategy.evaluate(breakTime);
		for(Integer i : newBreaks.keySet()) {
			if(curBreaks.get(i) != null) {
				breakTime -= curBreaks.get(i).getDuration();
			}
			if(newBreaks.get(i) != null) {
				breakTime += newBreaks.get(i).getDuration();
			}
		}
		newValue += weightStrategy.evaluate(breakTime);
	}

	@Override
	public void removeShift(Shift shift) {
		// Mirrors addShift with the shift's current total, so removing a shift cancels what adding
		// it contributed.
		newValue -= weightStrategy.evaluate(shift.breakTime);
	}

	@Override
	public void addShift(Shift shift) {
		newValue += weightStrategy.evaluate(shift.breakTime);
	}
}
