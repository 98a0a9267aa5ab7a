/*
 * Scores breaks of one given type by the gap from the shift's start to the break's start, summing
 * a list of weight strategies into newValue whenever a shift's breaks are replaced.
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

public class StartShiftConstraint extends BreakArrangementConstraint {

	public String breakType;
	public List<WeightStrategy<Integer>>	weightStrategy	= new ArrayList<>();

	public StartShiftConstraint(Instance inst, String bt) {
		super(inst);
		breakType = bt;
	}

	@Override
	public void changeShift(Shift shift, NavigableMap<Integer, Break> curBreaks,
			NavigableMap<Integer, Break> newBreaks) {
		// Only the positions listed in newBreaks change. The old break at a position, if it
		// matches breakType, loses its score, and the new one gains its own, while a null on
		// either side adds nothing. Example: with shift start 10, an old break starting at 40
		// scores 30 and a replacement starting at 55 scores 45.
		for(Integer i : newBreaks.keySet()) {
			if(curBreaks.get(i) != null && curBreaks.get(i).id.equals(breakType)) {
				newValue -= weightStrategy.stream().mapToDouble(w -> w.evaluate(curBreaks.get(i).start - shift.start)).sum();
			}
			if(newBreaks.get(i) != null && newBreaks.get(i).id.equals(breakType)) {
				newValue += weightStrategy.stream().mapToDouble(w -> w.evaluate(newBreaks.get(i).start - shift.start)).sum();
			}
		}
	}



}
