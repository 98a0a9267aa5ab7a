/*
 * Writes a solver Solution as a schema Schedule: one Employee per schedule row in id order, one
 * Shift per non-empty day, and each shift's breaks and the employee's task parts in start order.
 * Day indices are reduced by context.instance.history, so history days are left out and output day
 * 0 is the first period day. Minute values become "[d.]hh:mm" strings, the same form
 * DateTimeConverter.convertTimePoint reads.
 */
package at.ac.tuwien.dbai.ges.solver.converter;

import at.ac.tuwien.dbai.ges.schema.solution.Employee;
import at.ac.tuwien.dbai.ges.schema.solution.Schedule;
import at.ac.tuwien.dbai.ges.solver.solution.Break;
import at.ac.tuwien.dbai.ges.solver.solution.Shift;
import at.ac.tuwien.dbai.ges.solver.solution.Solution;
import at.ac.tuwien.dbai.ges.solver.solution.Task;
import at.ac.tuwien.dbai.ges.solver.solution.TaskInstance;

import java.util.Comparator;
import java.util.TreeMap;

public class ResultConverter extends Converter<Solution, Schedule> {

	private final String specification;

	public ResultConverter(ConversionContext context, String specification) {
		super(Solution.class, Schedule.class, context);
		this.specification = specification;
	}

	@Override
	public void convert(Solution source, Schedule target) throws ConversionException {
		target.setSpecification(specification);
		// Sorting by id makes the employee order of the output independent of the map's order.
		source.schedule.values().stream().sorted(Comparator.comparing(o -> o.id)).forEach(row -> {
			final Employee employee = new Employee();
			employee.setID(row.id);

			for (int i = context.instance.history; i < row.shifts.length; i++) {
				final Shift s = row.shifts[i];
				if (s == null) continue;

				final Employee.Shift shift = new Employee.Shift();
				shift.setType(s.type);
				// With history 2, array index 5 is written as day "3".
				shift.setDay(String.valueOf(i - context.instance.history));
				shift.setStartTime(transformTimePoint(s.start));
				shift.setEndTime(transformTimePoint(s.end));

				// ordered by start time so breaks and tasks appear chronologically
				final TreeMap<Integer, Object> content = new TreeMap<>();
				for (final Break b : s.breaks.values()) {
					final Employee.Shift.Break br = new Employee.Shift.Break();
					br.setType(b.id);
					br.setStartTime(transformTimePoint(b.start));
					br.setEndTime(transformTimePoint(b.end));
					content.put(b.start, br);
				}

				// The employee's task parts that start within this shift, relative to the shift's day
				for (final TaskInstance inst : source.taskInstances.values()) {
					if (!inst.employees.contains(row.id)) continue;
					for (final Task t : inst.parts) {
						// Shift times count minutes from the shift's own day, so a part on a later
						// day is moved by whole days; a part at minute 60 of day 6 in a shift on
						// day 5 starts at 1440 + 60 = 1500.
						final int start = (inst.day - i) * 24 * 60 + t.start;
						// Only parts starting inside [s.start, s.end) belong to this shift.
						if (start < s.start || start >= s.end) continue;
						final Employee.Shift.Task task = new Employee.Shift.Task();
						// Drops the "day:" prefix of the demand id; "3:abc" becomes "abc", and an id
						// without a colon is kept whole.
						task.setID(t.demandId.substring(t.demandId.indexOf(":") + 1));
						task.setStartTime(transformTimePoint(start));
						task.setEndTime(transformTimePoint(start + t.getDuration()));
						content.put(start, task);
					}
				}

				// TreeMap keys are ascending, so breaks and tasks are added in start order.
				content.keySet().forEach(j -> shift.getTaskOrBreak().add(content.get(j)));
				employee.getShift().add(shift);
			}

			target.getEmployee().add(employee);
		});
	}

	/**
	 * 1590 minutes gives "1." and then 150 minutes as "02:30", so "1.02:30"; below a day there is
	 * no prefix, so 510 gives "08:30".
	 */
	private String transformTimePoint(int timePoint) {
		String value = "";
		if (timePoint >= 24 * 60)
			value += (timePoint / (24 * 60)) + ".";
		timePoint %= 24 * 60;
		return value + String.format("%02d:%02d", timePoint / 60, timePoint % 60);
	}
}
