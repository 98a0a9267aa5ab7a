package at.ac.tuwien.dbai.ges.solver.converter.demand;

import at.ac.tuwien.dbai.ges.schema.Demands;
import at.ac.tuwien.dbai.ges.schema.ShiftCover;
import at.ac.tuwien.dbai.ges.schema.TaskCover;
import at.ac.tuwien.dbai.ges.solver.converter.ConversionContext;
import at.ac.tuwien.dbai.ges.solver.converter.ConversionException;
import at.ac.tuwien.dbai.ges.solver.converter.Converter;
import at.ac.tuwien.dbai.ges.solver.definition.Instance;
import at.ac.tuwien.dbai.ges.solver.demand.ShiftDemands;
import at.ac.tuwien.dbai.ges.solver.demand.TaskDemands;

/**
 * Only one kind of cover is used, checked in the order shift, time, task. If shift covers exist,
 * any task covers are ignored. Time covers alone set demandType TIME and add no demands.
 */
public class DemandsConverter extends Converter<Demands, Instance> {

  public DemandsConverter(ConversionContext context) {
    super(Demands.class, Instance.class, context);
  }

  @Override
  public void convert(Demands source, Instance target)
      throws ConversionException {
    if (!source.getShiftCover().isEmpty()) {
      target.demandType = Instance.DemandType.SHIFT;
      // One entry per absolute day: history, period and the extra index of the day collections.
      target.shiftDemands = new ShiftDemands(context.instance.history + context.instance.periodLength + 1);

      Converter<ShiftCover, ShiftDemands> converter =
          context.provider.getConverter(ShiftCover.class, ShiftDemands.class);

      for (ShiftCover cover : source.getShiftCover()) {
        converter.convert(cover, target.shiftDemands);
      }
    } else if (!source.getTimeCover().isEmpty()) {
      // Time cover demands are not converted.
      target.demandType = Instance.DemandType.TIME;
    } else if (!source.getTaskCover().isEmpty()) {
      target.demandType = Instance.DemandType.TASK;
      // Task demands also cover the history days: history 7 and period 28 give 35 slots.
      target.taskDemands = new TaskDemands(context.instance.history + context.instance.periodLength);

      Converter<TaskCover, TaskDemands> converter =
          context.provider.getConverter(TaskCover.class, TaskDemands.class);

      for (TaskCover cover : source.getTaskCover()) {
        converter.convert(cover, target.taskDemands);
      }
    } else {
      // Reached only when all three cover lists are empty.
      throw new ConversionException("No demand specified");
    }
  }

}
