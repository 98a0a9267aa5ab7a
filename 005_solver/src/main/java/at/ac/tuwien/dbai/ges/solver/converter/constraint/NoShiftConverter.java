package at.ac.tuwien.dbai.ges.solver.converter.constraint;

import at.ac.tuwien.dbai.ges.schema.PreAssignments;
import at.ac.tuwien.dbai.ges.solver.constraint.shift.NoShiftConstraint;
import at.ac.tuwien.dbai.ges.solver.converter.ConversionContext;
import at.ac.tuwien.dbai.ges.solver.converter.ConversionException;
import at.ac.tuwien.dbai.ges.solver.converter.Converter;
import at.ac.tuwien.dbai.ges.solver.converter.DateTimeConverter;

public class NoShiftConverter extends
        Converter<PreAssignments.NoShift, NoShiftConstraint> {

    public NoShiftConverter(ConversionContext context) {
        super(PreAssignments.NoShift.class, NoShiftConstraint.class, context);
    }

    /**
     * Method that does the actual conversion of the datatype. It has to be defined in the specific {@link Converter} classes
     *
     * @param source The argument containing the source object.
     * @param target The uninitialized target variable. Has to be filled / return value of the method.
     */
    @Override
    public void convert(PreAssignments.NoShift source, NoShiftConstraint target) throws ConversionException {
        // The strategy is always hard, because this source carries no weight. It is set before any
        // optional field.
        target.strategy = context.weight.convertHardInt(target);
        // All four bounds are optional, and each stays unchanged when absent. Days go through the
        // context converter, times through the static time-point conversion.
        if (source.getStartDay() != null) {
            target.startDay = context.dateTime.convertDateOrDay(source.getStartDay());
        }
        if (source.getEndDay() != null) {
            target.endDay = context.dateTime.convertDateOrDay(source.getEndDay());
        }
        if (source.getStartTime() != null) {
            target.startTime = DateTimeConverter.convertTimePoint(source.getStartTime());
        }
        if (source.getEndTime() != null) {
            target.endTime = DateTimeConverter.convertTimePoint(source.getEndTime());
        }
    }
}
