/*
 * Does the same mapping as the weekend count converter and reads the same WeekendSequenceCount
 * schema type, but fills a WeekendSequenceConstraint. It sets optional start and end days plus the
 * min/max weight strategies.
 */
package at.ac.tuwien.dbai.ges.solver.converter.constraint;

import at.ac.tuwien.dbai.ges.schema.WeekendSequenceCount;
import at.ac.tuwien.dbai.ges.solver.constraint.shift.WeekendSequenceConstraint;
import at.ac.tuwien.dbai.ges.solver.converter.ConversionContext;
import at.ac.tuwien.dbai.ges.solver.converter.ConversionException;
import at.ac.tuwien.dbai.ges.solver.converter.Converter;

public class WeekendSequenceConstraintConverter extends Converter<WeekendSequenceCount, WeekendSequenceConstraint> {

  public WeekendSequenceConstraintConverter(ConversionContext context) {
    super(WeekendSequenceCount.class, WeekendSequenceConstraint.class, context);
  }

  @Override
  public void convert(WeekendSequenceCount source, WeekendSequenceConstraint target)
      throws ConversionException {
    // Each bound is set only when the source gives it; otherwise the constraint keeps the value it
    // was created with.
    if (source.getStartDay() != null)
      target.startDay = context.dateTime.convertDateOrDay(source.getStartDay());
    if (source.getEndDay() != null)
      target.endDay = context.dateTime.convertDateOrDay(source.getEndDay());

    target.weightStrategy = context.weight.convertMinMaxStrategyList(target, source.getMinOrMax());
  }

}
