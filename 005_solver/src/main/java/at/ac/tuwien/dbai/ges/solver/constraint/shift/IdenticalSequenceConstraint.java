package at.ac.tuwien.dbai.ges.solver.constraint.shift;

import at.ac.tuwien.dbai.ges.solver.constraint.hierarchy.ShiftArrangementConstraint;
import at.ac.tuwien.dbai.ges.solver.constraint.weight.WeightStrategy;
import at.ac.tuwien.dbai.ges.solver.definition.Instance;
import at.ac.tuwien.dbai.ges.solver.solution.Shift;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Predicate;

/**
 * Weights the length of each run of consecutive shifts with the same type, or of consecutive empty
 * positions, counting only positions that pass applies(day).
 */
public class IdenticalSequenceConstraint extends ShiftArrangementConstraint {
  public List<WeightStrategy<Integer>> weightStrategy;

  public IdenticalSequenceConstraint(Instance instance) {
    super(instance);
  }

  @Override
  public void changeRow(String id, Shift[] row, Map<Integer, Shift> replacements) {
    for (Integer pos : replacements.keySet()) {
      // Bounds of the sequence around pos before the change.
      int startOld = getPrevious(row, replacements, pos, getComparator(row[pos]));
      // getNext reads row only, so later positions are in the old state. getPrevious reads
      // replacements, so earlier positions are new. Keys must arrive in ascending order.
      int endOld = getNext(row, pos, getComparator(row[pos]));

      // Bounds of the sequence around pos after the change.
      int startNew = getPrevious(row, replacements, pos, getComparator(replacements.get(pos)));
      int endNew = getNext(row, pos, getComparator(replacements.get(pos)));

      // Undo evaluation of original sequence.
      applyEvaluation(startOld, endOld, -1);

      //Correct the evaluation of the parts left and right of pos where old and new sequence differ
      if(startOld < startNew) {
        applyEvaluation(startOld, pos, 1);
      } else if(startNew < startOld) {
        applyEvaluation(startNew, pos, -1);
      }
      if(endOld < endNew) {
        applyEvaluation(pos, endNew, -1);
      } else if(endNew < endOld) {
        applyEvaluation(pos, endOld, 1);
      }
      applyEvaluation(startNew, endNew, 1);
    }
  }

  @Override
  public void initRow(String id, Shift[] row, Map<Integer, Shift> replacements) {
    // Scores positions 0..row.length-1 as one empty run, which is the state of the blank row initRow
    // starts from.
    applyEvaluation(-1, row.length, 1);
    super.initRow(id, row, replacements);
  }

  private Predicate<Shift> getComparator(Shift shift) {
    // Returns the predicate that ends a run. Around an empty position that is any shift; around a
    // shift it is an empty position or a different type.
    return shift == null ? Objects::nonNull : i -> i == null || !i.type.equals(shift.type);
  }

  private void applyEvaluation(int startExclusive, int endExclusive, double factor) {
    // Skips leading positions outside applies(day). The run length is endExclusive - start - 1,
    // e.g. (2,7) gives 4.
    while (startExclusive < endExclusive - 1 && !applies(startExclusive + 1))
      startExclusive++;
    if (startExclusive < endExclusive - 1) {
      int finalStartExclusive = startExclusive;
      newValue += weightStrategy.stream().mapToDouble(i -> i.evaluate(endExclusive - finalStartExclusive - 1)).sum() * factor;
    }
  }
}
