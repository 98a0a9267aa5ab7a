/*
 * Converts one schema break type by sorting a mixed list of bound elements into seven constraint
 * objects, one per kind of bound, each collecting a list of weight strategies. Length, start and
 * end bounds on the break itself become local constraints. Bounds relative to shift start, shift
 * end and work before or after become regular constraints and are built with the break type id.
 * Only constraints that received at least one strategy are kept.
 */
package at.ac.tuwien.dbai.ges.solver.converter.breaks;

import at.ac.tuwien.dbai.ges.schema.BreakTypes;
import at.ac.tuwien.dbai.ges.schema.WeightedTimePoint;
import at.ac.tuwien.dbai.ges.schema.WeightedTimeSpan;
import at.ac.tuwien.dbai.ges.solver.constraint.breaks.BreakEndConstraint;
import at.ac.tuwien.dbai.ges.solver.constraint.breaks.BreakLengthConstraint;
import at.ac.tuwien.dbai.ges.solver.constraint.breaks.BreakStartConstraint;
import at.ac.tuwien.dbai.ges.solver.constraint.breaks.EndShiftConstraint;
import at.ac.tuwien.dbai.ges.solver.constraint.breaks.StartShiftConstraint;
import at.ac.tuwien.dbai.ges.solver.constraint.breaks.WorkAfterConstraint;
import at.ac.tuwien.dbai.ges.solver.constraint.breaks.WorkBeforeConstraint;
import at.ac.tuwien.dbai.ges.solver.converter.ConversionContext;
import at.ac.tuwien.dbai.ges.solver.converter.ConversionException;
import at.ac.tuwien.dbai.ges.solver.converter.Converter;
import at.ac.tuwien.dbai.ges.solver.definition.BreakType;

import javax.xml.bind.JAXBElement;

public class BreakTypeConverter extends Converter<BreakTypes.BreakType, BreakType> {

    public BreakTypeConverter(ConversionContext context) {
        super(BreakTypes.BreakType.class, BreakType.class, context);
    }

    @Override
    public void convert(BreakTypes.BreakType source, BreakType target) throws ConversionException {

        target.id = source.getID();

        // All seven constraints are created up front, so the loop can add to them in any element
        // order.
        BreakLengthConstraint lengthConstraint = new BreakLengthConstraint(context.instance);
        BreakStartConstraint startConstraint = new BreakStartConstraint(context.instance);
        BreakEndConstraint endConstraint = new BreakEndConstraint(context.instance);

        StartShiftConstraint startShift = new StartShiftConstraint(context.instance, source.getID());
        EndShiftConstraint endShift = new EndShiftConstraint(context.instance, source.getID());

        WorkBeforeConstraint beforeConstraint = new WorkBeforeConstraint(context.instance, source.getID());
        WorkAfterConstraint afterConstraint = new WorkAfterConstraint(context.instance, source.getID());

        // Elements are told apart by local name, case-insensitively, and cast to the value type
        // that name carries. Several elements with the same name add several strategies to one
        // constraint.
        for(JAXBElement<?> element : source.getMinLengthOrMaxLengthOrMinStart()) {
            switch (element.getName().getLocalPart().toLowerCase()) {
                case "minlength":
                    // Length and shift-offset bounds are time spans, read by
                    // convertWeightedTimeSpanInt.
                    lengthConstraint.weightStrategy.add(context.weight.convertWeightedTimeSpanInt(lengthConstraint, (WeightedTimeSpan) element.getValue(), true));
                    break;
                case "maxlength":
                    lengthConstraint.weightStrategy.add(context.weight.convertWeightedTimeSpanInt(lengthConstraint, (WeightedTimeSpan) element.getValue(), false));
                    break;
                case "minstart":
                    // Start and end bounds are points in time, so convertWeightedTimePointInt
                    // parses them as time points.
                    startConstraint.weightStrategy.add(context.weight.convertWeightedTimePointInt(startConstraint, (WeightedTimePoint) element.getValue(), true));
                    break;
                case "maxstart":
                    startConstraint.weightStrategy.add(context.weight.convertWeightedTimePointInt(startConstraint, (WeightedTimePoint) element.getValue(), false));
                    break;
                case "minend":
                    endConstraint.weightStrategy.add(context.weight.convertWeightedTimePointInt(endConstraint, (WeightedTimePoint) element.getValue(), true));
                    break;
                case "maxend":
                    endConstraint.weightStrategy.add(context.weight.convertWeightedTimePointInt(endConstraint, (WeightedTimePoint) element.getValue(), false));
                    break;

                case "minstartshift":
                    // The offset from shift start is a span, not a point, unlike minstart and
                    // maxstart above.
                    startShift.weightStrategy.add(context.weight.convertWeightedTimeSpanInt(startShift, (WeightedTimeSpan) element.getValue(), true));
                    break;
                case "maxstartshift":
                    startShift.weightStrategy.add(context.weight.convertWeightedTimeSpanInt(startShift, (WeightedTimeSpan) element.getValue(), false));
                    break;
                case "minendshift":
                    endShift.weightStrategy.add(context.weight.convertWeightedTimeSpanInt(endShift, (WeightedTimeSpan) element.getValue(), true));
                    break;
                case "maxendshift":
                    endShift.weightStrategy.add(context.weight.convertWeightedTimeSpanInt(endShift, (WeightedTimeSpan) element.getValue(), false));
                    break;

                case "minworkbefore":
                    // Work before and after bounds arrive as plain strings with no weight, so
                    // convertHardTimeSpanInt always makes them hard.
                    beforeConstraint.weightStrategy.add(context.weight.convertHardTimeSpanInt(beforeConstraint, (String) element.getValue(), true));
                    break;
                case "maxworkbefore":
                    beforeConstraint.weightStrategy.add(context.weight.convertHardTimeSpanInt(beforeConstraint, (String) element.getValue(), false));
                    break;
                case "minworkafter":
                    afterConstraint.weightStrategy.add(context.weight.convertHardTimeSpanInt(afterConstraint, (String) element.getValue(), true));
                    break;
                case "maxworkafter":
                    afterConstraint.weightStrategy.add(context.weight.convertHardTimeSpanInt(afterConstraint, (String) element.getValue(), false));
                    break;

                default:
                    // Any unrecognized name aborts the conversion of the whole break type.
                    throw new ConversionException("Unknown constraint " + element.getName());
            }
        }

        // An empty strategy list means no bound of that kind was given, so the constraint is
        // dropped.
        if(!lengthConstraint.weightStrategy.isEmpty())
            target.localConstraints.add(lengthConstraint);

        if(!startConstraint.weightStrategy.isEmpty())
            target.localConstraints.add(startConstraint);

        if(!endConstraint.weightStrategy.isEmpty())
            target.localConstraints.add(endConstraint);

        // Shift-relative and work constraints go to target.constraints, not to localConstraints.
        if(!startShift.weightStrategy.isEmpty())
            target.constraints.add(startShift);

        if(!endShift.weightStrategy.isEmpty())
            target.constraints.add(endShift);

        if(!beforeConstraint.weightStrategy.isEmpty())
            target.constraints.add(beforeConstraint);

        if(!afterConstraint.weightStrategy.isEmpty())
            target.constraints.add(afterConstraint);

    }
}
