/*
 * Root of a problem instance. It holds the time settings, the weekend rules, the task, shift,
 * break, skill, contract and employee definitions, and the demands of the chosen DemandType. Its
 * stream methods merge the constraints that apply to a break, shift, employee or task from these
 * parts, and getConstraintStream lists all of them. Days count from 0, and the history days come
 * before the period. The horizon is measured in minutes, as getMaxTime shows.
 */
package at.ac.tuwien.dbai.ges.solver.definition;

import at.ac.tuwien.dbai.ges.solver.constraint.hierarchy.BreakArrangementConstraint;
import at.ac.tuwien.dbai.ges.solver.constraint.hierarchy.BreakConstraint;
import at.ac.tuwien.dbai.ges.solver.constraint.hierarchy.Constraint;
import at.ac.tuwien.dbai.ges.solver.constraint.hierarchy.EmployeeConstraint;
import at.ac.tuwien.dbai.ges.solver.constraint.hierarchy.ShiftArrangementConstraint;
import at.ac.tuwien.dbai.ges.solver.constraint.hierarchy.ShiftConstraint;
import at.ac.tuwien.dbai.ges.solver.constraint.hierarchy.TaskConstraint;
import at.ac.tuwien.dbai.ges.solver.demand.ShiftDemands;
import at.ac.tuwien.dbai.ges.solver.demand.TaskDemands;
import at.ac.tuwien.dbai.ges.solver.solution.Break;
import at.ac.tuwien.dbai.ges.solver.solution.EmployeeSchedule;
import at.ac.tuwien.dbai.ges.solver.solution.Shift;
import at.ac.tuwien.dbai.ges.solver.solution.Solution;

import java.util.Set;
import java.util.stream.Stream;

public class Instance {

	public enum DemandType {
		SHIFT, TIME, TASK
	}

	public enum CyclicSchedule {
		NONE, CYCLIC, ROTATING
	}

	/**
	 * Weekend rules are either a simple weekday mask or a window from startWeekDay/startTime to
	 * endWeekDay/endTime. This is an inner class because it uses getWeekDay and compare of its
	 * Instance.
	 */
	public class Weekend {
		public boolean isSimple = true;

		/**
		 * Indexed by the weekday that getWeekDay returns; by default 5 and 6 are marked.
		 */
		public boolean[] isWeekend = { false, false, false, false, false, true, true };
		public int weekendStartSimple;

		public int startWeekDay;
		public int startTime;
		public boolean startCompleteOnly;
		public int endWeekDay;
		public int endTime;
		public boolean endCompleteOnly;

		/**
		 * Scans back from 6 to the last marked day, then returns one past the nearest unmarked day
		 * before it. An all-false or all-true mask gives 0. Example: the default mask gives 5, and
		 * a mask marked only at 2 gives 2.
		 */
		public void updateWeekendStartSimple() {
			boolean foundTrue = false;
			for (int i = 6; i >= 0; i--)
				if (isWeekend[i])
					foundTrue = true;
				else if (foundTrue) {
					weekendStartSimple = i + 1;
					return;
				}
			weekendStartSimple = 0;
		}

		/**
		 * Returns the weekend number, or -1 if the shift is not on a weekend. For example, with
		 * getWeekDay(0) 0 and weekendStartSimple 5, days 5 and 6 give 0 and days 12 and 13 give 1.
		 */
		public int isWeekend(Shift s, int day) {
			int weekDay = getWeekDay(day);
			if (isSimple)
				if (isWeekend[weekDay])
					return (day + getWeekDay(0) - weekendStartSimple) / 7;
				else
					return -1;
			// With startCompleteOnly the shift start must lie inside the window; otherwise its end
			// is tested, so overlapping the window start is enough. endCompleteOnly works the same
			// way at the window end.
			int start = startCompleteOnly ? s.start : s.end;
			int end = endCompleteOnly ? s.end : s.start;
			boolean isWeekend;
			// This branch handles a window that does not wrap the week, for example from day 4 to
			// day 6.
			if (startWeekDay <= endWeekDay)
				isWeekend = compare(weekDay, start, startWeekDay, startTime) >= 0
						&& compare(weekDay, end, endWeekDay, endTime) <= 0;
			else {
				// For a window that wraps the week, such as start day 5 and end day 1, days 0 and
				// 1 become 7 and 8 and the end day becomes 8, so one continuous range is compared.
				weekDay += weekDay <= endWeekDay ? 7 : 0;
				isWeekend = compare(weekDay, start, startWeekDay, startTime) >= 0
						&& compare(weekDay, end, endWeekDay + 7, endTime) <= 0;
			}
			if (isWeekend)
				return (day + start / (24 * 60) + getWeekDay(0) - startWeekDay) / 7;
			else
				return -1;
		}
	}

	public String instanceId;
	public int periodLength;
	public int history;
	public int timeSlotLength = 1;
	public int shiftSlotLength = -1;

