/*
 * Converts a contract's ShiftLengths entry into a ShiftLengthsConstraint. It sets the valid days,
 * optional shift types, a weight strategy list, and a flag for whether break time counts toward
 * the length.
 */
package at.ac.tuwien.dbai.ges.solver.converter.constraint;

import at.ac.tuwien.dbai.ges.schema.Contracts;
import at.ac.tuwien.dbai.ges.solver.constraint.shift.ShiftLengthsConstraint;
import at.ac.tuwien.dbai.ges.solver.converter.ConversionContext;
import at.ac.tuwien.dbai.ges.solver.converter.ConversionException;
import at.ac.tuwien.dbai.ges.solver.converter.Converter;
import at.ac.tuwien.dbai.ges.solver.converter.ConverterUtil;

public class ShiftLengthsConstraintConverter extends Converter<Contracts.Contract.ShiftLengths, ShiftLengthsConstraint> {
    public ShiftLengthsConstraintConverter(ConversionContext context) {
        super(Contracts.Contract.ShiftLengths.class, ShiftLengthsConstraint.class, context);
    }

    @Override
    public void convert(Contracts.Contract.ShiftLengths source, ShiftLengthsConstraint target) throws ConversionException {
        target.validDays = context.dateTime
                .convertDayOptions(source.getDay(), source.getWeekDay(), source.getDays());
        if (source.getShiftTypes() != null) {
            target.types = ConverterUtil.convertShiftTypes(context.instance.shiftDefinition, source.getShiftTypes());
        }
        // Lengths are time spans, so the span variant of the min/max conversion is used.
        target.weightStrategy = context.weight.convertMinMaxSpanStrategyList(target, source.getMinOrMax());
        // convertWorkUnit maps the source's work unit to the boolean includeBreakTime.
        target.includeBreakTime = ConverterUtil.convertWorkUnit(source.getUnit());
    }
}
