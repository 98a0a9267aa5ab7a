/*
 * Fills a WeekendCountConstraint from a weekend count entry. It sets an optional start day and end
 * day, each resolved through the context's date-time converter, and the min/max weight strategies.
 */
package at.ac.tuwien.dbai.ges.solver.converter.constraint;

import at.ac.tuwien.dbai.ges.schema.WeekendSequenceCount;
import at.ac.tuwien.dbai.ges.solver.constraint.shift.WeekendCountConstraint;
import at.ac.tuwien.dbai.ges.solver.converter.ConversionContext;
import at.ac.tuwien.dbai.ges.solver.converter.ConversionException;
import at.ac.tuwien.dbai.ges.solver.converter.Converter;

public class WeekendCountConstraintConverter extends Converter<WeekendSequenceCount, WeekendCountConstraint> {

  public WeekendCountConstraintConverter(ConversionContext context) {
    super(WeekendSequenceCount.class, WeekendCountConstraint.class, context);
  }

  @Override
  public void convert(WeekendSequenceCount source, WeekendCountConstraint target)
      throws ConversionException {
    // An absent start or end day leaves that field of the target at the value it had before the
    // call.
    if (source.getStartDay() != null)
      target.startDay = context.dateTime.convertDateOrDay(source.getStartDay());
    if (source.getEndDay() != null)
      target.endDay = context.dateTime.convertDateOrDay(source.getEndDay());

    target.weightStrategy = context.weight.convertMinMaxStrategyList(target, source.getMinOrMax());
  }

}
