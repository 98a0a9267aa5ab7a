/*
 * Turns weighted schema bounds into WeightStrategy objects that pair a violation function with a
 * weight function. convertMinOrMax* builds each violation function, which measures how far a value
 * falls below a min or rises above a max, clamped at zero. The weight comes from convertWeight
 * when the element carries a weight. When it does not, the shared hard-constraint provider
 * supplies the weight, looked up by the constraint's class. The list helpers route JAXB elements
 * named min or max to the single-value converters.
 */
package at.ac.tuwien.dbai.ges.solver.converter;

import at.ac.tuwien.dbai.ges.schema.WeightedDouble;
import at.ac.tuwien.dbai.ges.schema.WeightedInteger;
import at.ac.tuwien.dbai.ges.schema.WeightedTimePoint;
import at.ac.tuwien.dbai.ges.schema.WeightedTimeSpan;
import at.ac.tuwien.dbai.ges.solver.constraint.hierarchy.Constraint;
import at.ac.tuwien.dbai.ges.solver.constraint.weight.HardConstraintWeightProvider;
import at.ac.tuwien.dbai.ges.solver.constraint.weight.WeightStrategy;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import javax.xml.bind.JAXBElement;

/**
 * Converter for weighting concepts
 * <p>
 * Elements without a weight are treated as hard constraints and use the weight function
 * of the hard constraint weight provider.
 */
public class WeightConverter {

    /**
     * Shared source of hard weight functions, keyed by constraint class. Every element without a
     * weight and both convertHard* methods draw on it.
     */
    public final HardConstraintWeightProvider hardConstraintWeight;

    public WeightConverter(HardConstraintWeightProvider hardConstraintWeight) {
        this.hardConstraintWeight = hardConstraintWeight;
    }

    /**
     * The time point is converted to an int threshold. A null weight makes the element hard and
     * ignores its function attribute; otherwise its function name and weight build the penalty.
     */
    public WeightStrategy<Integer> convertWeightedTimePointInt(Constraint constraint, WeightedTimePoint timePoint, boolean isMin) {
        return new WeightStrategy<>(
                convertMinOrMaxInt(DateTimeConverter.convertTimePoint(timePoint.getValue()), isMin),
                timePoint.getWeight() == null ? hardConstraintWeight.getIntWeightFunction(constraint.getClass()) : convertWeight(timePoint.getFunction(), timePoint.getWeight().doubleValue()),
                isMin
        );
    }

    /**
     * Same as the time point version, except the threshold comes from parsing a time span string.
     */
    public WeightStrategy<Integer> convertWeightedTimeSpanInt(Constraint constraint, WeightedTimeSpan timeSpan, boolean isMin) {
        return new WeightStrategy<>(
                convertMinOrMaxInt(DateTimeConverter.convertTimeSpan(timeSpan.getValue()), isMin),
                timeSpan.getWeight() == null ? hardConstraintWeight.getIntWeightFunction(constraint.getClass()) : convertWeight(timeSpan.getFunction(), timeSpan.getWeight().doubleValue()),
                isMin
        );
    }

    /**
     * Double variant: the int span threshold goes through the int overload of
     * convertMinOrMaxDouble, and the hard fallback is the provider's double weight function.
     */
    public WeightStrategy<Double> convertWeightedTimeSpanDouble(Constraint constraint, WeightedTimeSpan timeSpan, boolean isMin) {
        return new WeightStrategy<>(
                convertMinOrMaxDouble(DateTimeConverter.convertTimeSpan(timeSpan.getValue()), isMin),
                timeSpan.getWeight() == null ? hardConstraintWeight.getDoubleWeightFunction(constraint.getClass()) : convertWeight(timeSpan.getFunction(), timeSpan.getWeight().doubleValue()),
                isMin
        );
    }

    /**
     * The bound arrives as a bare time span string with no weight, so the hard int weight function
     * always applies.
     */
    public WeightStrategy<Integer> convertHardTimeSpanInt(Constraint constraint, String timeSpan, boolean isMin) {
        return new WeightStrategy<>(
                convertMinOrMaxInt(DateTimeConverter.convertTimeSpan(timeSpan), isMin),
                hardConstraintWeight.getIntWeightFunction(constraint.getClass()),
                isMin
        );
    }

    /**
     * The threshold is the integer value truncated to int via intValue; weights are handled as in
     * the time variants.
     */
    public WeightStrategy<Integer> convertWeightedInteger(Constraint constraint, WeightedInteger integer, boolean isMin) {
        return new WeightStrategy<>(
                convertMinOrMaxInt(integer.getValue().intValue(), isMin),
                integer.getWeight() == null ? hardConstraintWeight.getIntWeightFunction(constraint.getClass()) : convertWeight(integer.getFunction(), integer.getWeight().doubleValue()),
                isMin
        );
    }

    public WeightStrategy<Double> convertWeightedDouble(Constraint constraint, WeightedDouble dbl, boolean isMin) {
        return new WeightStrategy<>(
                convertMinOrMaxDouble(dbl.getValue(), isMin),
                dbl.getWeight() == null ? hardConstraintWeight.getDoubleWeightFunction(constraint.getClass()) : convertWeight(dbl.getFunction(), dbl.getWeight().doubleValue()),
                isMin
        );
    }

