/*
 * Scores the rest between neighbouring shifts in an employee's row by feeding
 * Util.getTimeDifference, on slot positions and end and start times, to one weight strategy. For
 * each changed slot, changeRow subtracts the gaps that the old slot took part in and adds the gaps
 * of the new slot, straight into newValue. execute and abort are inherited.
 */
package at.ac.tuwien.dbai.ges.solver.constraint.shift;

import at.ac.tuwien.dbai.ges.solver.Util;
import at.ac.tuwien.dbai.ges.solver.constraint.hierarchy.ShiftArrangementConstraint;
import at.ac.tuwien.dbai.ges.solver.constraint.weight.WeightStrategy;
import at.ac.tuwien.dbai.ges.solver.definition.Instance;
import at.ac.tuwien.dbai.ges.solver.solution.Shift;

import java.util.Map;
import java.util.Objects;

public class MinRestTimeConstraint extends ShiftArrangementConstraint {
  public WeightStrategy<Integer> weightStrategy;

  public MinRestTimeConstraint(Instance instance) {
    super(instance);
  }

  @Override
  public void changeRow(String id, Shift[] row, Map<Integer, Shift> replacements) {
    for (Integer i : replacements.keySet()) {
      // The left neighbour is searched through replacements, the right one in the unchanged row;
      // -1 or row.length means no neighbour.
      int prev = getPrevious(row, replacements, i, Objects::nonNull);
      int next = getNext(row, i, Objects::nonNull);
      // An empty old slot only sat inside the gap from prev to next, which exists only if both
      // neighbours do.
      if (row[i] == null) {
        if (prev >= 0 && next < row.length)
          newValue -= weightStrategy.evaluate(Util.getTimeDifference(prev,
              replacements.getOrDefault(prev, row[prev]).end, next, row[next].start));
      } else {
        // An occupied old slot had up to two gaps, from prev to i and from i to next.
        if (prev >= 0)
          newValue -= weightStrategy.evaluate(Util.getTimeDifference(prev,
              replacements.getOrDefault(prev, row[prev]).end, i, row[i].start));
        if (next < row.length)
          newValue -= weightStrategy.evaluate(Util.getTimeDifference(i, row[i].end, next,
              row[next].start));
      }
      // A freed slot merges its two gaps into one; with shifts at 2, 4 and 6, clearing 4 gives one
      // gap from 2 to 6.
      if (replacements.get(i) == null) {
        if (prev >= 0 && next < row.length)
          newValue += weightStrategy.evaluate(Util.getTimeDifference(prev,
              replacements.getOrDefault(prev, row[prev]).end, next, row[next].start));
      } else {
        // A new shift splits the surrounding gap into prev to i and i to next, using the new
        // shift's start and end.
        if (prev >= 0)
          newValue += weightStrategy.evaluate(Util.getTimeDifference(prev,
              replacements.getOrDefault(prev, row[prev]).end, i, replacements.get(i).start));
        if (next < row.length)
          newValue += weightStrategy.evaluate(Util.getTimeDifference(i, replacements.get(i).end, next,
              row[next].start));
      }
    }
  }
}
