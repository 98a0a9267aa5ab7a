/*
 * Scores breaks of one given type by the gap from the break's end to the shift's end, summing a
 * list of weight strategies into newValue whenever a shift's breaks are replaced.
 */
package at.ac.tuwien.dbai.ges.solver.constraint.breaks;

import at.ac.tuwien.dbai.ges.solver.constraint.hierarchy.BreakArrangementConstraint;
import at.ac.tuwien.dbai.ges.solver.constraint.weight.WeightStrategy;
import at.ac.tuwien.dbai.ges.solver.definition.Instance;
import at.ac.tuwien.dbai.ges.solver.solution.Break;
import at.ac.tuwien.dbai.ges.solver.solution.Shift;

import java.util.ArrayList;
import java.util.List;
import java.util.NavigableMap;

public class EndShiftConstraint extends BreakArrangementConstraint {

	public String breakType;
	public List<WeightStrategy<Integer>>	weightStrategy	= new ArrayList<>();

	public EndShiftConstraint(Instance inst, String bt) {
		super(inst);
		breakType = bt;
	}

	@Override
	public void changeShift(Shift shift, NavigableMap<Integer, Break> curBreaks,
			NavigableMap<Integer, Break> newBreaks) {
		// Only the positions listed in newBreaks change. The old break at a position, if it
		// matches breakType, loses its score, and the new one gains its own, while a null on
		// either side adds nothing. Example: with shift end 100, an old break ending at 70 scores
		// the gap 30 and a replacement ending at 80 scores 20.
		for(Integer i : newBreaks.keySet()) {
			if(curBreaks.get(i) != null && curBreaks.get(i).id.equals(breakType)) {
				newValue -= weightStrategy.stream().mapToDouble(w -> w.evaluate(shift.end - curBreaks.get(i).end)).sum();
			}
			if(newBreaks.get(i) != null && newBreaks.get(i).id.equals(breakType)) {
				newValue += weightStrategy.stream().mapToDouble(w -> w.evaluate(shift.end - newBreaks.get(i).end)).sum();
			}
		}
	}



}