	public int firstWeekDay = 0;
	public int startTime = 0;
	public int endTime = 24 * 60;
	public Weekend weekend = new Weekend();

	public boolean ignoreIndividualRosters = false;
	public boolean shiftDesign = false;
	public CyclicSchedule cyclicSchedule = CyclicSchedule.NONE;
	public boolean cutoffStart = false;
	public boolean cutoffEnd = false;

	public TaskDefinition taskDefinition = new TaskDefinition();
	public ShiftDefinition shiftDefinition = new ShiftDefinition();
	public BreakDefinition breakDefinition = new BreakDefinition();
	public SkillDefinition skillDefinition = new SkillDefinition();
	public ContractDefinition contractDefinition = new ContractDefinition();
	public EmployeeDefinition employeeDefinition = new EmployeeDefinition();

	public DemandType demandType;
	public ShiftDemands shiftDemands;
	public Void timeDemands;
	public TaskDemands taskDemands;

	/**
	 * Day history, the first day of the period, falls on firstWeekDay. For example, history 0,
	 * firstWeekDay 3 and day 5 give weekday 1.
	 */
	public int getWeekDay(int day) {
		// floorMod keeps the result in 0..6 even for days before history, where the difference is
		// negative.
		return Math.floorMod(day - history + firstWeekDay, 7);
	}

	/**
	 * Signed difference in minutes between (day1, time1) and (day2, time2), positive when the
	 * first is later. Example: compare(5, 600, 4, 1200) = 600 + 1440 - 1200 = 840.
	 */
	public int compare(int day1, int time1, int day2, int time2) {
		return time1 - (day2 - day1) * 24 * 60 - time2;
	}

	/**
	 * Example: with timeSlotLength 15, time 50 gives 3 slots, or 4 when roundUp is set.
	 */
	public int timeToTimeSlots(int time, boolean roundUp) {
		return (time + (roundUp ? timeSlotLength - 1 : 0)) / timeSlotLength;
	}

	/**
	 * The day count includes the history days.
	 */
	public int getMaxDay() {
		return history + periodLength;
	}

	public int getMaxTime() {
		return (history + periodLength) * 24 * 60;
	}

	public Stream<BreakConstraint> getBreakConstraintStream(Break b) {
		return breakDefinition.getBreakConstraints(b);
	}

	public Stream<BreakArrangementConstraint> getBreakArrangementConstraintStream(EmployeeSchedule es, int day) {
		return breakDefinition.getBreakArrangementConstraints(es.id, day, es.shifts[day]);
	}

	public Stream<EmployeeConstraint> getEmployeeConstraintStream() {
		return employeeDefinition.getEmployeeConstraints();
	}

	/**
	 * Joins the type and global shift constraints with the shift constraints of all the employee's
	 * contracts. With SHIFT demands it also adds demand constraints for the shift, day and cached
	 * skills, so updateSkillCache must have run first.
	 */
	public Stream<ShiftConstraint> getShiftConstraintStream(String shiftId, AbstractEmployee employee, int day) {
		Stream<ShiftConstraint> stream =
				Stream.concat(shiftDefinition.getShiftConstraints(shiftId),
						contractDefinition.getShiftConstraints(employee.contracts));
		return demandType == DemandType.SHIFT ? Stream.concat(stream,
				shiftDemands.getShiftConstraints(shiftId, day, employee.skills)) : stream;
	}

	public Stream<ShiftArrangementConstraint> getShiftArrangementConstraintStream(AbstractEmployee employee) {
		return Stream.concat(contractDefinition.getShiftArrangementConstraints(employee.contracts),
				employeeDefinition.getShiftArrangementConstraints(employee.id));
	}

	/**
	 * Yields an empty stream unless demands are of type TASK.
	 */
	public Stream<TaskConstraint> getTaskConstraintStream(String taskId, Set<String> skills) {
		return demandType == DemandType.TASK ? taskDemands.getTaskConstraints(taskId, skills) : Stream.empty();
	}

	public Stream<Constraint> getConstraintStream() {
		Stream<Constraint> stream =
				Stream.concat(Stream.concat(Stream.concat(breakDefinition.getConstraints(), employeeDefinition.getConstraints()), shiftDefinition.getConstraints()),
						contractDefinition.getConstraints());
		// demandType must be set before this call. TIME demands add no constraints.
		switch (demandType) {
		case SHIFT:
			return Stream.concat(stream, shiftDemands.getConstraints());
		case TIME:
			return stream;
		case TASK:
			return Stream.concat(stream, taskDemands.getConstraints());
		}
		return stream;
	}

	/**
	 * Appends the constraints held by the solution itself.
	 */
	public Stream<Constraint> getConstraintStream(Solution solution) {
		return Stream.concat(getConstraintStream(), solution.getConstraintStream());
	}
}
