/*
 * Swaps one employee's shifts on two different days. prepare picks the days and the employee
 * through the selection strategy. It records the crossed shifts in a replacement map and feeds the
 * swap to the shift-swap and shift-arrangement hooks inherited from Move. execute runs the base
 * execute and then writes the crossed shifts into the schedule. execute reads the fields prepare
 * sets, so prepare must come first.
 */
package at.ac.tuwien.dbai.ges.solver.algorithm.move.shift;

import at.ac.tuwien.dbai.ges.solver.algorithm.move.Move;
import at.ac.tuwien.dbai.ges.solver.algorithm.move.selection.SelectionStrategy;
import at.ac.tuwien.dbai.ges.solver.definition.Instance;
import at.ac.tuwien.dbai.ges.solver.solution.EmployeeSchedule;
import at.ac.tuwien.dbai.ges.solver.solution.Shift;
import at.ac.tuwien.dbai.ges.solver.solution.Solution;

import java.util.HashMap;
import java.util.Map;

public class SwapShiftsWithinEmployee extends Move {

	private final SelectionStrategy strategy;

	private int day1;
	private int day2;

	private EmployeeSchedule schedule;

	/**
	 * Maps day index to the shift that day will hold after execute; the map is reused and cleared
	 * on every prepare.
	 */
	private Map<Integer, Shift> replacements = new HashMap<>();

	public SwapShiftsWithinEmployee(Instance instance, SelectionStrategy strategy) {
		super(instance);
		this.strategy = strategy;
	}

	@Override
	public boolean prepare(Solution solution) {
		// With fewer than two days there is no second day for selectDayExcept to return.
		if (instance.periodLength < 2)
			return false;
		day1 = strategy.selectDay(solution);
		day2 = strategy.selectDayExcept(solution, day1);
		schedule = strategy.selectEmployee(solution);
		// A fixed day on either side rejects the move before any constraint is touched.
		if (schedule.fixed[day1] || schedule.fixed[day2])
			return false;
		replacements.clear();
		replacements.put(day1, schedule.shifts[day2]);
		replacements.put(day2, schedule.shifts[day1]);
		processShiftSwap(schedule, schedule, day1, day2);
		processShiftSwap(schedule, schedule, day2, day1);
		// The arrangement constraints see the row as it will look with the replacements, while
		// schedule.shifts keeps the old shifts until execute.
		processShiftArrangementConstraints(instance.employeeDefinition.getEmployee(schedule.id), i -> i.changeRow(schedule.id, schedule.shifts, replacements));
		return true;
	}

	@Override
	public void execute(Solution solution) {
		super.execute(solution);
		schedule.shifts[day1] = replacements.get(day1);
		schedule.shifts[day2] = replacements.get(day2);
	}
}
