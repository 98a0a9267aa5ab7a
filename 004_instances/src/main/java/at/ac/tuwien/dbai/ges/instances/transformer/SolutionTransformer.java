/*
 * Builds the solution Schedule tree from the generator's employee rows. transform fills the
 * Schedule created in the constructor with one Employee per row and one Shift per non-null day
 * after the history days, and getRoot hands that tree to the inherited marshalling. Breaks and
 * tasks of a shift are written in start-time order. Because transform only appends, each call adds
 * another full set of employees to the same schedule.
 */
package at.ac.tuwien.dbai.ges.instances.transformer;

import at.ac.tuwien.dbai.ges.instances.ScheduleGenerator;
import at.ac.tuwien.dbai.ges.instances.breaks.Break;
import at.ac.tuwien.dbai.ges.instances.employee.EmployeeSchedule;
import at.ac.tuwien.dbai.ges.instances.shift.ShiftDetails;
import at.ac.tuwien.dbai.ges.instances.tasks.Task;
import at.ac.tuwien.dbai.ges.schema.solution.Employee;
import at.ac.tuwien.dbai.ges.schema.solution.Employee.Shift;
import at.ac.tuwien.dbai.ges.schema.solution.Schedule;

import java.util.TreeMap;

public class SolutionTransformer extends Transformer<Schedule> {
  private final ScheduleGenerator generator;
  private final String problemFile;

  private final Schedule schedule;

  public SolutionTransformer(ScheduleGenerator generator, String problemFile) {
    this.generator = generator;
    this.problemFile = problemFile;
    schedule = new Schedule();
  }

  @Override
  public void transform() {
    schedule.setSpecification(problemFile);

    for (EmployeeSchedule row : generator.getData()) {
      Employee employee = new Employee();
      employee.setID("E" + row.getId());

      // Days before the configured history count are skipped, and the written day is relative to
      // them, so with history 7 the entry at index 9 becomes day "2".
      for (int i = generator.getConfig().getHistory(); i < row.getDetails().size(); i++) {
        ShiftDetails details = row.getDetails().get(i);
        if (details != null) {
          Shift shift = new Shift();
          shift.setType("S" + generator.getShiftGenerator().getShiftType(details.getShiftInstance()));
          shift.setDay(String.valueOf(i - generator.getConfig().getHistory()));
          shift.setStartTime(transformTimePoint(details.getStartTime()));
          // A shift running past midnight gets an end past 1440 minutes, which transformTimePoint
          // writes with a day prefix, e.g. 1500 becomes "1.01:00".
          shift.setEndTime(transformTimePoint(details.getStartTime() + details.getDuration()));

          // Keyed by start minute so entries come out sorted; a task starting at the same minute
          // as a break or another task replaces the earlier entry.
          TreeMap<Integer, Object> content = new TreeMap<>();
          for (Break b : details.getBreaks()) {
            Shift.Break br = new Shift.Break();
            br.setType("B" + b.getType());
            br.setStartTime(transformTimePoint(b.getStart()));
            br.setEndTime(transformTimePoint(b.getEnd()));
            content.put(b.getStart(), br);
          }
          for (Task t : details.getTasks()) {
            // Task times are relative to the task's own day, and the offset moves them onto the
            // shift's day, e.g. a task one day later starting at 120 becomes 1560, written
            // "1.02:00".
            int offset = (t.getDay() - i) * 24 * 60;
            for (int j = 0; j < t.getStartList().size(); j++) {
              Shift.Task task = new Shift.Task();
              task.setID("TC" + t.getId());
              task.setStartTime(transformTimePoint(t.getStartList().get(j) + offset));
              task.setEndTime(transformTimePoint(t.getEndList().get(j) + offset));

              content.put(t.getStartList().get(j) + offset, task);
            }
          }

          content.keySet().forEach(key -> shift.getTaskOrBreak().add(content.get(key)));

          employee.getShift().add(shift);
        }
      }

      schedule.getEmployee().add(employee);
    }
  }

  @Override
  protected Schedule getRoot() {
    return schedule;
  }
}
