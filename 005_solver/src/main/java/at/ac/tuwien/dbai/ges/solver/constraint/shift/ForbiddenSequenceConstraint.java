/*
 * Counts the places in an employee's row where a sequence of consecutive slots passes the
 * pattern's predicates in order, starting only on days where applies holds. The count is scored by
 * one weight strategy. changeRow updates the count incrementally around the changed positions
 * only, and execute or abort commit or reset it with the value.
 */
package at.ac.tuwien.dbai.ges.solver.constraint.shift;

import at.ac.tuwien.dbai.ges.solver.constraint.hierarchy.ShiftArrangementConstraint;
import at.ac.tuwien.dbai.ges.solver.constraint.weight.WeightStrategy;
import at.ac.tuwien.dbai.ges.solver.definition.Instance;
import at.ac.tuwien.dbai.ges.solver.solution.Shift;

import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class ForbiddenSequenceConstraint extends ShiftArrangementConstraint {
  public List<Predicate<Shift>> pattern;
  public int count, newCount;

  public WeightStrategy<Integer> weightStrategy;

  public ForbiddenSequenceConstraint(Instance instance) {
    super(instance);
  }

  @Override
  public void changeRow(String id, Shift[] row, Map<Integer, Shift> replacements) {
    for (Integer i : replacements.keySet()) {
      // Only windows starting within pattern.size() - 1 before i can cover i; a pattern of 3 with
      // i = 5 checks starts 3, 4 and 5, clipped at 0.
      for (int j = Math.max(i - pattern.size() + 1, 0); j <= i; j++) {
        // The window is counted as it was before slot i changed (current = i) and removed, then as
        // it is after (current = i + 1) and added; positions below current read their replacement,
        // the rest read the row.
        if (applies(j) && matches(row, replacements, j, i))
          newCount--;
        if (applies(j) && matches(row, replacements, j, i + 1))
          newCount++;
      }
    }
  }

  public boolean matches(Shift[] row, Map<Integer, Shift> replacements, int pos, int current) {
    // A window that would run past the end of the row never matches.
    if (pos + pattern.size() > row.length)
      return false;
    for (Predicate<Shift> filter : pattern) {
      if (!filter.test(pos < current ? replacements.getOrDefault(pos, row[pos]) : row[pos]))
        return false;
      pos++;
    }
    return true;
  }

  @Override
  public double evaluate() {
    newValue = weightStrategy.evaluate(newCount);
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
}
