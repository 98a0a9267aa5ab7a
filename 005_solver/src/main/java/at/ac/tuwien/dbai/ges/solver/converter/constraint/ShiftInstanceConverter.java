package at.ac.tuwien.dbai.ges.solver.converter.constraint;

import at.ac.tuwien.dbai.ges.schema.GlobalShiftConstraints;
import at.ac.tuwien.dbai.ges.solver.constraint.shift.ShiftInstanceConstraint;
import at.ac.tuwien.dbai.ges.solver.converter.ConversionContext;
import at.ac.tuwien.dbai.ges.solver.converter.ConversionException;
import at.ac.tuwien.dbai.ges.solver.converter.Converter;
import at.ac.tuwien.dbai.ges.solver.converter.ConverterUtil;

/**
 * Converts global shift-instance limits, optionally narrowed to some shift types, into Min/Max
 * strategies.
 */
public class ShiftInstanceConverter extends
        Converter<GlobalShiftConstraints.ShiftInstances, ShiftInstanceConstraint> {

    public ShiftInstanceConverter(ConversionContext context) {
        super(GlobalShiftConstraints.ShiftInstances.class, ShiftInstanceConstraint.class, context);
    }

    /**
     * Method that does the actual conversion of the datatype. It has to be defined in the specific {@link Converter} classes
     *
     * @param source The argument containing the source object.
     * @param target The uninitialized target variable. Has to be filled / return value of the method.
     */
    @Override
    public void convert(GlobalShiftConstraints.ShiftInstances source, ShiftInstanceConstraint target) throws ConversionException {
        // Shift types are resolved against the instance's shift definition, and only when the
        // source names any.
        if (source.getShiftTypes() != null) {
            target.types = ConverterUtil.convertShiftTypes(context.instance.shiftDefinition, source.getShiftTypes());
        }
        // This replaces the whole strategy list.
        target.weightStrategy = context.weight.convertMinMaxStrategyList(target, source.getMinOrMax());
    }
}
