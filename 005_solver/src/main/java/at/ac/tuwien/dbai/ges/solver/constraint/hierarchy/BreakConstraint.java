/*
 * Base for constraints fed single breaks through addBreak and removeBreak, scored through the
 * inherited evaluate, execute and abort cycle.
 */
package at.ac.tuwien.dbai.ges.solver.constraint.hierarchy;

import at.ac.tuwien.dbai.ges.solver.definition.Instance;
import at.ac.tuwien.dbai.ges.solver.solution.Break;

public abstract class BreakConstraint extends Constraint {
  public BreakConstraint(Instance instance) {
    super(instance);
  }

  public abstract void addBreak(Break scheduledBreak);
  public abstract void removeBreak(Break scheduledBreak);
}
