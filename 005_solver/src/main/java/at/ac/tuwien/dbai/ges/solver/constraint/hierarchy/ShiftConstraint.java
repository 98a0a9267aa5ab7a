/*
 * Base for constraints fed single shifts with their employee through addShift and removeShift,
 * scored by the inherited evaluate cycle.
 */
package at.ac.tuwien.dbai.ges.solver.constraint.hierarchy;

import at.ac.tuwien.dbai.ges.solver.definition.Instance;
import at.ac.tuwien.dbai.ges.solver.solution.Shift;

public abstract class ShiftConstraint extends Constraint {
  public ShiftConstraint(Instance instance) {
    super(instance);
  }

  public abstract void addShift(String employee, Shift shift);
  public abstract void removeShift(String employee, Shift shift);
}
