/*
 * Counts shifts added minus shifts removed, whatever the employee or type, and scores the
 * tentative count through the weight list. execute commits the count with the value, and abort
 * restores it.
 */
package at.ac.tuwien.dbai.ges.solver.constraint.shift;

import at.ac.tuwien.dbai.ges.solver.constraint.hierarchy.ShiftConstraint;
import at.ac.tuwien.dbai.ges.solver.constraint.weight.WeightStrategy;
import at.ac.tuwien.dbai.ges.solver.definition.Instance;
import at.ac.tuwien.dbai.ges.solver.solution.Shift;

import java.util.List;

public class EmployeeLimitConstraint extends ShiftConstraint {
  public int count, newCount;

  public List<WeightStrategy<Integer>> weightStrategy;

  public EmployeeLimitConstraint(Instance instance) {
    super(instance);
  }

  @Override
  public double evaluate() {
    // Each weight strategy judges the same tentative count, and the results are summed.
    newValue = weightStrategy.stream().mapToDouble(i -> i.evaluate(newCount)).sum();
    return super.evaluate();
  }

  @Override
  public void execute() {
    super.execute();
    count = newCount;
  }

  @Override
  public void abort() {
    super.abort();
    newCount = count;
  }

  @Override
  public void addShift(String employee, Shift shift) {
    // No applies check is made here, so every shift passed in is counted.
    newCount++;
  }

  @Override
  public void removeShift(String employee, Shift shift) {
    newCount--;
  }
}
