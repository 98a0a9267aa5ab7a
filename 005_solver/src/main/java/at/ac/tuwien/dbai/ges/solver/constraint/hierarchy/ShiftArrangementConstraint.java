/*
 * Base for constraints that score the order of shifts in one employee's row, indexed by position,
 * with null for a free slot. Subclasses implement changeRow, which receives the current row and a
 * map from positions to their new shifts. initRow scores a row against an empty one. The search
 * helpers find the nearest slot to the left or right that passes a predicate, optionally seeing
 * the replacements. checkCutoff tells whether a run reaches an open edge of the horizon.
 */
package at.ac.tuwien.dbai.ges.solver.constraint.hierarchy;

import at.ac.tuwien.dbai.ges.solver.definition.Instance;
import at.ac.tuwien.dbai.ges.solver.solution.Shift;

import java.util.Map;
import java.util.function.Predicate;

public abstract class ShiftArrangementConstraint extends Constraint {
  public ShiftArrangementConstraint(Instance instance) {
    super(instance);
  }

  public abstract void changeRow(String id, Shift[] row, Map<Integer, Shift> replacements);

  public void initRow(String id, Shift[] row, Map<Integer, Shift> replacements) {
    // A fresh all-null array of the same length stands for the current row, so every replacement
    // is scored as an addition to an empty row; row itself only supplies the length.
    changeRow(id, new Shift[row.length], replacements);
  }

  public int getPrevious(Shift[] row, int pos, Predicate<Shift> filter) {
    for (pos--; pos >= 0; pos--)
      if (filter.test(row[pos]))
        return pos;
    // Returns -1 when no earlier slot matches; from pos 0 the loop never runs and -1 comes back.
    return pos;
  }

  public int getPrevious(Shift[] row, Map<Integer, Shift> replacements, int pos, Predicate<Shift> filter) {
    for (pos--; pos >= 0; pos--)
      if (filter.test(replacements.getOrDefault(pos, row[pos])))
        return pos;
    return pos;
  }

  public int getNext(Shift[] row, int pos, Predicate<Shift> filter) {
    for (pos++; pos < row.length; pos++)
      if (filter.test(row[pos]))
        return pos;
    // Returns row.length when no later slot matches.
    return pos;
  }

  public int getNext(Shift[] row, Map<Integer, Shift> replacements, int pos, Predicate<Shift> filter) {
    for (pos++; pos < row.length; pos++)
      if (filter.test(replacements.getOrDefault(pos, row[pos])))
        return pos;
    return pos;
  }

  public boolean checkCutoff(int startExclusive, int endExclusive) {
    // True if the run starts before position 0 and the start is cut off, or if it ends at or past
    // history + periodLength and the end is cut off; with history 7 and periodLength 28, an
    // endExclusive of 35 qualifies.
    return (startExclusive < 0 && instance.cutoffStart)
        || (endExclusive >= instance.history + instance.periodLength && instance.cutoffEnd);
  }
}
