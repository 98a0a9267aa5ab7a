package at.ac.tuwien.dbai.ges.solver.converter.constraint;

import at.ac.tuwien.dbai.ges.schema.ShiftTypes;
import at.ac.tuwien.dbai.ges.solver.constraint.shift.EmployeeLimitConstraint;
import at.ac.tuwien.dbai.ges.solver.converter.ConversionContext;
import at.ac.tuwien.dbai.ges.solver.converter.ConversionException;
import at.ac.tuwien.dbai.ges.solver.converter.Converter;

/**
 * Converts a single employee limit of a shift type into a constraint with optional day bounds.
 */
public class EmployeeLimitConverter
        extends Converter<ShiftTypes.ShiftType.EmployeeLimits.EmployeeLimit, EmployeeLimitConstraint> {

    public EmployeeLimitConverter(ConversionContext context) {
        super(ShiftTypes.ShiftType.EmployeeLimits.EmployeeLimit.class, EmployeeLimitConstraint.class, context);
    }

    /**
     * Method that does the actual conversion of the datatype. It has to be defined in the specific {@link Converter} classes
     *
     * @param source The argument containing the source object.
     * @param target The uninitialized target variable. Has to be filled / return value of the method.
     */
    @Override
    public void convert(ShiftTypes.ShiftType.EmployeeLimits.EmployeeLimit source, EmployeeLimitConstraint target)
            throws ConversionException {
        // Each day bound is set only when given, so an absent bound keeps the constraint's own
        // value.
        if (source.getStartDay() != null) {
            target.startDay = context.dateTime.convertDateOrDay(source.getStartDay());
        }
        if (source.getEndDay() != null) {
            target.endDay = context.dateTime.convertDateOrDay(source.getEndDay());
        }
        // This replaces the strategy list with one built from the Min and Max entries.
        target.weightStrategy = context.weight.convertMinMaxStrategyList(target, source.getMinOrMax());
    }
}
