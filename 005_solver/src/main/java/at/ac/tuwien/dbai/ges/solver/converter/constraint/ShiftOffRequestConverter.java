/*
 * Converts an employee's shift-off request into a ShiftRequestConstraint with a weight, the days
 * it covers and a shift filter, and marks it as an off request.
 */
package at.ac.tuwien.dbai.ges.solver.converter.constraint;

import at.ac.tuwien.dbai.ges.schema.AbstractEmployeeType;
import at.ac.tuwien.dbai.ges.solver.constraint.shift.ShiftRequestConstraint;
import at.ac.tuwien.dbai.ges.solver.converter.ConversionContext;
import at.ac.tuwien.dbai.ges.solver.converter.ConversionException;
import at.ac.tuwien.dbai.ges.solver.converter.Converter;
import at.ac.tuwien.dbai.ges.solver.converter.shift.ShiftMatcherConverter;

public class ShiftOffRequestConverter extends Converter<AbstractEmployeeType.Preferences.ShiftOffRequest, ShiftRequestConstraint> {
    public ShiftOffRequestConverter(ConversionContext context) {
        super(AbstractEmployeeType.Preferences.ShiftOffRequest.class, ShiftRequestConstraint.class, context);
    }

    @Override
    public void convert(AbstractEmployeeType.Preferences.ShiftOffRequest source, ShiftRequestConstraint target) throws
            ConversionException {
        // A missing weight makes the request hard: the hard weight of one violation.
        target.weight = source.getWeight() == null ? context.weight.convertHardWeight(target) : source.getWeight().doubleValue();
        // The days come from the request's day, weekday and days options.
        target.validDays = context.dateTime.convertDayOptions(source.getDay(), source.getWeekDay(), source.getDays());
        // Only the any-shift option and the shift types feed the filter. Null is passed for the
        // no-shift and any-or-no-shift positions, which are not read from this request.
        target.filter = ShiftMatcherConverter.convertMatch(context, null, source.getAnyShift(), null, source.getShiftTypes());
        target.onRequest = false;
    }
}
