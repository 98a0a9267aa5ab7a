/*
 * Converts a WeightedTimeSpan into a MinRestTimeConstraint, whose only filled field is the int
 * weight strategy derived from the span and its weight.
 */
package at.ac.tuwien.dbai.ges.solver.converter.constraint;

import at.ac.tuwien.dbai.ges.schema.WeightedTimeSpan;
import at.ac.tuwien.dbai.ges.solver.constraint.shift.MinRestTimeConstraint;
import at.ac.tuwien.dbai.ges.solver.converter.ConversionContext;
import at.ac.tuwien.dbai.ges.solver.converter.ConversionException;
import at.ac.tuwien.dbai.ges.solver.converter.Converter;

public class MinRestTimeConverter extends Converter<WeightedTimeSpan, MinRestTimeConstraint> {
    public MinRestTimeConverter(ConversionContext context) {
        super(WeightedTimeSpan.class, MinRestTimeConstraint.class, context);
    }

    @Override
    public void convert(WeightedTimeSpan source, MinRestTimeConstraint target) throws ConversionException {
        // The flag is true, whereas the largest workload gap conversion passes false for the same
        // source type.
        target.weightStrategy = context.weight.convertWeightedTimeSpanInt(target, source, true);
    }
}
