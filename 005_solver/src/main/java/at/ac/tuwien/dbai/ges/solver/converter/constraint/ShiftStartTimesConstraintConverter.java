/*
 * Fills a ShiftStartTimesConstraint from a contract's shift start times entry. It sets the days
 * the constraint applies on and an optional restriction to shift types, resolved against the
 * instance's shift definitions. It also sets the min/max weighting built by the context's weight
 * converter.
 */
package at.ac.tuwien.dbai.ges.solver.converter.constraint;

import at.ac.tuwien.dbai.ges.schema.Contracts;
import at.ac.tuwien.dbai.ges.solver.constraint.shift.ShiftStartTimesConstraint;
import at.ac.tuwien.dbai.ges.solver.converter.ConversionContext;
import at.ac.tuwien.dbai.ges.solver.converter.ConversionException;
import at.ac.tuwien.dbai.ges.solver.converter.Converter;
import at.ac.tuwien.dbai.ges.solver.converter.ConverterUtil;

public class ShiftStartTimesConstraintConverter
    extends Converter<Contracts.Contract.ShiftStartTimes, ShiftStartTimesConstraint> {

  public ShiftStartTimesConstraintConverter(ConversionContext context) {
    super(Contracts.Contract.ShiftStartTimes.class, ShiftStartTimesConstraint.class, context);
  }

  @Override
  public void convert(Contracts.Contract.ShiftStartTimes source, ShiftStartTimesConstraint target)
      throws ConversionException {
    target.validDays =
        context.dateTime.convertDayOptions(source.getDay(), source.getWeekDay(), source.getDays());

    // When the source names no shift types, target.types keeps whatever value the constraint
    // already holds.
    if (source.getShiftTypes() != null)
      target.types =
          ConverterUtil.convertShiftTypes(context.instance.shiftDefinition, source.getShiftTypes());

    target.weightStrategy =
        context.weight.convertMinMaxPointStrategyList(target, source.getMinOrMax());
  }

}
