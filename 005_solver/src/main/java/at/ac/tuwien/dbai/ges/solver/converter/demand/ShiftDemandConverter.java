/*
 * Turns one shift cover into ShiftDemand entries, one for each day the cover applies to.
 * Requirements without a skill go into one general constraint, and requirements with a skill go
 * into a separate constraint for that skill. The finished demand is then cloned into the
 * ShiftDemands slot of each selected day, under its shift.
 */
package at.ac.tuwien.dbai.ges.solver.converter.demand;

import at.ac.tuwien.dbai.ges.schema.ShiftCover;
import at.ac.tuwien.dbai.ges.schema.WeightedIntSkill;
import at.ac.tuwien.dbai.ges.solver.constraint.shift.ShiftRequirementConstraint;
import at.ac.tuwien.dbai.ges.solver.converter.ConversionContext;
import at.ac.tuwien.dbai.ges.solver.converter.ConversionException;
import at.ac.tuwien.dbai.ges.solver.converter.Converter;
import at.ac.tuwien.dbai.ges.solver.demand.ShiftDemand;
import at.ac.tuwien.dbai.ges.solver.demand.ShiftDemands;

import java.util.stream.IntStream;

import javax.xml.bind.JAXBElement;

public class ShiftDemandConverter extends Converter<ShiftCover, ShiftDemands> {

  public ShiftDemandConverter(ConversionContext context) {
    super(ShiftCover.class, ShiftDemands.class, context);
  }

  @Override
  public void convert(ShiftCover source, ShiftDemands target) throws ConversionException {
    ShiftDemand demand = new ShiftDemand();
    demand.id = source.getID();
    demand.shift = source.getShift();
    // The general requirement, attached to the demand only if at least one min or max without a
    // skill fills it.
    ShiftRequirementConstraint requirement = new ShiftRequirementConstraint(context.instance);

    for (JAXBElement<WeightedIntSkill> req : source.getRequirements().getMinOrMax()) {
      // computeIfAbsent makes repeated entries for the same skill add to one constraint instead of
      // replacing it.
      ShiftRequirementConstraint constraint =
          (req.getValue().getSkill() == null) ? requirement : demand.skillConstraints
              .computeIfAbsent(req.getValue().getSkill(), i -> new ShiftRequirementConstraint(context.instance));
      // The name is lower-cased, so Min, MIN and min are all accepted.
      switch (req.getName().getLocalPart().toLowerCase()) {
        case "min":
          constraint.weightStrategy
              .add(context.weight.convertWeightedInteger(constraint, req.getValue(), true));
          break;
        case "max":
          constraint.weightStrategy
              .add(context.weight.convertWeightedInteger(constraint, req.getValue(), false));
          break;
        default:
          throw new ConversionException("Unknown constraint " + req.getName());
      }
    }

    if (!requirement.weightStrategy.isEmpty())
      demand.requirement = requirement;

    boolean[] days =
        context.dateTime.convertDayOptions(source.getDay(), source.getWeekDay(), source.getDays());
    // Each selected day gets its own clone; for example, days [false, true, true] puts entries at
    // indexes 1 and 2 only.
    IntStream.range(0, days.length).filter(i -> days[i])
        .forEach(i -> target.demand.get(i).put(demand.shift, demand.clone()));
  }

}
