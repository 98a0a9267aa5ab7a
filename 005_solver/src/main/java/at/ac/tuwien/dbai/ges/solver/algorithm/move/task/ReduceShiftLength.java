/*
 * Shortens one employee's shift on one day by whole slots, moving either its start later or its
 * end earlier. The no-argument prepare picks a random employee and day; the overload is also
 * called directly by MinimizeShifts. The overload builds a shortened clone and feeds the removal
 * of the old shift and the addition of the new one to the shift constraints. It also passes the
 * row change to the arrangement constraints and the swap to the overlap tracker. execute writes
 * the clone into the schedule.
 */
package at.ac.tuwien.dbai.ges.solver.algorithm.move.task;

import at.ac.tuwien.dbai.ges.solver.RandomProvider;
import at.ac.tuwien.dbai.ges.solver.algorithm.move.Move;
import at.ac.tuwien.dbai.ges.solver.definition.Instance;
import at.ac.tuwien.dbai.ges.solver.solution.EmployeeSchedule;
import at.ac.tuwien.dbai.ges.solver.solution.Shift;
import at.ac.tuwien.dbai.ges.solver.solution.Solution;

import java.util.HashMap;
import java.util.Map;

public class ReduceShiftLength extends Move {

	private EmployeeSchedule schedule;
	private int day;

	private Map<Integer, Shift> replacements = new HashMap<>();

	public ReduceShiftLength(Instance instance) {
		super(instance);
	}

	@Override
	public boolean prepare(Solution solution) {
		// These locals shadow the fields; the fields are set only in the overload.
		EmployeeSchedule schedule = solution.scheduleList.get(RandomProvider.getRandom().nextInt(solution.scheduleList.size()));
		int count = 0;
		int day;
		// try up to 10 random days to find one with a shift
		do {
			day = RandomProvider.getRandom().nextInt(instance.periodLength);
			++count;
		} while (schedule.shifts[day] == null && count < 10);
		// The count < 10 check short-circuits, so shifts[day] is only read after the loop found a
		// shift. A shift found on the tenth draw is still rejected.
		return count < 10 && prepare(schedule, day, RandomProvider.getRandom().nextBoolean(), RandomProvider.getRandom().nextInt(schedule.shifts[day].getDuration() / instance.shiftSlotLength));
	}

	public boolean prepare(EmployeeSchedule schedule, int day, boolean start, int numSlots) {
		this.schedule = schedule;
		this.day = day;
		Shift shift = schedule.shifts[day];
		// Rejects a shift no longer than one slot and any change to a fixed bound. For example,
		// start 480, end 540 and slot 60 gives 540 >= 540, so the move is rejected.
		if (shift.start + instance.shiftSlotLength >= shift.end || (start && shift.startFixed) || (!start && shift.endFixed))
			return false;
		// The clone leaves the original untouched, so removeShift still sees the old bounds and
		// the schedule keeps the old shift until execute.
		Shift newShift = shift.clone();
		if (start)
			newShift.start += numSlots * instance.shiftSlotLength;
		else
			newShift.end -= numSlots * instance.shiftSlotLength;

		replacements.clear();
		replacements.put(day, newShift);
		processShiftConstraints(shift.type, instance.employeeDefinition.getEmployee(schedule.id), day, i -> {
			i.removeShift(schedule.id, shift);
			i.addShift(schedule.id, newShift);
		});
		processShiftArrangementConstraints(instance.employeeDefinition.getEmployee(schedule.id), i -> i.changeRow(schedule.id, schedule.shifts, replacements));
		schedule.overlap.removeShift(day, shift);
		schedule.overlap.addShift(day, newShift);
		constraints.add(schedule.overlap);
		return true;
	}

	@Override
	public void execute(Solution solution) {
		super.execute(solution);
		schedule.shifts[day] = replacements.get(day);
	}
}
