/*
 * Supplies weight functions for hard constraints. A function registered for a constraint class in
 * intMapping or doubleMapping wins, and otherwise a default applies. The no-argument defaults turn
 * any positive amount into NaN and anything else into 0.0, so 2 gives NaN while 0 or -1 gives 0.0.
 */
package at.ac.tuwien.dbai.ges.solver.constraint.weight;

import at.ac.tuwien.dbai.ges.solver.constraint.hierarchy.Constraint;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

public class HardConstraintWeightProvider {
    public final Function<Integer, Double> defaultInt;
    public final Function<Double, Double> defaultDouble;

    public final Map<Class<? extends Constraint>, Function<Integer, Double>> intMapping = new HashMap<>();
    public final Map<Class<? extends Constraint>, Function<Double, Double>> doubleMapping = new HashMap<>();

    public HardConstraintWeightProvider() {
        defaultInt = i -> {
            if(i > 0) {
                // Any sum that includes this NaN is NaN as well.
                return Double.NaN;
            } else
                return 0.0;
        };
        defaultDouble = d -> {
            if(d > 0) {
                return Double.NaN;
            } else
                return 0.0;
        };
    }
    public HardConstraintWeightProvider(Function<Integer, Double> defaultInt, Function<Double, Double> defaultDouble) {
        this.defaultInt = defaultInt;
        this.defaultDouble = defaultDouble;
    }

    public Function<Integer, Double> getIntWeightFunction(Class<? extends Constraint> clazz) {
        // The lookup uses the exact class as its key, so a mapping for a parent constraint class
        // does not apply to its subclasses.
        return intMapping.getOrDefault(clazz, defaultInt);
    }

    public Function<Double, Double> getDoubleWeightFunction(Class<? extends Constraint> clazz) {
        return doubleMapping.getOrDefault(clazz, defaultDouble);
    }
}
