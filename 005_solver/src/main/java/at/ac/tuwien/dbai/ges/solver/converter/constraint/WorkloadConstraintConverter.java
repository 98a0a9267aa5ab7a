/*
 * Builds a WorkloadConstraint from a workload entry. It sets optional start and end days, up to
 * two weighted time-span bounds, and whether break time counts, which is derived from the entry's
 * unit.
 */
package at.ac.tuwien.dbai.ges.solver.converter.constraint;

import at.ac.tuwien.dbai.ges.schema.WorkloadType;
import at.ac.tuwien.dbai.ges.solver.constraint.shift.WorkloadConstraint;
import at.ac.tuwien.dbai.ges.solver.converter.ConversionContext;
import at.ac.tuwien.dbai.ges.solver.converter.ConversionException;
import at.ac.tuwien.dbai.ges.solver.converter.Converter;
import at.ac.tuwien.dbai.ges.solver.converter.ConverterUtil;

import java.util.ArrayList;

public class WorkloadConstraintConverter extends Converter<WorkloadType, WorkloadConstraint> {

  public WorkloadConstraintConverter(ConversionContext context) {
    super(WorkloadType.class, WorkloadConstraint.class, context);
  }

  @Override
  public void convert(WorkloadType source, WorkloadConstraint target)
      throws ConversionException {
    if (source.getStartDay() != null)
      target.startDay = context.dateTime.convertDateOrDay(source.getStartDay());
    if (source.getEndDay() != null)
      target.endDay = context.dateTime.convertDateOrDay(source.getEndDay());

    // A fresh list is made on each call and holds at most two strategies, the minimum first and
    // then the maximum; if neither is given, the list stays empty.
    target.weightStrategy = new ArrayList<>();
    if (source.getMin() != null)
      target.weightStrategy.add(context.weight.convertWeightedTimeSpanInt(target, source.getMin(), true));
    if (source.getMax() != null)
      target.weightStrategy.add(context.weight.convertWeightedTimeSpanInt(target, source.getMax(), false));

    target.includeBreakTime = ConverterUtil.convertWorkUnit(source.getUnit());
  }

}
