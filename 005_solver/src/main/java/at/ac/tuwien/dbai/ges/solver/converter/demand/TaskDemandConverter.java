/*
 * Turns one task cover into TaskDemand entries, one for each day, and seeds the solution with a
 * first placement for each. Start and end time points become weighted start and end constraints
 * and also set the demand's earliest start and latest end. Requirements split into a general
 * constraint and one constraint for each skill. Each day the cover selects gets a clone with a
 * day-prefixed id, which is registered in the TaskDemands day list and id map, and a TaskInstance
 * is added to the conversion context's solution.
 */
package at.ac.tuwien.dbai.ges.solver.converter.demand;

import at.ac.tuwien.dbai.ges.schema.TaskCover;
import at.ac.tuwien.dbai.ges.schema.WeightedIntSkill;
import at.ac.tuwien.dbai.ges.schema.WeightedTimePoint;
import at.ac.tuwien.dbai.ges.solver.Util;
import at.ac.tuwien.dbai.ges.solver.constraint.task.TaskEndConstraint;
import at.ac.tuwien.dbai.ges.solver.constraint.task.TaskRequirementConstraint;
import at.ac.tuwien.dbai.ges.solver.constraint.task.TaskStartConstraint;
import at.ac.tuwien.dbai.ges.solver.converter.ConversionContext;
import at.ac.tuwien.dbai.ges.solver.converter.ConversionException;
import at.ac.tuwien.dbai.ges.solver.converter.Converter;
import at.ac.tuwien.dbai.ges.solver.converter.DateTimeConverter;
import at.ac.tuwien.dbai.ges.solver.demand.TaskDemand;
import at.ac.tuwien.dbai.ges.solver.demand.TaskDemands;
import at.ac.tuwien.dbai.ges.solver.solution.Task;
import at.ac.tuwien.dbai.ges.solver.solution.TaskInstance;

import java.util.ArrayList;
import java.util.stream.IntStream;

import javax.xml.bind.JAXBElement;

public class TaskDemandConverter extends Converter<TaskCover, TaskDemands> {

  /**
   * Static, so the numbering continues across every converter instance and every cover that lacks
   * an ID: the first such cover gets 0 and the next gets 1.
   */
  private static int generatedId = 0;

  public TaskDemandConverter(ConversionContext context) {
    super(TaskCover.class, TaskDemands.class, context);
  }

  @Override
  public void convert(TaskCover source, TaskDemands target) throws ConversionException {
    TaskDemand demand = new TaskDemand();
    if (source.getID() == null)
      demand.id = String.valueOf(generatedId++);
    else
      demand.id = source.getID();
    demand.task = source.getTask();
    demand.length = DateTimeConverter.convertTimeSpan(source.getLength());
    demand.constraints = new ArrayList<>();

    // One start constraint and one end constraint collect all the start and end points of this
    // cover.
    TaskStartConstraint startConstraint = new TaskStartConstraint(context.instance);
    TaskEndConstraint endConstraint = new TaskEndConstraint(context.instance);
    for (JAXBElement<WeightedTimePoint> timePoint : source.getStartOrEnd()) {
      switch (timePoint.getName().getLocalPart().toLowerCase()) {
        case "start":
          startConstraint.weightStrategy
              .add(context.weight.convertWeightedTimePointInt(startConstraint, timePoint.getValue(), true));
          demand.earliestStart = Util.updateMin(demand.earliestStart, timePoint.getValue());
          break;
        case "end":
          endConstraint.weightStrategy
              .add(context.weight.convertWeightedTimePointInt(endConstraint, timePoint.getValue(), false));
          demand.latestEnd = Util.updateMax(demand.latestEnd, timePoint.getValue());
          break;
        default:
          throw new ConversionException("Unknown constraint " + timePoint.getName());
      }
    }

    // Constraints are added only when they hold a strategy, in the order start, end, requirement.
    if (!startConstraint.weightStrategy.isEmpty())
      demand.constraints.add(startConstraint);
    if (!endConstraint.weightStrategy.isEmpty())
      demand.constraints.add(endConstraint);

    if (source.getAllowSplit() != null) {
      // Only a breaksOnly value of Boolean.TRUE gives BREAKS_ONLY; false or a missing value gives
      // YES. Without the AllowSplit element, allowSplit keeps its initial value.
      demand.allowSplit = (source.getAllowSplit().isBreaksOnly() == Boolean.TRUE)
          ? TaskDemand.AllowSplit.BREAKS_ONLY
          : TaskDemand.AllowSplit.YES;
      if (source.getAllowSplit().getMinLength() != null)
        demand.minSplitLength = DateTimeConverter.convertTimeSpan(source.getAllowSplit().getMinLength());
    }

    // Prerequisite task names are appended to the list the new demand already holds.
    if (source.getPrerequisites() != null)
      demand.prerequisites.addAll(source.getPrerequisites().getTask());

    TaskRequirementConstraint requirementConstraint = new TaskRequirementConstraint(context.instance);

    // The same split as for shift covers: requirements without a skill go to the general
    // constraint, and each skill gets its own constraint, which repeated entries for that skill
    // share.
    for (JAXBElement<WeightedIntSkill> req : source.getRequirements().getMinOrMax()) {
      TaskRequirementConstraint constraint =
          (req.getValue().getSkill() == null) ? requirementConstraint : demand.skillConstraints.computeIfAbsent(req.getValue().getSkill(), i -> new TaskRequirementConstraint(context.instance));
      switch (req.getName().getLocalPart().toLowerCase()) {
        case "min":
          constraint.weightStrategy.add(context.weight.convertWeightedInteger(constraint, req.getValue(), true));
          break;
        case "max":
          constraint.weightStrategy.add(context.weight.convertWeightedInteger(constraint, req.getValue(), false));
          break;
        default:
          throw new ConversionException("Unknown constraint " + req.getName());
      }
    }

    if (!requirementConstraint.weightStrategy.isEmpty())
      demand.constraints.add(requirementConstraint);

    boolean[] days =
        context.dateTime.convertDayOptions(source.getDay(), source.getWeekDay(), source.getDays());
    IntStream.range(0, days.length).filter(i -> days[i]).forEach(i -> {
      TaskDemand d = demand.clone();
      // The day prefix keeps the clones of one cover apart in idMap; for example, id 7 on day 3
      // becomes 3:7.
      d.id = i + ":" + demand.id;
      target.demand.get(i).add(d);
      target.idMap.put(d.id, d);

      // The initial placement is one task part that starts at the earliest start and lasts the
      // full length, so an earliestStart of 480 and a length of 120 give an end of 600.
      TaskInstance inst = new TaskInstance(d.id, i);
      Task task = new Task();
      task.demandId = d.id;
      task.start = d.earliestStart;
      task.end = d.earliestStart + d.length;
      inst.parts.add(task);
      context.solution.addTaskInstance(inst);
    });
  }

}
