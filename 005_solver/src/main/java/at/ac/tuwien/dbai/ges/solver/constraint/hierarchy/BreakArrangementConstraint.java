/*
 * Base for constraints that judge the breaks of one shift as a whole. Subclasses implement
 * changeShift from an old to a new map of breaks keyed by position. Adding or removing a whole
 * shift is expressed as a change from or to an arrangement with no breaks.
 */
package at.ac.tuwien.dbai.ges.solver.constraint.hierarchy;

import at.ac.tuwien.dbai.ges.solver.definition.Instance;
import at.ac.tuwien.dbai.ges.solver.solution.Break;
import at.ac.tuwien.dbai.ges.solver.solution.Shift;

import java.util.NavigableMap;
import java.util.TreeMap;

public abstract class BreakArrangementConstraint extends Constraint {
  public BreakArrangementConstraint(Instance instance) {
    super(instance);
  }

  public abstract void changeShift(Shift shift, NavigableMap<Integer, Break> oldBreaks,
      NavigableMap<Integer, Break> newBreaks);

  public void removeShift(Shift shift) {
    NavigableMap<Integer, Break> replacements = new TreeMap<>();
    // Removal maps every existing key to null, so changeShift sees each break replaced by nothing;
    // breaks at keys 2 and 5 give {2=null, 5=null}.
    shift.breaks.keySet().forEach(i -> replacements.put(i, null));
    changeShift(shift, shift.breaks, replacements);
  }

  public void addShift(Shift shift) {
    changeShift(shift, new TreeMap<>(), shift.breaks);
  }
}
