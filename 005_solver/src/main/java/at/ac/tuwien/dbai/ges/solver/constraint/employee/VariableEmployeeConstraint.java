/*
 * Counts the employees added and removed during a move in two groups: ids equal to match, and all
 * others. It scores the matching count, plus the matching share of the total, through two weight
 * lists. addEmployee and removeEmployee change only the tentative counts. evaluate returns the
 * change against the committed value, execute commits the counts and abort restores them.
 */
package at.ac.tuwien.dbai.ges.solver.constraint.employee;

import at.ac.tuwien.dbai.ges.solver.constraint.hierarchy.EmployeeConstraint;
import at.ac.tuwien.dbai.ges.solver.constraint.weight.WeightStrategy;
import at.ac.tuwien.dbai.ges.solver.definition.Instance;

import java.util.List;

public class VariableEmployeeConstraint extends EmployeeConstraint {
  public String match;
  public int count, newCount;
  public int countOther, newCountOther;

  public List<WeightStrategy<Integer>> countWeights;
  public List<WeightStrategy<Double>> fractionWeights;

  public VariableEmployeeConstraint(Instance instance) {
    super(instance);
  }

  @Override
  public void addEmployee(String id) {
    // match must be non-null before the first add or remove, since equals is called on it.
    if (match.equals(id))
      newCount++;
    else
      newCountOther++;
  }

  @Override
  public void removeEmployee(String id) {
    if (match.equals(id))
      newCount--;
    else
      newCountOther--;
  }

  @Override
  public double evaluate() {
    // Fraction of matching employees, e.g. 3 matching and 1 other gives 0.75. With both counts
    // zero there is no fraction, so the fraction weights add nothing.
    int total = newCount + newCountOther;
    newValue = countWeights.stream().mapToDouble(i -> i.evaluate(newCount)).sum() +
        (total == 0 ? 0.0 : fractionWeights.stream()
        .mapToDouble(i -> i.evaluate((double)newCount/total)).sum());
    // super.evaluate returns newValue minus the committed value, so a caller gets the change a
    // move would make.
    return super.evaluate();
  }

  @Override
  public void execute() {
    super.execute();
    // super.execute commits newValue first, then the counts are committed to match it.
    count = newCount;
    countOther = newCountOther;
  }

  @Override
  public void abort() {
    super.abort();
    newCount = count;
    newCountOther = countOther;
  }
}
