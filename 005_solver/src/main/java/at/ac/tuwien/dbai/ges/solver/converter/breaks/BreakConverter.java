/*
 * Builds a break definition in two passes: the provider's break type converter runs over every
 * schema break type, then the break configuration converter runs over every configuration, with
 * the results collected in the target.
 */
package at.ac.tuwien.dbai.ges.solver.converter.breaks;

import at.ac.tuwien.dbai.ges.schema.BreakConfigurations;
import at.ac.tuwien.dbai.ges.schema.BreakTypes;
import at.ac.tuwien.dbai.ges.schema.Breaks;
import at.ac.tuwien.dbai.ges.solver.converter.ConversionContext;
import at.ac.tuwien.dbai.ges.solver.converter.ConversionException;
import at.ac.tuwien.dbai.ges.solver.converter.Converter;
import at.ac.tuwien.dbai.ges.solver.definition.BreakConfiguration;
import at.ac.tuwien.dbai.ges.solver.definition.BreakDefinition;
import at.ac.tuwien.dbai.ges.solver.definition.BreakType;

public class BreakConverter extends Converter<Breaks, BreakDefinition> {

    public BreakConverter(ConversionContext context) {
        super(Breaks.class, BreakDefinition.class, context);
    }

    @Override
    public void convert(Breaks source, BreakDefinition target) throws ConversionException {

        // Converters are fetched from the provider by source and target class pair rather than
        // created here.
        Converter<BreakTypes.BreakType, BreakType> typeConverter = context.provider.getConverter(
                BreakTypes.BreakType.class, BreakType.class);

        for(BreakTypes.BreakType type : source.getBreakTypes().getBreakType()) {
            BreakType t = typeConverter.createAndConvert(type);
            // Types are keyed by id, so a later type with the same id replaces an earlier one.
            target.types.put(t.id, t);
        }

        Converter<BreakConfigurations.BreakConfiguration, BreakConfiguration> configConverter = context.provider.getConverter(
                BreakConfigurations.BreakConfiguration.class, BreakConfiguration.class);

        for(BreakConfigurations.BreakConfiguration config : source.getBreakConfigurations().getBreakConfiguration()) {
            // Configurations are appended in source order.
            target.configurations.add(configConverter.createAndConvert(config));
        }

    }
}
