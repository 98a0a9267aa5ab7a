/*
 * Converts an employee's shift-on request into the same ShiftRequestConstraint type used for off
 * requests, filling the weight, days and filter the same way.
 */
package at.ac.tuwien.dbai.ges.solver.converter.constraint;

import at.ac.tuwien.dbai.ges.schema.AbstractEmployeeType;
import at.ac.tuwien.dbai.ges.solver.constraint.shift.ShiftRequestConstraint;
import at.ac.tuwien.dbai.ges.solver.converter.ConversionContext;
import at.ac.tuwien.dbai.ges.solver.converter.ConversionException;
import at.ac.tuwien.dbai.ges.solver.converter.Converter;
import at.ac.tuwien.dbai.ges.solver.converter.shift.ShiftMatcherConverter;

public class ShiftOnRequestConverter extends Converter<AbstractEmployeeType.Preferences.ShiftOnRequest, ShiftRequestConstraint> {
    public ShiftOnRequestConverter(ConversionContext context) {
        super(AbstractEmployeeType.Preferences.ShiftOnRequest.class, ShiftRequestConstraint.class, context);
    }

    @Override
    public void convert(AbstractEmployeeType.Preferences.ShiftOnRequest source, ShiftRequestConstraint target) throws ConversionException {
        // An absent weight makes the request hard: the hard weight of one violation.
        target.weight = source.getWeight() == null ? context.weight.convertHardWeight(target) : source.getWeight().doubleValue();
        target.validDays = context.dateTime.convertDayOptions(source.getDay(), source.getWeekDay(), source.getDays());
        // The filter is built only from the any-shift option and the shift types, with null in the
        // no-shift and any-or-no-shift positions.
        target.filter = ShiftMatcherConverter.convertMatch(context, null, source.getAnyShift(), null, source.getShiftTypes());
        // Setting onRequest to true is the only thing that distinguishes this result from a
        // converted off request with the same inputs.
        target.onRequest = true;
    }
}
