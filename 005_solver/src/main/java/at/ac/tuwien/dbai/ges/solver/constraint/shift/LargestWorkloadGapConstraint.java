/*
 * Tracks each employee's total shift time (end minus start) and scores the spread between the
 * largest and smallest nonzero totals. workloadValues counts how many employees hold each nonzero
 * total and follows the tentative totals in newValues, while values keeps the committed totals.
 * execute moves the tentative totals into values. abort walks newValues and moves each count in
 * workloadValues back to the committed total.
 */
package at.ac.tuwien.dbai.ges.solver.constraint.shift;

import at.ac.tuwien.dbai.ges.solver.constraint.hierarchy.ShiftConstraint;
import at.ac.tuwien.dbai.ges.solver.constraint.weight.WeightStrategy;
import at.ac.tuwien.dbai.ges.solver.definition.Instance;
import at.ac.tuwien.dbai.ges.solver.solution.Shift;

import java.util.HashMap;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

public class LargestWorkloadGapConstraint extends ShiftConstraint {
  /**
   * Key is a nonzero workload, value is how many employees currently have it; zero totals are
   * never stored.
   */
  public SortedMap<Integer, Integer> workloadValues = new TreeMap<>();
  public Map<String, Integer> values = new HashMap<>();
  public Map<String, Integer> newValues = new HashMap<>();
  public WeightStrategy<Integer> weightStrategy;

  public LargestWorkloadGapConstraint(Instance instance) {
    super(instance);
  }

  @Override
  public void addShift(String employee, Shift shift) {
    // The tentative total wins over the committed one, and both default to 0, so several shifts
    // for the same employee within one move build on each other.
    Integer oldWorkload = newValues.getOrDefault(employee, values.getOrDefault(employee, 0));
    // A committed total of 16 plus a shift from 8 to 12 gives 20.
    Integer newWorkload = oldWorkload + shift.end - shift.start;
    updateWorkloadValues(oldWorkload, newWorkload);
    newValues.put(employee, newWorkload);
  }

  @Override
  public void removeShift(String employee, Shift shift) {
    Integer oldWorkload = newValues.getOrDefault(employee, values.getOrDefault(employee, 0));
    Integer newWorkload = oldWorkload - shift.end + shift.start;
    updateWorkloadValues(oldWorkload, newWorkload);
    newValues.put(employee, newWorkload);
  }

  private void updateWorkloadValues(Integer old, Integer newWorkload) {
    // Zero is not stored in the map, so only a nonzero old total has an entry to decrement, and
    // that entry is expected to exist.
    if (old != 0) {
      Integer num = workloadValues.get(old);
      // The last employee at a workload removes the key, so firstKey and lastKey only see totals
      // somebody holds.
      if (num == 1)
        workloadValues.remove(old);
      else
        workloadValues.put(old, num - 1);
    }
    if (newWorkload != 0)
      workloadValues.put(newWorkload, workloadValues.getOrDefault(newWorkload, 0) + 1);
  }

  @Override
  public double evaluate() {
    // Gap between the largest and smallest nonzero workloads. If every workload is zero the map is
    // empty and the gap is 0.
    newValue = weightStrategy.evaluate(workloadValues.isEmpty() ? 0 : workloadValues.lastKey() - workloadValues.firstKey());
    return super.evaluate();
  }

  @Override
  public void execute() {
    super.execute();
    // Clearing afterwards makes the next move read from the committed totals.
    values.putAll(newValues);
    newValues.clear();
  }

  @Override
  public void abort() {
    super.abort();
    // Each changed employee's tentative total is swapped back to the committed one in the
    // multiset; this must happen before newValues is cleared.
    newValues.forEach((i, j) -> updateWorkloadValues(j, values.getOrDefault(i, 0)));
    newValues.clear();
  }
}
