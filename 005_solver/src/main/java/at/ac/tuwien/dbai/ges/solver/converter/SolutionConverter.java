/*
 * Reads a schema Schedule back into an existing Solution, reversing what ResultConverter writes.
 * Each row is matched by id to a schedule already in target.schedule, and each shift with its
 * breaks and tasks is stored at the day index from context.dateTime, so that converter must exist
 * and carry the right history. Task instances are looked up or created per demand id in
 * target.taskInstances, and their parts are replaced by the parts read here.
 */
package at.ac.tuwien.dbai.ges.solver.converter;

import at.ac.tuwien.dbai.ges.schema.solution.Employee;
import at.ac.tuwien.dbai.ges.schema.solution.Schedule;
import at.ac.tuwien.dbai.ges.solver.solution.Break;
import at.ac.tuwien.dbai.ges.solver.solution.EmployeeSchedule;
import at.ac.tuwien.dbai.ges.solver.solution.Shift;
import at.ac.tuwien.dbai.ges.solver.solution.Solution;
import at.ac.tuwien.dbai.ges.solver.solution.Task;
import at.ac.tuwien.dbai.ges.solver.solution.TaskInstance;

public class SolutionConverter extends Converter<Schedule, Solution> {

	public SolutionConverter(ConversionContext context) {
		super(Schedule.class, Solution.class, context);
	}

	@Override
	public void convert(Schedule source, Solution target) throws ConversionException {
		for (final Employee row : source.getEmployee()) {
			// No schedule is created here; rows are matched to schedules already held by the
			// solution.
			final EmployeeSchedule schedule = target.schedule.get(row.getID());
			for (final Employee.Shift shift : row.getShift()) {
				final Shift s = new Shift();
				s.type = shift.getType();
				s.start = DateTimeConverter.convertTimePoint(shift.getStartTime());
				s.end = DateTimeConverter.convertTimePoint(shift.getEndTime());

				// This index includes history, matching the array positions ResultConverter later
				// reduces by history.
				final int day = context.dateTime.convertDateOrDay(shift.getDay());
				for (final Object object : shift.getTaskOrBreak()) {
					if (object instanceof Employee.Shift.Break) {
						final Employee.Shift.Break b = (Employee.Shift.Break) object;
						final Break br = new Break();
						br.id = b.getType();
						br.start = DateTimeConverter.convertTimePoint(b.getStartTime());
						br.end = DateTimeConverter.convertTimePoint(b.getEndTime());
						s.addBreak(br);
					} else if (object instanceof Employee.Shift.Task) {
						final Employee.Shift.Task t = (Employee.Shift.Task) object;
						final Task task = new Task();

						// tasks starting on a later day are attributed to that day's demand, if it
						// has one; else to the shift day's demand, whose window passes midnight
						task.start = DateTimeConverter.convertTimePoint(t.getStartTime());
						// "1.01:00" is 1500 minutes, so dayDiff is 1; if day + 1 has that demand,
						// the start becomes 60 minutes on that day.
						int dayDiff = task.start / (24 * 60);
						if (!target.taskInstances.containsKey(day + dayDiff + ":" + t.getID()))
							dayDiff = 0;
						task.demandId = day + dayDiff + ":" + t.getID();
						task.start -= dayDiff * 24 * 60;
						task.end = DateTimeConverter.convertTimePoint(t.getEndTime()) - dayDiff * 24 * 60;

						// Keyed by start minute within the demand's day.
						s.tasks.put(task.start, task);

						// One instance per demand, shared by every employee holding it; its parts come
						// from this solution, not from the default placement of the instance.
						TaskInstance inst = target.taskInstances.get(task.demandId);
						if (inst == null) {
							inst = new TaskInstance(task.demandId, day + dayDiff);
							target.addTaskInstance(inst);
						}
						// The first employee seen for an instance clears parts left from an
						// earlier placement; later employees sharing it keep the parts already
						// added.
						if (inst.employees.isEmpty())
							inst.parts.clear();
						inst.employees.add(row.getID());

						// A part is added only if it starts after the last one, so parts stay in
						// increasing start order and a second employee listing the same parts adds
						// no duplicates.
						if (inst.parts.isEmpty() || inst.parts.get(inst.parts.size() - 1).start < task.start)
							inst.parts.add(task);
					}
				}
				// Replaces any shift already stored for that day.
				schedule.shifts[day] = s;
			}
		}
	}
}
