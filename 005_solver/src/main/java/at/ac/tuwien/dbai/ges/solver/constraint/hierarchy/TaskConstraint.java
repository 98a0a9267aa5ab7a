/*
 * Base for constraints fed task instances through addTask and removeTask; it narrows clone to
 * return a TaskConstraint, which each concrete subclass must implement.
 */
package at.ac.tuwien.dbai.ges.solver.constraint.hierarchy;

import at.ac.tuwien.dbai.ges.solver.definition.Instance;
import at.ac.tuwien.dbai.ges.solver.solution.TaskInstance;

public abstract class TaskConstraint extends Constraint implements Cloneable {
  public TaskConstraint(Instance instance) {
    super(instance);
  }

  public abstract void addTask(TaskInstance taskInstance);
  public abstract void removeTask(TaskInstance taskInstance);

  @Override
  public abstract TaskConstraint clone();
}
