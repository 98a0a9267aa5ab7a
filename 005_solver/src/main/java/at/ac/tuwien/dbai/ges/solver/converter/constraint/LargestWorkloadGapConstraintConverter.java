/*
 * Converts a WeightedTimeSpan into a LargestWorkloadGapConstraint. The span and its weight become
 * the target's int weight strategy, and nothing else is set.
 */
package at.ac.tuwien.dbai.ges.solver.converter.constraint;

import at.ac.tuwien.dbai.ges.schema.WeightedTimeSpan;
import at.ac.tuwien.dbai.ges.solver.constraint.shift.LargestWorkloadGapConstraint;
import at.ac.tuwien.dbai.ges.solver.converter.ConversionContext;
import at.ac.tuwien.dbai.ges.solver.converter.ConversionException;
import at.ac.tuwien.dbai.ges.solver.converter.Converter;

public class LargestWorkloadGapConstraintConverter extends Converter<WeightedTimeSpan, LargestWorkloadGapConstraint> {
    public LargestWorkloadGapConstraintConverter(ConversionContext context) {
        super(WeightedTimeSpan.class, LargestWorkloadGapConstraint.class, context);
    }

    @Override
    public void convert(WeightedTimeSpan source, LargestWorkloadGapConstraint target) throws ConversionException {
        // The boolean flag is false here, while the minimum rest time conversion makes the same
        // call with true for the same source type.
        target.weightStrategy = context.weight.convertWeightedTimeSpanInt(target, source, false);
    }
}
