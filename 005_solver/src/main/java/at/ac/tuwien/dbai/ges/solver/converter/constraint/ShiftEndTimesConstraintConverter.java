/*
 * Converts a contract's ShiftEndTimes entry into a ShiftEndTimesConstraint. It sets the valid days
 * from the day options, an optional set of shift types resolved against the instance's shift
 * definition, and a weight strategy list from the min/max bounds.
 */
package at.ac.tuwien.dbai.ges.solver.converter.constraint;

import at.ac.tuwien.dbai.ges.schema.Contracts;
import at.ac.tuwien.dbai.ges.solver.constraint.shift.ShiftEndTimesConstraint;
import at.ac.tuwien.dbai.ges.solver.converter.ConversionContext;
import at.ac.tuwien.dbai.ges.solver.converter.ConversionException;
import at.ac.tuwien.dbai.ges.solver.converter.Converter;
import at.ac.tuwien.dbai.ges.solver.converter.ConverterUtil;

public class ShiftEndTimesConstraintConverter
        extends Converter<Contracts.Contract.ShiftEndTimes, ShiftEndTimesConstraint> {
    public ShiftEndTimesConstraintConverter(ConversionContext context) {
        super(Contracts.Contract.ShiftEndTimes.class, ShiftEndTimesConstraint.class, context);
    }

    @Override
    public void convert(Contracts.Contract.ShiftEndTimes source, ShiftEndTimesConstraint target) throws ConversionException {
        target.validDays = context.dateTime
                .convertDayOptions(source.getDay(), source.getWeekDay(), source.getDays());
        if (source.getShiftTypes() != null) {
            target.types = ConverterUtil.convertShiftTypes(context.instance.shiftDefinition, source.getShiftTypes());
        }
        // The bounds here are time points, so the point variant of the min/max strategy conversion
        // is used rather than the plain or span one.
        target.weightStrategy = context.weight.convertMinMaxPointStrategyList(target, source.getMinOrMax());
    }
}
