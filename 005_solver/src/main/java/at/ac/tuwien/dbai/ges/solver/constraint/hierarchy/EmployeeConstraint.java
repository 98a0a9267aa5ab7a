/*
 * Base for constraints fed employee ids through addEmployee and removeEmployee, scored by the
 * inherited evaluate cycle.
 */
package at.ac.tuwien.dbai.ges.solver.constraint.hierarchy;

import at.ac.tuwien.dbai.ges.solver.definition.Instance;

public abstract class EmployeeConstraint extends Constraint {
  public EmployeeConstraint(Instance instance) {
    super(instance);
  }

  public abstract void addEmployee(String id);
  public abstract void removeEmployee(String id);
}
