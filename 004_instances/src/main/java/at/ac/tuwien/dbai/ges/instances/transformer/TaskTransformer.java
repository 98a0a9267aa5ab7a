/*
 * Turns generated task data into the problem's task schema: transformTypes emits one task type per
 * entry of the re-acquaintance array, and transformDemands drains a task queue into TaskCover
 * demands. transformDemands also writes a sequential id into each Task, the id SolutionTransformer
 * later reads to name task references "TC"+id, so it has to run first for those names to match.
 */
package at.ac.tuwien.dbai.ges.instances.transformer;

import at.ac.tuwien.dbai.ges.instances.ScheduleConfig;
import at.ac.tuwien.dbai.ges.instances.tasks.Task;
import at.ac.tuwien.dbai.ges.schema.CoverRequirements;
import at.ac.tuwien.dbai.ges.schema.Demands;
import at.ac.tuwien.dbai.ges.schema.ObjectFactory;
import at.ac.tuwien.dbai.ges.schema.TaskCover;
import at.ac.tuwien.dbai.ges.schema.TaskTypes;
import at.ac.tuwien.dbai.ges.schema.Tasks;

import java.util.Queue;

public class TaskTransformer {
  private final ScheduleConfig config;
  private final ObjectFactory objectFactory;

  public TaskTransformer(ScheduleConfig config, ObjectFactory objectFactory) {
    this.config = config;
    this.objectFactory = objectFactory;
  }

  public Tasks transformTypes(int[] reAc) {
    Tasks tasks = new Tasks();
    TaskTypes types = new TaskTypes();
    for (int i = 0; i < reAc.length; i++) {
      TaskTypes.TaskType type = new TaskTypes.TaskType();
      type.setID("T" + i);
      type.setName("T" + i);
      // Only positive entries get a period, scaled by the slot length: 3 with 15-minute slots
      // gives "45".
      if (reAc[i] > 0) {
        type.setReAcquaintancePeriod(String.valueOf(reAc[i] * config.getTimeSlotLength()));
      }
      types.getTaskType().add(type);
    }
    tasks.setTaskTypes(types);
    return tasks;
  }

  public Demands transformDemands(Queue<Task> tasks) {
    Demands demands = new Demands();

    int id = 0;
    Task task;
    // poll removes each task, so the caller's queue is empty afterwards.
    while ((task = tasks.poll()) != null) {
      TaskCover cover = new TaskCover();
      cover.setID("TC" + id);
      task.setId(id);
      id++;
      cover.setTask("T" + task.getType());
      cover.setLength(String.valueOf(task.getLength()));

      int day = task.getDay();
      // When the window before the start reaches into the previous day, e.g. start 30 with window
      // 60, the cover is placed on the previous day and both bounds are read for that day.
      if (task.getStart(day) - task.getWindowBefore() < 0) {
        day--;
      }
      cover.setDay(String.valueOf(day - config.getHistory()));

      cover.getStartOrEnd().add(objectFactory.createTaskCoverStart(
          Transformer.transformWeightedTimePoint(task.getStart(day) - task.getWindowBefore())));
      cover.getStartOrEnd().add(objectFactory.createTaskCoverEnd(
          Transformer.transformWeightedTimePoint(task.getEnd(day) + task.getWindowAfter())));
      // Types below the generation type's ordinal may be split; with ordinal 5, types 0 to 4
      // split, type 2 anywhere and the rest only at breaks.
      if (task.getType() < config.getTaskGenerationType().ordinal()) {
        TaskCover.AllowSplit allowSplit = new TaskCover.AllowSplit();
        if (task.getType() != config.getTaskGenerationType().ordinal() - 3) {
          allowSplit.setBreaksOnly(true);
        }
        cover.setAllowSplit(allowSplit);
      }

      CoverRequirements requirements = new CoverRequirements();

      // Skill -1 means no skill, so the minimum is unqualified; the maximum never carries a skill.
      if(task.getSkill() == -1) {
        requirements.getMinOrMax().add(objectFactory.createCoverRequirementsMin(
          Transformer.transformIntSkill(task.getUsage())));
      }
      else {
        requirements.getMinOrMax().add(objectFactory.createCoverRequirementsMin(
          Transformer.transformIntSkill(task.getUsage(), task.getSkill())));
      }
      requirements.getMinOrMax().add(objectFactory.createCoverRequirementsMax(
          Transformer.transformIntSkill(task.getUsage())));
      cover.setRequirements(requirements);
      demands.getTaskCover().add(cover);
    }

    return demands;
  }
}
