/*
 * Registers one converter per kind of schema element and hands them out on request. Plain schema
 * objects are found by their class in converterMap. Elements wrapped in JAXBElement all share that
 * one class, so they are found instead by the lowercased local name of the element in
 * jaxbConverterMap. Both getConverter overloads pass whatever they find to checkConverter, which
 * rejects a missing converter or one whose source or target type does not fit the request. All
 * converters are built once in the constructor and share the given context.
 */
package at.ac.tuwien.dbai.ges.solver.converter;

import at.ac.tuwien.dbai.ges.schema.AbstractEmployeeType;
import at.ac.tuwien.dbai.ges.schema.BreakConfigurations;
import at.ac.tuwien.dbai.ges.schema.BreakTypes;
import at.ac.tuwien.dbai.ges.schema.Breaks;
import at.ac.tuwien.dbai.ges.schema.Contracts;
import at.ac.tuwien.dbai.ges.schema.Demands;
import at.ac.tuwien.dbai.ges.schema.EmployeeList;
import at.ac.tuwien.dbai.ges.schema.Employees;
import at.ac.tuwien.dbai.ges.schema.General;
import at.ac.tuwien.dbai.ges.schema.GlobalShiftConstraints;
import at.ac.tuwien.dbai.ges.schema.PreAssignments;
import at.ac.tuwien.dbai.ges.schema.ShiftCover;
import at.ac.tuwien.dbai.ges.schema.ShiftTypes;
import at.ac.tuwien.dbai.ges.schema.Shifts;
import at.ac.tuwien.dbai.ges.schema.Skills;
import at.ac.tuwien.dbai.ges.schema.TaskCover;
import at.ac.tuwien.dbai.ges.schema.Tasks;
import at.ac.tuwien.dbai.ges.schema.WeightedTimeSpan;
import at.ac.tuwien.dbai.ges.solver.converter.breaks.BreakConfigurationConverter;
import at.ac.tuwien.dbai.ges.solver.converter.breaks.BreakConverter;
import at.ac.tuwien.dbai.ges.solver.converter.breaks.BreakTypeConverter;
import at.ac.tuwien.dbai.ges.solver.converter.constraint.AverageShiftLengthConverter;
import at.ac.tuwien.dbai.ges.solver.converter.constraint.CountConstraintConverter;
import at.ac.tuwien.dbai.ges.solver.converter.constraint.EmployeeLimitConverter;
import at.ac.tuwien.dbai.ges.solver.converter.constraint.ForbiddenSequenceConstraintConverter;
import at.ac.tuwien.dbai.ges.solver.converter.constraint.IdenticalSequenceConstraintConverter;
import at.ac.tuwien.dbai.ges.solver.converter.constraint.LargestWorkloadGapConstraintConverter;
import at.ac.tuwien.dbai.ges.solver.converter.constraint.MinRestTimeConverter;
import at.ac.tuwien.dbai.ges.solver.converter.constraint.MinWeekRestTimeConverter;
import at.ac.tuwien.dbai.ges.solver.converter.constraint.NoShiftConverter;
import at.ac.tuwien.dbai.ges.solver.converter.constraint.SequenceConstraintConverter;
import at.ac.tuwien.dbai.ges.solver.converter.constraint.ShiftEndTimesConstraintConverter;
import at.ac.tuwien.dbai.ges.solver.converter.constraint.ShiftInstanceConverter;
import at.ac.tuwien.dbai.ges.solver.converter.constraint.ShiftLengthsConstraintConverter;
import at.ac.tuwien.dbai.ges.solver.converter.constraint.ShiftOffRequestConverter;
import at.ac.tuwien.dbai.ges.solver.converter.constraint.ShiftOnRequestConverter;
import at.ac.tuwien.dbai.ges.solver.converter.constraint.ShiftPairConverter;
import at.ac.tuwien.dbai.ges.solver.converter.constraint.ShiftStartTimesConstraintConverter;
import at.ac.tuwien.dbai.ges.solver.converter.constraint.VariableEmployeeConstraintConverter;
import at.ac.tuwien.dbai.ges.solver.converter.constraint.WeekendCountConstraintConverter;
import at.ac.tuwien.dbai.ges.solver.converter.constraint.WeekendSequenceConstraintConverter;
import at.ac.tuwien.dbai.ges.solver.converter.constraint.WorkloadConstraintConverter;
import at.ac.tuwien.dbai.ges.solver.converter.demand.DemandsConverter;
import at.ac.tuwien.dbai.ges.solver.converter.demand.ShiftDemandConverter;
import at.ac.tuwien.dbai.ges.solver.converter.demand.TaskDemandConverter;
import at.ac.tuwien.dbai.ges.solver.converter.employee.ContractConverter;
import at.ac.tuwien.dbai.ges.solver.converter.employee.EmployeeConverter;
import at.ac.tuwien.dbai.ges.solver.converter.employee.SkillConverter;
import at.ac.tuwien.dbai.ges.solver.converter.shift.ShiftConverter;
import at.ac.tuwien.dbai.ges.solver.converter.task.TaskConverter;

