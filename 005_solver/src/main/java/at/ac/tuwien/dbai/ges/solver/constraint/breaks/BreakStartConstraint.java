/*
 * Scores each break by its start value, summing every weight strategy in the list and adding that
 * sum to newValue when a break is added or subtracting it when one is removed.
 */
package at.ac.tuwien.dbai.ges.solver.constraint.breaks;

import at.ac.tuwien.dbai.ges.solver.constraint.hierarchy.BreakConstraint;
import at.ac.tuwien.dbai.ges.solver.constraint.weight.WeightStrategy;
import at.ac.tuwien.dbai.ges.solver.definition.Instance;
import at.ac.tuwien.dbai.ges.solver.solution.Break;

import java.util.ArrayList;
import java.util.List;

public class BreakStartConstraint extends BreakConstraint {

	public List<WeightStrategy<Integer>> weightStrategy = new ArrayList<>();

	public BreakStartConstraint(Instance inst) {
		super(inst);
	}

	@Override
	public void addBreak(Break br) {
		// With an empty strategy list the sum is 0; removeBreak mirrors this line exactly, so
		// removing an unchanged break cancels the score it added.
		newValue += weightStrategy.stream().mapToDouble(i -> i.evaluate(br.start)).sum();
	}

	@Override
	public void removeBreak(Break br) {
		newValue -= weightStrategy.stream().mapToDouble(i -> i.evaluate(br.start)).sum();
	}
}
