/*
 * Scores each shift by the share of its duration spent on breaks, using a single weight strategy.
 * Adding or removing a shift adds or subtracts that score, and changeShift swaps the old score for
 * one recomputed after the pending break replacements.
 */
package at.ac.tuwien.dbai.ges.solver.constraint.breaks;

import at.ac.tuwien.dbai.ges.solver.constraint.hierarchy.BreakArrangementConstraint;
import at.ac.tuwien.dbai.ges.solver.constraint.weight.WeightStrategy;
import at.ac.tuwien.dbai.ges.solver.definition.Instance;
import at.ac.tuwien.dbai.ges.solver.solution.Break;
import at.ac.tuwien.dbai.ges.solver.solution.Shift;

import java.util.NavigableMap;

public class BreakTimeFractionConstraint extends BreakArrangementConstraint {

	public WeightStrategy<Double>	weightStrategy;

	public BreakTimeFractionConstraint(Instance inst) {
		super(inst);
	}

	@Override
	public void changeShift(Shift shift, NavigableMap<Integer, Break> curBreaks,
			NavigableMap<Integer, Break> newBreaks) {
		int breakTime = shift.breakTime;
		// The old score is removed first, from the break time the shift holds before the change;
		// the loop then rebuilds the new total by applying each replaced position.
		newValue -= weightStrategy.evaluate(breakTime / (double) shift.getDuration());
		// For each listed position, the old break's duration is taken off and the new one's is
		// added, and a null on either side counts as nothing. Example: breakTime 30 in a 480-long
		// shift scores 0.0625; replacing a 15-long break with a 30-long one gives 45 / 480 =
		// 0.09375.
		for(Integer i : newBreaks.keySet()) {
			if(curBreaks.get(i) != null) {
				breakTime -= curBreaks.get(i).getDuration();
			}
			if(newBreaks.get(i) != null) {
				breakTime += newBreaks.get(i).getDuration();
			}
		}
		newValue += weightStrategy.evaluate(breakTime / (double) shift.getDuration());
	}

	@Override
	public void removeShift(Shift shift) {
		newValue -= weightStrategy.evaluate(shift.breakTime / (double) shift.getDuration());
	}

	@Override
	public void addShift(Shift shift) {
		newValue += weightStrategy.evaluate(shift.breakTime / (double) shift.getDuration());
	}

}
