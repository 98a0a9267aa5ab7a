/*
 * Keeps a running mean of the durations of shifts that pass applies(shift), and scores that mean
 * through the weight list. newAvg and newCount hold the tentative state: execute commits it
 * together with the value, and abort rolls it back.
 */
package at.ac.tuwien.dbai.ges.solver.constraint.shift;

import at.ac.tuwien.dbai.ges.solver.constraint.hierarchy.ShiftConstraint;
import at.ac.tuwien.dbai.ges.solver.constraint.weight.WeightStrategy;
import at.ac.tuwien.dbai.ges.solver.definition.Instance;
import at.ac.tuwien.dbai.ges.solver.solution.Shift;

import java.util.ArrayList;
import java.util.List;

public class AverageShiftLengthConstraint extends ShiftConstraint {
  public double avg, newAvg;
  public int count, newCount;

  public List<WeightStrategy<Double>> weightStrategy = new ArrayList<>();

  public AverageShiftLengthConstraint(Instance instance) {
    super(instance);
  }

  @Override
  public double evaluate() {
    newValue = weightStrategy.stream().mapToDouble(i -> i.evaluate(newAvg)).sum();
    return super.evaluate();
  }

  @Override
  public void execute() {
    super.execute();
    avg = newAvg;
    count = newCount;
  }

  @Override
  public void abort() {
    super.abort();
    newAvg = avg;
    newCount = count;
  }

  @Override
  public void addShift(String employee, Shift shift) {
    if (applies(shift))
      newAvg = (newCount * newAvg + shift.getDuration()) / ++newCount;
  }

  @Override
  public void removeShift(String employee, Shift shift) {
    if (applies(shift))
      newAvg = --newCount == 0 ? 0 : ((newCount + 1) * newAvg - shift.getDuration()) / newCount;
  }
}
