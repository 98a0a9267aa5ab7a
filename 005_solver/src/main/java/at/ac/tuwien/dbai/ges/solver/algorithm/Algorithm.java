package at.ac.tuwien.dbai.ges.solver.algorithm;

import at.ac.tuwien.dbai.ges.solver.definition.Instance;
import at.ac.tuwien.dbai.ges.solver.solution.Solution;

/**
 * A procedure that works on a whole solution at once.
 */
public abstract class Algorithm {

	public abstract void apply(Instance instance, Solution solution);
}
