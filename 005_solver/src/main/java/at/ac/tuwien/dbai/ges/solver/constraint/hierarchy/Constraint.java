package at.ac.tuwien.dbai.ges.solver.constraint.hierarchy;

import at.ac.tuwien.dbai.ges.solver.definition.Instance;
import at.ac.tuwien.dbai.ges.solver.solution.Shift;

import java.util.Set;

/**
 * Scoring has two phases: changes update newValue, evaluate returns the delta, execute commits it
 * and abort reverts it.
 */
public abstract class Constraint {
  public final Instance instance;
  public String label;
  public double value, newValue;
  public Set<String> types;

  //It applies from this start day on (all if -1)...
  public int startDay = -1;
  //until (including) the end day (until horizon end if -1).
  public int endDay = -1;

  //A bitmap of valid days. Overrides start and end day, if non-null.
  public boolean[] validDays;

  public Constraint(Instance instance) {
    this.instance = instance;
  }

  public double getValue() {
    return value;
  }

  /**
   * Delta of the staged change, e.g. value 5 and newValue 3 gives -2.
   */
  public double evaluate() {
    return newValue - value;
  }

  public void execute() {
    value = newValue;
  }

  public void abort() {
    newValue = value;
  }

  @Override
  public String toString() {
    return label == null ? getClass().getSimpleName() + ": " + value : label + ": " + value;
  }

  public boolean applies(Shift shift) {
    // A null types set applies to every shift type.
    return types == null || types.contains(shift.type);
  }

  public boolean applies(int day) {
    if (validDays == null)
      return day >= startDay && (endDay == -1 || day <= endDay);
    else
      return validDays[day];
  }

  /**
   * True when a range starting at start overlaps startDay..endDay. validDays is not consulted
   * here.
   */
  public boolean applies(int start, int end) {
    return (start <= startDay  && end >= startDay)
        || (start >= startDay && (endDay == -1 || start <= endDay));
  }
}
