package at.ac.tuwien.dbai.ges.solver.converter.shift;

import at.ac.tuwien.dbai.ges.schema.ShiftGroups;
import at.ac.tuwien.dbai.ges.schema.ShiftTypes;
import at.ac.tuwien.dbai.ges.schema.Shifts;
import at.ac.tuwien.dbai.ges.schema.WeightedTimePoint;
import at.ac.tuwien.dbai.ges.schema.WeightedTimeSpan;
import at.ac.tuwien.dbai.ges.solver.Util;
import at.ac.tuwien.dbai.ges.solver.constraint.hierarchy.ShiftConstraint;
import at.ac.tuwien.dbai.ges.solver.constraint.shift.EmployeeLimitConstraint;
import at.ac.tuwien.dbai.ges.solver.constraint.shift.ShiftEndConstraint;
import at.ac.tuwien.dbai.ges.solver.constraint.shift.ShiftLengthConstraint;
import at.ac.tuwien.dbai.ges.solver.constraint.shift.ShiftStartConstraint;
import at.ac.tuwien.dbai.ges.solver.converter.ConversionContext;
import at.ac.tuwien.dbai.ges.solver.converter.ConversionException;
import at.ac.tuwien.dbai.ges.solver.converter.Converter;
import at.ac.tuwien.dbai.ges.solver.converter.DateTimeConverter;
import at.ac.tuwien.dbai.ges.solver.definition.ShiftDefinition;
import at.ac.tuwien.dbai.ges.solver.definition.ShiftType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;

/**
 * Converter for converting the list of shift types and shift groups
 */
public class ShiftConverter extends Converter<Shifts, ShiftDefinition> {

    public ShiftConverter(ConversionContext context) {
        super(Shifts.class, ShiftDefinition.class, context);
    }


