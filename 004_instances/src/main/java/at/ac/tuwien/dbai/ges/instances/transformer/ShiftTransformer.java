/*
 * Converts the generated shift type definitions into the XML shift section. transform writes each
 * definition as shift type "S<i>" with its min/max start and end time windows. It then sets border
 * shifts and the shift slot length. addShiftInstanceConstraint adds global limits on shift
 * instances, depending on the configured constraint type.
 */
package at.ac.tuwien.dbai.ges.instances.transformer;

import at.ac.tuwien.dbai.ges.instances.ScheduleConfig;
import at.ac.tuwien.dbai.ges.instances.shift.ShiftInstanceConstraintType;
import at.ac.tuwien.dbai.ges.instances.shift.ShiftTypeDefinition;
import at.ac.tuwien.dbai.ges.schema.GlobalShiftConstraints;
import at.ac.tuwien.dbai.ges.schema.ObjectFactory;
import at.ac.tuwien.dbai.ges.schema.ShiftTypes;
import at.ac.tuwien.dbai.ges.schema.Shifts;
import at.ac.tuwien.dbai.ges.schema.WeightedInteger;

import java.util.List;

import javax.xml.bind.JAXBElement;

/**
 * Transformer for {@link Shifts}
 */
public class ShiftTransformer
{
    private final ScheduleConfig config;
    private final ObjectFactory objectFactory;

    /**
     * Initializing constructor
     *
     * @param config Schedule configuration
     * @param objectFactory Object factory
     */
    public ShiftTransformer(ScheduleConfig config, ObjectFactory objectFactory)
    {
        this.config = config;
        this.objectFactory = objectFactory;
    }

    /**
     * Transform shift definitions
     *
     * @param definitions Shift definitions
     * @return Shifts
     */
    public Shifts transform(ShiftTypeDefinition[] definitions)
    {
        Shifts shifts = new Shifts();
        ShiftTypes shiftTypes = new ShiftTypes();
        for (int i = 0; i < definitions.length; ++i)
        {
            ShiftTypes.ShiftType shiftType = new ShiftTypes.ShiftType();
            // The index-based IDs S0, S1 and so on are the ones referenced by break filters, shift
            // demands and instance constraints.
            shiftType.setID("S" + i);
            shiftType.setName("ShiftType " + i);
            shiftType.setLabel("S" + i);
            // The order of the four windows is min start, max start, min end, then max end.
            List<JAXBElement<?>> times = shiftType.getMinStartTimeOrMaxStartTimeOrMinEndTime();
            times.add(objectFactory.createShiftTypesShiftTypeMinStartTime(
                    Transformer.transformWeightedTimePoint(definitions[i].getMinStartTime())));
            times.add(objectFactory.createShiftTypesShiftTypeMaxStartTime(
                    Transformer.transformWeightedTimePoint(definitions[i].getMaxStartTime())));
            times.add(objectFactory.createShiftTypesShiftTypeMinEndTime(
                    Transformer.transformWeightedTimePoint(definitions[i].getMinEndTime())));
            times.add(objectFactory.createShiftTypesShiftTypeMaxEndTime(
                    Transformer.transformWeightedTimePoint(definitions[i].getMaxEndTime())));
            shiftTypes.getShiftType().add(shiftType);
        }
        shifts.setShiftTypes(shiftTypes);
        addShiftInstanceConstraint(shifts, definitions);
        shifts.setAllowBorderShifts(true);
        // The shift slot length comes from getShiftSlotLength, which is a different setting from
        // the general time slot length.
        shifts.setTimeSlotLength(String.valueOf(config.getShiftSlotLength()));
        return shifts;
    }

    /**
     * Adds the shift instance constraint to a Shifts object
     *
     * @param shifts Shifts to add constraint to
     * @param definitions Shift definitions
     */
    private void addShiftInstanceConstraint(Shifts shifts, ShiftTypeDefinition[] definitions)
    {
        // NONE leaves the global shift constraints unset.
        if (config.getShiftInstanceConstraintType() == ShiftInstanceConstraintType.NONE) return;
        GlobalShiftConstraints constraints = new GlobalShiftConstraints();
        // The minimum starts at Integer.MAX_VALUE so that the first definition always replaces it.
        // The maximum and the sum start at 0.
        int minInstances = Integer.MAX_VALUE, maxInstances = 0, sumInstances = 0;
        for (int i = 0; i < definitions.length; ++i)
        {
            // PER_TYPE_MAX gives each type its own maximum equal to its instance count. Because
            // that mode is not MIN_MAX, the else branch also adds an overall maximum.
            if (config.getShiftInstanceConstraintType() == ShiftInstanceConstraintType.PER_TYPE_MAX)
            {
                GlobalShiftConstraints.ShiftInstances instances = new GlobalShiftConstraints.ShiftInstances();
                instances.setShiftTypes("S" + i);
                List<JAXBElement<WeightedInteger>> minMax = instances.getMinOrMax();
                minMax.add(objectFactory.createGlobalShiftConstraintsShiftInstancesMax(
                        Transformer.transformInteger(definitions[i].getInstances())));
                constraints.getAverageShiftLengthOrShiftInstances().add(instances);
            }
            minInstances = Math.min(minInstances, definitions[i].getInstances());
            maxInstances = Math.max(maxInstances, definitions[i].getInstances());
            sumInstances += definitions[i].getInstances();
        }
        // MIN_MAX gives every type the same bounds: the smallest and largest instance count over
        // all types. For example, counts {2, 5, 3} give each type min 2 and max 5.
        if (config.getShiftInstanceConstraintType() == ShiftInstanceConstraintType.MIN_MAX)
        {
            for (int i = 0; i < definitions.length; ++i)
            {
                GlobalShiftConstraints.ShiftInstances instances = new GlobalShiftConstraints.ShiftInstances();
                instances.setShiftTypes("S" + i);
                List<JAXBElement<WeightedInteger>> minMax = instances.getMinOrMax();
                minMax.add(objectFactory.createGlobalShiftConstraintsShiftInstancesMin(
                        Transformer.transformInteger(minInstances)));
                minMax.add(objectFactory.createGlobalShiftConstraintsShiftInstancesMax(
                        Transformer.transformInteger(maxInstances)));
                constraints.getAverageShiftLengthOrShiftInstances().add(instances);
            }
        } else
        {
            // Every mode other than MIN_MAX (and NONE) adds a single limit with no shift type set.
            // Its maximum is the sum of all instance counts, for example 10 for {2, 5, 3}, and 0
            // if there are no definitions.
            GlobalShiftConstraints.ShiftInstances instances = new GlobalShiftConstraints.ShiftInstances();
            List<JAXBElement<WeightedInteger>> minMax = instances.getMinOrMax();
            minMax.add(objectFactory.createGlobalShiftConstraintsShiftInstancesMax(
                    Transformer.transformInteger(sumInstances)));
            constraints.getAverageShiftLengthOrShiftInstances().add(instances);
        }

        shifts.setGlobalShiftConstraints(constraints);
    }
}
