/*
 * Weights a number in three steps: difference maps the raw value, function turns it into a double,
 * and factor scales the result.
 */
package at.ac.tuwien.dbai.ges.solver.constraint.weight;

import java.util.function.Function;

public class WeightStrategy<T extends Number> {
    public enum Type {
        MIN, MAX, UNKNOWN
    }

    public double factor = 1;
    public Function<T, T> difference;
    public Function<T, Double> function;
    /**
     * Stays UNKNOWN unless the three-argument constructor is used.
     */
    public Type type = Type.UNKNOWN;

    public WeightStrategy(Function<T, T> difference, Function<T, Double> function) {
        this.difference = difference;
        this.function = function;
    }

    public WeightStrategy(Function<T, T> difference, Function<T, Double> function, boolean min) {
        this(difference, function);
        type = min ? Type.MIN : Type.MAX;
    }

    public double evaluate(T value) {
        // For example, difference v -> v - 5, function d -> d * d and factor 2 give 2 * 9 = 18 for
        // the value 8.
        return factor * function.apply(difference.apply(value));
    }
}
