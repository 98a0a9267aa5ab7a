/*
 * Scores each break by its duration, summing every weight strategy in the list and adding that sum
 * to newValue when a break is added or subtracting it when one is removed.
 */
package at.ac.tuwien.dbai.ges.solver.constraint.breaks;

import at.ac.tuwien.dbai.ges.solver.constraint.hierarchy.BreakConstraint;
import at.ac.tuwien.dbai.ges.solver.constraint.weight.WeightStrategy;
import at.ac.tuwien.dbai.ges.solver.definition.Instance;
import at.ac.tuwien.dbai.ges.solver.solution.Break;

import java.util.ArrayList;
import java.util.List;

public class BreakLengthConstraint extends BreakConstraint {

	public List<WeightStrategy<Integer>>	weightStrategy	= new ArrayList<>();

	public BreakLengthConstraint(Instance inst) {
		super(inst);
	}

	@Override
	public void addBreak(Break br) {
		// Each strategy sees the same duration; with an empty list the sum is 0, and removeBreak
		// subtracts the identical sum so an add followed by a remove nets to zero.
		newValue += weightStrategy.stream().mapToDouble(i -> i.evaluate(br.getDuration())).sum();
	}

	@Override
	public void removeBreak(Break br) {
		newValue -= weightStrategy.stream().mapToDouble(i -> i.evaluate(br.getDuration())).sum();
	}
}