    /**
     * The violation is the raw value itself, so 3 counted units give a violation of 3, always
     * weighted by the hard int function, with the min flag false.
     */
    public WeightStrategy<Integer> convertHardInt(Constraint constraint) {
        return new WeightStrategy<>(
                i -> i,
                hardConstraintWeight.getIntWeightFunction(constraint.getClass()),
                false
        );
    }

    /**
     * The hard weight of one violation, for a constraint that takes a plain weight.
     */
    public double convertHardWeight(Constraint constraint) {
        // Applying the double weight function to 1.0 yields the weight of a single unit of
        // violation.
        return hardConstraintWeight.getDoubleWeightFunction(constraint.getClass()).apply(1.0);
    }

    /**
     * Maps a violation amount to a penalty; a null name means linear, and names match
     * case-insensitively. With weight 2 and violation 3, constant gives 2, linear 6 and quadratic
     * 18; constant gives 0 for a violation of 0 or less. Any other name throws
     * ConversionException.
     */
    public <T extends Number> Function<T, Double> convertWeight(String function, double weight) throws ConversionException {
        if(function == null)
            function = "linear";

        switch (function.toLowerCase()) {
            case "constant":
                return value -> value.doubleValue() > 0 ? weight : 0;
            case "linear":
                return value -> weight * value.doubleValue();
            case "quadratic":
                return value -> weight * value.doubleValue() * value.doubleValue();
            default:
                throw new ConversionException("Weighting function " + function + " not recognized");
        }
    }

    /**
     * Returns the shortfall for a min bound or the excess for a max bound, never negative. With
     * threshold 8, min gives 3 for value 5 and 0 for 10; max gives 2 for value 10 and 0 for 5.
     */
    public Function<Integer, Integer> convertMinOrMaxInt(int threshold, boolean isMin) {
        if(isMin) {
            return value -> Math.max(threshold - value, 0);
        }

        return value -> Math.max(value - threshold, 0);
    }

    /**
     * The int threshold is widened to double, so the subtraction runs in double arithmetic.
     */
    public Function<Double, Double> convertMinOrMaxDouble(int threshold, boolean isMin) {
        if(isMin) {
            return value -> Math.max(threshold - value, 0);
        }

        return value -> Math.max(value - threshold, 0);
    }

    public Function<Double, Double> convertMinOrMaxDouble(double threshold, boolean isMin) {
        if(isMin) {
            return value -> Math.max(threshold - value, 0);
        }

        return value -> Math.max(value - threshold, 0);
    }

    /**
     * Routes each element by its local name, case-insensitively, and keeps input order. min and
     * max become separate strategies, and an empty list yields an empty list. Any other name
     * throws, and the partly built result is discarded.
     */
    public List<WeightStrategy<Integer>> convertMinMaxStrategyList(Constraint constraint, List<JAXBElement<WeightedInteger>> list) {
        List<WeightStrategy<Integer>> result = new ArrayList<>();
        for (JAXBElement<WeightedInteger> threshold : list) {
            switch (threshold.getName().getLocalPart().toLowerCase()) {
                case "min":
                    result.add(convertWeightedInteger(constraint, threshold.getValue(), true));
                    break;
                case "max":
                    result.add(convertWeightedInteger(constraint, threshold.getValue(), false));
                    break;
                default:
                    throw new ConversionException("Unknown element " + threshold.getName());
            }
        }
        return result;
    }

    /**
     * Same routing as convertMinMaxStrategyList, but with time-point thresholds.
     */
    public List<WeightStrategy<Integer>> convertMinMaxPointStrategyList(Constraint constraint, List<JAXBElement<WeightedTimePoint>> list) {
        List<WeightStrategy<Integer>> result = new ArrayList<>();

        for (JAXBElement<WeightedTimePoint> threshold : list) {
            switch (threshold.getName().getLocalPart().toLowerCase()) {
                case "min":
                    result.add(convertWeightedTimePointInt(constraint, threshold.getValue(), true));
                    break;
                case "max":
                    result.add(convertWeightedTimePointInt(constraint, threshold.getValue(), false));
                    break;
                default:
                    throw new ConversionException("Unknown element " + threshold.getName());
            }
        }

        return result;
    }

    /**
     * Same routing again, with time-span thresholds.
     */
    public List<WeightStrategy<Integer>> convertMinMaxSpanStrategyList(Constraint constraint, List<JAXBElement<WeightedTimeSpan>> list) {
        List<WeightStrategy<Integer>> result = new ArrayList<>();

        for (JAXBElement<WeightedTimeSpan> threshold : list) {
            switch (threshold.getName().getLocalPart().toLowerCase()) {
                case "min":
                    result.add(convertWeightedTimeSpanInt(constraint, threshold.getValue(), true));
                    break;
                case "max":
                    result.add(convertWeightedTimeSpanInt(constraint, threshold.getValue(), false));
                    break;
                default:
                    throw new ConversionException("Unknown element " + threshold.getName());
            }
        }

        return result;
    }

}
