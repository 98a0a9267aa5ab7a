/*
 * Converts a variable-employee entry into a VariableEmployeeConstraint. The employee ID becomes
 * the match key. Each MinNumber, MaxNumber, MinFraction or MaxFraction element becomes one
 * weighted bound. Counts and fractions go into separate lists, and the boolean argument tells the
 * weight converter whether a bound is a minimum (true) or a maximum (false).
 */
package at.ac.tuwien.dbai.ges.solver.converter.constraint;

import at.ac.tuwien.dbai.ges.schema.EmployeeList;
import at.ac.tuwien.dbai.ges.schema.WeightedDouble;
import at.ac.tuwien.dbai.ges.schema.WeightedInteger;
import at.ac.tuwien.dbai.ges.solver.constraint.employee.VariableEmployeeConstraint;
import at.ac.tuwien.dbai.ges.solver.converter.ConversionContext;
import at.ac.tuwien.dbai.ges.solver.converter.ConversionException;
import at.ac.tuwien.dbai.ges.solver.converter.Converter;

import java.util.ArrayList;

import javax.xml.bind.JAXBElement;

public class VariableEmployeeConstraintConverter
    extends Converter<EmployeeList.VariableEmployee, VariableEmployeeConstraint> {

  public VariableEmployeeConstraintConverter(ConversionContext context) {
    super(EmployeeList.VariableEmployee.class, VariableEmployeeConstraint.class, context);
  }

  @Override
  public void convert(EmployeeList.VariableEmployee source, VariableEmployeeConstraint target)
      throws ConversionException {
    target.match = source.getID();
    // Both lists start empty on each call, so a target converted twice holds only the bounds from
    // the last source.
    target.countWeights = new ArrayList<>();
    target.fractionWeights = new ArrayList<>();
    // Elements are handled in document order; for example, MinNumber followed by MaxFraction gives
    // one count entry and one fraction entry.
    for (JAXBElement<?> element : source.getMinNumberOrMaxNumberOrMinFraction())
      switch (element.getName().getLocalPart()) {
        case "MinNumber":
          target.countWeights.add(
              context.weight.convertWeightedInteger(target, (WeightedInteger) element.getValue(), true));
          break;
        case "MaxNumber":
          target.countWeights.add(
              context.weight.convertWeightedInteger(target, (WeightedInteger) element.getValue(), false));
          break;
        case "MinFraction":
          target.fractionWeights.add(
              context.weight.convertWeightedDouble(target, (WeightedDouble) element.getValue(), true));
          break;
        case "MaxFraction":
          target.fractionWeights.add(
              context.weight.convertWeightedDouble(target, (WeightedDouble) element.getValue(), false));
          break;
        // Names must match exactly, including case, and any other element stops the conversion.
        default:
          throw new ConversionException("Unknown element " + element.getName().getLocalPart());
      }

  }

}
