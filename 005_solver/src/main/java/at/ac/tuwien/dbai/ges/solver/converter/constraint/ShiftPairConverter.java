/*
 * Turns an employee pairing from the schema into a ShiftPairConstraint. It copies the label, and
 * it resolves the weight and the valid days through the shared conversion context. From the
 * pairing's assignments it builds, for each employee, a table of shift-match sequences. The pair
 * flag is fixed for each converter instance and is written onto every constraint that instance
 * fills.
 */
package at.ac.tuwien.dbai.ges.solver.converter.constraint;

import at.ac.tuwien.dbai.ges.schema.EmployeePair;
import at.ac.tuwien.dbai.ges.schema.PairingType;
import at.ac.tuwien.dbai.ges.solver.constraint.shift.ShiftPairConstraint;
import at.ac.tuwien.dbai.ges.solver.converter.ConversionContext;
import at.ac.tuwien.dbai.ges.solver.converter.ConversionException;
import at.ac.tuwien.dbai.ges.solver.converter.Converter;
import at.ac.tuwien.dbai.ges.solver.converter.shift.ShiftMatcherConverter;
import at.ac.tuwien.dbai.ges.solver.solution.Shift;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.function.Predicate;

public class ShiftPairConverter extends Converter<EmployeePair, ShiftPairConstraint> {

  /**
   * Set once in the constructor, so every target this instance converts gets the same value;
   * handling both settings takes two converter instances.
   */
  public final boolean pair;

  public ShiftPairConverter(ConversionContext context, boolean pair) {
    super(EmployeePair.class, ShiftPairConstraint.class, context);
    this.pair = pair;
  }

  @Override
  public void convert(EmployeePair source, ShiftPairConstraint target) throws ConversionException {
    target.label = source.getLabel();
    // A missing weight makes the pairing hard: the hard weight of one violation.
    target.weight = source.getWeight() == null ? context.weight.convertHardWeight(target) : source.getWeight().doubleValue();
    target.validDays = context.dateTime.convertDayOptions(source.getDay(), source.getWeekDay(), source.getDays());

    // Keyed by employee. An employee named in several assignments collects several sequences, one
    // for each assignment, in source order; computeIfAbsent adds to the list instead of replacing
    // it.
    target.filter = new HashMap<>();
    for (PairingType.Assignment assignment : source.getPairing().getAssignment()) {
      List<Predicate<Shift>> sequence = new ArrayList<>();
      for (Object element : assignment.getNoShiftOrAnyShiftOrAnyOrNoShift())
        sequence.add(ShiftMatcherConverter.convertMatch(context, element));
      target.filter.computeIfAbsent(assignment.getEmployee(), i -> new ArrayList<>()).add(sequence);
    }

    target.pair = pair;
  }

}
