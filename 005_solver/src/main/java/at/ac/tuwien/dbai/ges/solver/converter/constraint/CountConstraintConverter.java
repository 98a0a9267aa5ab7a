/*
 * Turns a schema SequenceCount element into a ShiftCountConstraint by filling the target's fields
 * from the source in place. Optional day bounds go through the context's date-time converter. The
 * shift filter is built from the source's no, any and any-or-no shift options together with its
 * shift types. The min/max bounds become the weight strategy list.
 */
package at.ac.tuwien.dbai.ges.solver.converter.constraint;

import at.ac.tuwien.dbai.ges.schema.SequenceCount;
import at.ac.tuwien.dbai.ges.solver.constraint.shift.ShiftCountConstraint;
import at.ac.tuwien.dbai.ges.solver.converter.ConversionContext;
import at.ac.tuwien.dbai.ges.solver.converter.ConversionException;
import at.ac.tuwien.dbai.ges.solver.converter.Converter;
import at.ac.tuwien.dbai.ges.solver.converter.shift.ShiftMatcherConverter;

public class CountConstraintConverter extends Converter<SequenceCount, ShiftCountConstraint> {
    public CountConstraintConverter(ConversionContext context) {
        super(SequenceCount.class, ShiftCountConstraint.class, context);
    }

    @Override
    public void convert(SequenceCount source, ShiftCountConstraint target) throws ConversionException {
        // Start and end days are set only when present; otherwise the target keeps whatever
        // default those fields hold.
        if (source.getStartDay() != null) {
            target.startDay = context.dateTime.convertDateOrDay(source.getStartDay());
        }
        if (source.getEndDay() != null) {
            target.endDay = context.dateTime.convertDateOrDay(source.getEndDay());
        }
        target.label = source.getLabel();
        target.filter = ShiftMatcherConverter.convertMatch(context, source.getNoShift(), source.getAnyShift(), source.getAnyOrNoShift(),
                source.getShiftTypes());
        target.weightStrategy = context.weight.convertMinMaxStrategyList(target, source.getMinOrMax());
    }
}