    /**
     * Shift types come first, then groups, so a declared group with a type's ID replaces that
     * type's single-type group.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void convert(Shifts source, ShiftDefinition target) throws ConversionException {

        // Shift Types
        for (ShiftTypes.ShiftType s : source.getShiftTypes().getShiftType()) {
            // convert main data
            ShiftType shiftType = new ShiftType();
            shiftType.id = s.getID();
            shiftType.name = s.getName();
            shiftType.label = s.getLabel();
            // The sentinels mean no hard length bound was seen. Only unweighted spans move them.
            int minLength = Integer.MAX_VALUE;
            int maxLength = -1;

            // convert shift constraints
            for (JAXBElement<?> element : s.getMinStartTimeOrMaxStartTimeOrMinEndTime()) {
                // Element names match case-insensitively, and any unknown name aborts the
                // conversion.
                switch (element.getName().getLocalPart().toLowerCase()) {
                    case "minstarttime":
                        shiftType.shiftTypeConstraints.add(convertStartTime((WeightedTimePoint) element.getValue(), true));
                        // Repeated bounds accumulate, so earliest and latest start and end reflect
                        // all elements.
                        shiftType.earliestStart = Util.updateMin(shiftType.earliestStart, (WeightedTimePoint) element.getValue());
                        break;
                    case "maxstarttime":
                        shiftType.shiftTypeConstraints.add(convertStartTime((WeightedTimePoint) element.getValue(), false));
                        shiftType.latestStart = Util.updateMax(shiftType.latestStart, (WeightedTimePoint) element.getValue());
                        break;
                    case "minendtime":
                        shiftType.shiftTypeConstraints.add(convertEndTime((WeightedTimePoint) element.getValue(), true));
                        shiftType.earliestEnd = Util.updateMin(shiftType.earliestEnd, (WeightedTimePoint) element.getValue());
                        break;
                    case "maxendtime":
                        shiftType.shiftTypeConstraints.add(convertEndTime((WeightedTimePoint) element.getValue(), false));
                        shiftType.latestEnd = Util.updateMax(shiftType.latestEnd, (WeightedTimePoint) element.getValue());
                        break;
                    case "minlength":
                        WeightedTimeSpan span = (WeightedTimeSpan) element.getValue();
                        shiftType.shiftTypeConstraints.add(convertLength(span, true));
                        // don't allow non-weight conversion to soft for min/max length
                        if (span.getWeight() == null) {
                            minLength = Math.min(DateTimeConverter.convertTimeSpan(span.getValue()), minLength);
                        }
                        break;
                    case "maxlength":
                        span = (WeightedTimeSpan) element.getValue();
                        shiftType.shiftTypeConstraints.add(convertLength(span, false));
                        // don't allow non-weight conversion to soft for min/max length
                        if (span.getWeight() == null) {
                            maxLength = Math.max(DateTimeConverter.convertTimeSpan(span.getValue()), maxLength);
                        }
                        break;
                    default:
                        throw new ConversionException("Unknown shift constraint " + element.getName());
                }
            }

            // update start and end using length bounds, where the start bound is set
            if (minLength < Integer.MAX_VALUE && shiftType.earliestStart != -1) {
                // For example, earliestStart 480 and minLength 240 give an earliestEnd of at least
                // 720.
                shiftType.earliestEnd = Math.max(shiftType.earliestEnd, shiftType.earliestStart + minLength);
            }
            if (maxLength > -1 && shiftType.latestStart != -1) {
                // A latestEnd of -1 means unset. For example, latestStart 600 and maxLength 480
                // give 1080, or the existing latestEnd if that is lower.
                shiftType.latestEnd = shiftType.latestEnd == -1 ? shiftType.latestStart + maxLength
                        : Math.min(shiftType.latestEnd, shiftType.latestStart + maxLength);
            }
            if (s.getEmployeeLimits() != null) {
                Converter<ShiftTypes.ShiftType.EmployeeLimits.EmployeeLimit, EmployeeLimitConstraint> converter
                        = context.provider.getConverter(ShiftTypes.ShiftType.EmployeeLimits.EmployeeLimit.class, EmployeeLimitConstraint.class);
                for (ShiftTypes.ShiftType.EmployeeLimits.EmployeeLimit limit : s.getEmployeeLimits().getEmployeeLimit()) {
                    shiftType.shiftTypeConstraints.add(converter.createAndConvert(limit));
                }
            }
            shiftType.validDays = context.dateTime.convertDayCollection(s.getValidDays());

            // store shift type, create shift group with only single type
            target.shiftTypes.put(shiftType.id, shiftType);
            // Each type is also a group of itself, so any place that takes a group ID accepts a
            // plain type ID.
            List<String> singleGroup = new ArrayList<>();
            singleGroup.add(shiftType.id);
            target.shiftGroups.put(shiftType.id, singleGroup);
        }
        if (source.getShiftGroups() != null) {
            for (ShiftGroups.ShiftGroup g : source.getShiftGroups().getShiftGroup()) {
                List<String> group = new ArrayList<>(g.getShift());
                target.shiftGroups.put(g.getID(), group);
            }
        }
        if (source.getGlobalShiftConstraints() != null) {
            for (Object c : source.getGlobalShiftConstraints().getAverageShiftLengthOrShiftInstances()) {
                target.globalShiftConstraints.add(
                        context.provider.getConverter((Class<Object>) c.getClass(), ShiftConstraint.class).createAndConvert(c));
            }
        }
        if (source.isAllowBorderShifts() != null) {
            target.allowBorderShifts = source.isAllowBorderShifts();
        }
        if (source.getTimeSlotLength() != null) {
            // The slot length goes to the instance rather than the shift definition. Without a
            // value, the instance keeps its current slot length.
            context.instance.shiftSlotLength = DateTimeConverter.convertTimeSpan(source.getTimeSlotLength());
        }
    }

    /**
     * Creates a start time constraint for the given weighted time point.
     * @param startTime start time definition
     * @param isMin     true if it is a min constraint, false if it is a max constraint
     * @return created constraint
     */
    public ShiftStartConstraint convertStartTime(WeightedTimePoint startTime, boolean isMin) {
        ShiftStartConstraint constraint = new ShiftStartConstraint(context.instance);
        constraint.strategy = context.weight.convertWeightedTimePointInt(constraint, startTime, isMin);
        return constraint;
    }

    /**
     * Creates an end time constraint for the given weighted time point.
     * @param endTime   end time definition
     * @param isMin     true if it is a min constraint, false if it is a max constraint
     * @return created constraint
     */
    public ShiftEndConstraint convertEndTime(WeightedTimePoint endTime, boolean isMin) {
        ShiftEndConstraint constraint = new ShiftEndConstraint(context.instance);
        constraint.strategy = context.weight.convertWeightedTimePointInt(constraint, endTime, isMin);
        return constraint;
    }

    /**
     * Creates a length constraint for the given weighted time span.
     * @param length    length definition
     * @param isMin     true if it is a min constraint, false if it is a max constraint
     * @return created constraint
     */
    public ShiftLengthConstraint convertLength(WeightedTimeSpan length, boolean isMin) {
        ShiftLengthConstraint constraint = new ShiftLengthConstraint(context.instance);
        constraint.strategy = context.weight.convertWeightedTimeSpanInt(constraint, length, isMin);
        return constraint;
    }
}