import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.JAXBElement;

/**
 * This class provides access to all kinds of converters needed for the instance transformation.
 */
public class ConverterProvider {
    /**
     * Keys are exact classes, and lookups use the runtime class of the source. An instance of a
     * subclass therefore does not find the converter registered for its parent class.
     */
    public Map<Class, Converter> converterMap = new HashMap<>();
    /**
     * Keys must be lowercase, because lookups lowercase the local name of the element first. A key
     * containing uppercase letters could never be found.
     */
    public Map<String, Converter> jaxbConverterMap = new HashMap<>();

    public ConverterProvider(ConversionContext context) {
        // The context points to this provider before any converter is built, so each converter
        // constructed below already sees this provider through the context. This holds even though
        // the field initializer in ConversionContext has not finished its assignment yet.
        context.provider = this;

        converterMap.put(General.class, new GeneralConverter(context));
        converterMap.put(Tasks.class, new TaskConverter(context));
        converterMap.put(Shifts.class, new ShiftConverter(context));
        // Nested schema classes are registered under their own class, so they are looked up
        // directly and not through their enclosing element.
        converterMap.put(ShiftTypes.ShiftType.EmployeeLimits.EmployeeLimit.class, new EmployeeLimitConverter(context));
        converterMap.put(GlobalShiftConstraints.AverageShiftLength.class, new AverageShiftLengthConverter(context));
        converterMap.put(GlobalShiftConstraints.ShiftInstances.class, new ShiftInstanceConverter(context));
        converterMap.put(Breaks.class, new BreakConverter(context));
        converterMap.put(BreakTypes.BreakType.class, new BreakTypeConverter(context));
        converterMap.put(BreakConfigurations.BreakConfiguration.class,
                new BreakConfigurationConverter(context));
        converterMap.put(Skills.class, new SkillConverter(context));
        converterMap.put(Contracts.class, new ContractConverter(context));

        // From here on, constraint elements are registered by element name because they arrive
        // wrapped in JAXBElement. For example, an element named CountConstraint becomes the key
        // countconstraint.
        jaxbConverterMap.put("countconstraint", new CountConstraintConverter(context));
        jaxbConverterMap.put("sequenceconstraint", new SequenceConstraintConverter(context));
        jaxbConverterMap.put("weekendcount", new WeekendCountConstraintConverter(context));
        jaxbConverterMap.put("weekendsequence", new WeekendSequenceConstraintConverter(context));
        jaxbConverterMap.put("forbiddensequence", new ForbiddenSequenceConstraintConverter(context));
        jaxbConverterMap.put("identicalsequence", new IdenticalSequenceConstraintConverter(context));
        // WeightedTimeSpan is not wrapped by element name, so it goes into converterMap by class
        // even though it sits among the name-keyed constraints.
        converterMap.put(WeightedTimeSpan.class, new LargestWorkloadGapConstraintConverter(context));
        jaxbConverterMap.put("minresttime", new MinRestTimeConverter(context));
        jaxbConverterMap.put("minweekresttime", new MinWeekRestTimeConverter(context));
        jaxbConverterMap.put("workload", new WorkloadConstraintConverter(context));

        jaxbConverterMap.put("shiftstarttimes", new ShiftStartTimesConstraintConverter(context));
        jaxbConverterMap.put("shiftendtimes", new ShiftEndTimesConstraintConverter(context));
        jaxbConverterMap.put("shiftlengths", new ShiftLengthsConstraintConverter(context));

        converterMap.put(Employees.class, new EmployeeConverter(context));
        converterMap.put(EmployeeList.VariableEmployee.class,
                new VariableEmployeeConstraintConverter(context));
        converterMap.put(AbstractEmployeeType.Preferences.ShiftOnRequest.class,
                new ShiftOnRequestConverter(context));
        converterMap.put(AbstractEmployeeType.Preferences.ShiftOffRequest.class,
                new ShiftOffRequestConverter(context));

        converterMap.put(PreAssignments.NoShift.class, new NoShiftConverter(context));

        // Both names map to separate instances of the same converter class. The boolean tells them
        // apart, true for pair and false for notpair.
        jaxbConverterMap.put("pair", new ShiftPairConverter(context, true));
        jaxbConverterMap.put("notpair", new ShiftPairConverter(context, false));

        converterMap.put(Demands.class, new DemandsConverter(context));
        converterMap.put(ShiftCover.class, new ShiftDemandConverter(context));
        converterMap.put(TaskCover.class, new TaskDemandConverter(context));
    }

