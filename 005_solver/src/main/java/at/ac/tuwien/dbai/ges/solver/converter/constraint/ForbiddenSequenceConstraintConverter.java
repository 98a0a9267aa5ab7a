/*
 * Builds a ForbiddenSequenceConstraint from a schema ForbiddenSequence. It sets the days on which
 * the constraint applies, a single weight strategy, and an ordered pattern with one shift matcher
 * per source element.
 */
package at.ac.tuwien.dbai.ges.solver.converter.constraint;

import at.ac.tuwien.dbai.ges.schema.ForbiddenSequence;
import at.ac.tuwien.dbai.ges.solver.constraint.shift.ForbiddenSequenceConstraint;
import at.ac.tuwien.dbai.ges.solver.constraint.weight.WeightStrategy;
import at.ac.tuwien.dbai.ges.solver.converter.ConversionContext;
import at.ac.tuwien.dbai.ges.solver.converter.ConversionException;
import at.ac.tuwien.dbai.ges.solver.converter.Converter;
import at.ac.tuwien.dbai.ges.solver.converter.shift.ShiftMatcherConverter;

import java.util.ArrayList;

import javax.xml.bind.JAXBElement;

public class ForbiddenSequenceConstraintConverter extends Converter<ForbiddenSequence, ForbiddenSequenceConstraint> {
    public ForbiddenSequenceConstraintConverter(ConversionContext context) {
        super(ForbiddenSequence.class, ForbiddenSequenceConstraint.class, context);
    }

    @Override
    public void convert(ForbiddenSequence source, ForbiddenSequenceConstraint target) throws ConversionException {
        target.validDays = context.dateTime.convertDayOptions(source.getDay(), source.getWeekDay(), source.getDays());
        // The strategy pairs an int bound of 0 (flag false) with a weight function. Without a
        // weight it uses the hard-constraint weight function for the target's class; otherwise it
        // uses the source's function and weight value.
        target.weightStrategy = new WeightStrategy<>(
                context.weight.convertMinOrMaxInt(0, false),
                source.getWeight() == null ? context.weight.hardConstraintWeight.getIntWeightFunction(target.getClass()) :
                        context.weight.convertWeight(source.getFunction(), source.getWeight().doubleValue()));

        // A fresh list is created, so the pattern holds exactly the matchers added below, in
        // source element order.
        target.pattern = new ArrayList<>();
        for (JAXBElement<?> element : source.getNoShiftOrAnyShiftOrAnyOrNoShift()) {
            target.pattern.add(ShiftMatcherConverter.convertMatch(context, element));
        }
    }
}
