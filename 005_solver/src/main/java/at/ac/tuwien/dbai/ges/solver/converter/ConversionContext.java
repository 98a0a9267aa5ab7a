/*
 * Holds the state shared by every converter in one conversion run: the instance, the solution,
 * date and horizon data, weight conversion, and the converter registry.
 */
package at.ac.tuwien.dbai.ges.solver.converter;

import at.ac.tuwien.dbai.ges.schema.SchedulingHorizon;
import at.ac.tuwien.dbai.ges.solver.constraint.weight.HardConstraintWeightProvider;
import at.ac.tuwien.dbai.ges.solver.definition.Instance;
import at.ac.tuwien.dbai.ges.solver.solution.Solution;

public class ConversionContext {
    public Instance instance;
    public Solution solution = new Solution();

    public DateTimeConverter dateTime;
    public SchedulingHorizon horizon;

    public WeightConverter weight = new WeightConverter(new HardConstraintWeightProvider());

    /**
     * Field initializers run in declaration order, so solution and weight already exist when
     * ConverterProvider receives this.
     */
    public ConverterProvider provider = new ConverterProvider(this);
}
