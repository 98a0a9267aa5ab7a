/*
 * Converts a WeightedTimeSpan into a MinWeekRestTimeConstraint. The span value becomes the minimum
 * duration, and the weight strategy is built directly rather than through the context's time-span
 * helper.
 */
package at.ac.tuwien.dbai.ges.solver.converter.constraint;

import at.ac.tuwien.dbai.ges.schema.WeightedTimeSpan;
import at.ac.tuwien.dbai.ges.solver.constraint.shift.MinWeekRestTimeConstraint;
import at.ac.tuwien.dbai.ges.solver.constraint.weight.WeightStrategy;
import at.ac.tuwien.dbai.ges.solver.converter.ConversionContext;
import at.ac.tuwien.dbai.ges.solver.converter.ConversionException;
import at.ac.tuwien.dbai.ges.solver.converter.Converter;
import at.ac.tuwien.dbai.ges.solver.converter.DateTimeConverter;

public class MinWeekRestTimeConverter extends Converter<WeightedTimeSpan, MinWeekRestTimeConstraint> {
    public MinWeekRestTimeConverter(ConversionContext context) {
        super(WeightedTimeSpan.class, MinWeekRestTimeConstraint.class, context);
    }

    @Override
    public void convert(WeightedTimeSpan source, MinWeekRestTimeConstraint target) throws ConversionException {
        target.minDuration = DateTimeConverter.convertTimeSpan(source.getValue());
        // The strategy combines an int bound of 10080 (flag false) with a weight function. That
        // function is the hard-constraint one for targetClass when no weight is given, or
        // otherwise the source's function and weight. The final constructor argument is false.
        target.weightStrategy = new WeightStrategy<>(
                context.weight.convertMinOrMaxInt(10080, false),
                source.getWeight() == null ? context.weight.hardConstraintWeight.getIntWeightFunction(targetClass) :
                        context.weight.convertWeight(source.getFunction(), source.getWeight().doubleValue()), false);
    }
}