    /**
     * The lookup uses the exact class passed in, and a missing entry is reported by checkConverter
     * as a ConversionException rather than null.
     */
    public <S, T> Converter<S, T> getConverter(Class<S> source, Class<T> target) throws ConversionException {
        Converter c = converterMap.get(source);
        return checkConverter(c, source, target);
    }

    /**
     * Only an object whose class is exactly JAXBElement takes the name-based path. Any other
     * object, including a subclass of JAXBElement, is looked up by its own class.
     */
    public <S, T> Converter<S, T> getConverter(S source, Class<T> target) throws ConversionException {
        if (source.getClass().equals(JAXBElement.class)) {
            //noinspection unchecked
            return checkConverter(jaxbConverterMap.get(((JAXBElement) source).getName().getLocalPart().toLowerCase()),
                    ((JAXBElement) source).getValue().getClass(), target);
        } else {
            //noinspection unchecked
            return checkConverter(converterMap.get(source.getClass()), source.getClass(), target);
        }
    }

    /**
     * Checks if the given converter is not null and is assignable for the given target and source class.
     *
     * @param converter the converter.
     * @param source    the source class.
     * @param target    the target class.
     * @param <S>       the source type.
     * @param <T>       the target type.
     * @return the same converter as passed in.
     * @throws ConversionException if either null, or not an assignable converter.
     */
    private <S, T> Converter<S, T> checkConverter(Converter converter, Class<?> source, Class<T> target) throws ConversionException {
        // The directions differ on each side. The converter's source class must be the requested
        // source class or a subtype of it. The requested target must be the converter's target
        // class or a supertype of it, so asking for Object accepts any target while asking for a
        // narrower target fails.
        if (converter != null && source.isAssignableFrom(converter.sourceClass)
                && target.isAssignableFrom(converter.targetClass)) {
            //noinspection unchecked
            return converter;
        } else {
            // A missing converter and a mismatched one produce the same message, so the message
            // does not tell which of the two happened.
            throw new ConversionException("Could not find converter from " + source + " to " + target);
        }
    }
}
