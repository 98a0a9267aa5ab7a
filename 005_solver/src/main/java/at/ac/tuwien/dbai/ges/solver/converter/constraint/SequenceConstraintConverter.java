/*
 * Fills a ShiftSequenceConstraint from a schema SequenceCount, the same source type the count
 * converter reads. The target gets an optional day range, the label, a shift filter and a weight
 * strategy list from the min/max bounds.
 */
package at.ac.tuwien.dbai.ges.solver.converter.constraint;

import at.ac.tuwien.dbai.ges.schema.SequenceCount;
import at.ac.tuwien.dbai.ges.solver.constraint.shift.ShiftSequenceConstraint;
import at.ac.tuwien.dbai.ges.solver.converter.ConversionContext;
import at.ac.tuwien.dbai.ges.solver.converter.ConversionException;
import at.ac.tuwien.dbai.ges.solver.converter.Converter;
import at.ac.tuwien.dbai.ges.solver.converter.shift.ShiftMatcherConverter;

public class SequenceConstraintConverter extends Converter<SequenceCount, ShiftSequenceConstraint> {
    public SequenceConstraintConverter(ConversionContext context) {
        super(SequenceCount.class, ShiftSequenceConstraint.class, context);
    }

    @Override
    public void convert(SequenceCount source, ShiftSequenceConstraint target) throws ConversionException {
        if (source.getStartDay() != null) {
            target.startDay = context.dateTime.convertDateOrDay(source.getStartDay());
        }
        if (source.getEndDay() != null) {
            target.endDay = context.dateTime.convertDateOrDay(source.getEndDay());
        }
        target.label = source.getLabel();
        // The filter merges the no-shift, any-shift and any-or-no-shift options with the shift
        // types into one matcher. Each option is passed exactly as read from the source, so it may
        // be null.
        target.filter = ShiftMatcherConverter.convertMatch(context, source.getNoShift(), source.getAnyShift(), source.getAnyOrNoShift(),
                source.getShiftTypes());
        target.weightStrategy = context.weight.convertMinMaxStrategyList(target, source.getMinOrMax());
    }
}
