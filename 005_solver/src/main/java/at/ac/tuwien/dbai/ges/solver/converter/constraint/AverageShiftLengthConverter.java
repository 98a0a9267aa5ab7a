package at.ac.tuwien.dbai.ges.solver.converter.constraint;

import at.ac.tuwien.dbai.ges.schema.GlobalShiftConstraints;
import at.ac.tuwien.dbai.ges.schema.WeightedTimeSpan;
import at.ac.tuwien.dbai.ges.solver.constraint.shift.AverageShiftLengthConstraint;
import at.ac.tuwien.dbai.ges.solver.converter.ConversionContext;
import at.ac.tuwien.dbai.ges.solver.converter.ConversionException;
import at.ac.tuwien.dbai.ges.solver.converter.Converter;
import at.ac.tuwien.dbai.ges.solver.converter.ConverterUtil;

import javax.xml.bind.JAXBElement;

public class AverageShiftLengthConverter extends
        Converter<GlobalShiftConstraints.AverageShiftLength, AverageShiftLengthConstraint> {

    public AverageShiftLengthConverter(ConversionContext context) {
        super(GlobalShiftConstraints.AverageShiftLength.class, AverageShiftLengthConstraint.class, context);
    }

    /**
     * Method that does the actual conversion of the datatype. It has to be defined in the specific {@link Converter} classes
     *
     * @param source The argument containing the source object.
     * @param target The uninitialized target variable. Has to be filled / return value of the method.
     */
    @Override
    public void convert(GlobalShiftConstraints.AverageShiftLength source, AverageShiftLengthConstraint target) throws ConversionException {
        // Without shift types the constraint's own types value is kept unchanged.
        if (source.getShiftTypes() != null) {
            target.types = ConverterUtil.convertShiftTypes(context.instance.shiftDefinition, source.getShiftTypes());
        }
        // Each Min or Max element appends one strategy, in document order. This relies on
        // weightStrategy already existing on the target. Any other element name aborts with
        // ConversionException, and strategies added before it stay on the target.
        for (JAXBElement<WeightedTimeSpan> border : source.getMinOrMax()) {
            switch (border.getName().getLocalPart()) {
                case "Min":
                    // The flag is true only for Min; Max passes false.
                    target.weightStrategy.add(context.weight.convertWeightedTimeSpanDouble(target, border.getValue(), true));
                    break;
                case "Max":
                    target.weightStrategy.add(context.weight.convertWeightedTimeSpanDouble(target, border.getValue(), false));
                    break;
                default:
                    throw new ConversionException("Unknown element " + border.getName());
            }
        }
    }
}
