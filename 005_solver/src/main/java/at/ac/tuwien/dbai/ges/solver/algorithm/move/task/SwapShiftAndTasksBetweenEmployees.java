/*
 * Exchanges the shifts two different employees hold on the same day, together with the tasks that
 * lie inside each shift. prepare selects the day and both employees, records crossed replacements,
 * and feeds the swap to the shift and arrangement constraints. For each non-null shift it walks
 * that employee's task index over the shift's minute range and hands each task to moveTask.
 * moveTask updates the task constraints and overlap trackers and queues a TaskMove. execute runs
 * the base execute, writes both shifts, and replays the queued TaskMoves.
 */
package at.ac.tuwien.dbai.ges.solver.algorithm.move.task;

import at.ac.tuwien.dbai.ges.solver.algorithm.move.Move;
import at.ac.tuwien.dbai.ges.solver.algorithm.move.selection.SelectionStrategy;
import at.ac.tuwien.dbai.ges.solver.definition.Instance;
import at.ac.tuwien.dbai.ges.solver.solution.EmployeeSchedule;
import at.ac.tuwien.dbai.ges.solver.solution.Shift;
import at.ac.tuwien.dbai.ges.solver.solution.Solution;
import at.ac.tuwien.dbai.ges.solver.solution.TaskInstance;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class SwapShiftAndTasksBetweenEmployees extends Move {

	private final SelectionStrategy strategy;

	private int day;

	private EmployeeSchedule schedule1;
	private EmployeeSchedule schedule2;

	/**
	 * replacements1 holds schedule1's new shift (the one taken from schedule2), and replacements2
	 * holds the reverse.
	 */
	private Map<Integer, Shift> replacements1 = new HashMap<>();
	private Map<Integer, Shift> replacements2 = new HashMap<>();

	/**
	 * Filled during prepare and replayed in execute; it is cleared at the start of each prepare's
	 * task phase.
	 */
	private List<TaskMove> taskMoves = new LinkedList<>();

	public SwapShiftAndTasksBetweenEmployees(Instance instance, SelectionStrategy strategy) {
		super(instance);
		this.strategy = strategy;
	}

	@Override
	public boolean prepare(Solution solution) {
		// Two different employees are needed for selectEmployeeExcept.
		if (solution.schedule.size() < 2)
			return false;
		day = strategy.selectDay(solution);
		schedule1 = strategy.selectEmployee(solution);
		schedule2 = strategy.selectEmployeeExcept(solution, schedule1);
		// A fixed day for either employee rejects the move.
		if (schedule1.fixed[day] || schedule2.fixed[day])
			return false;
		replacements1.clear();
		replacements1.put(day, schedule2.shifts[day]);
		replacements2.clear();
		replacements2.put(day, schedule1.shifts[day]);
		processShiftSwap(schedule1, schedule2, day, day);
		processShiftSwap(schedule2, schedule1, day, day);
		processShiftArrangementConstraints(instance.employeeDefinition.getEmployee(schedule1.id), i -> i.changeRow(schedule1.id, schedule1.shifts, replacements1));
		processShiftArrangementConstraints(instance.employeeDefinition.getEmployee(schedule2.id), i -> i.changeRow(schedule2.id, schedule2.shifts, replacements2));
		taskMoves.clear();
		// task index is keyed by minute within the period; move the tasks inside each shift along with it
		if (schedule1.shifts[day] != null) {
			schedule1.taskIndex.subMap(day * 24 * 60 + schedule1.shifts[day].start, day * 24 * 60 + schedule1.shifts[day].end)
					.forEach((k, v) -> v.forEach(i -> moveTask(schedule1, schedule2, solution.taskInstances.get(i))));
		}
		// task.employees is not changed during prepare, so moveTask's check here still reflects
		// the assignments from before the swap.
		if (schedule2.shifts[day] != null) {
			schedule2.taskIndex.subMap(day * 24 * 60 + schedule2.shifts[day].start, day * 24 * 60 + schedule2.shifts[day].end)
					.forEach((k, v) -> v.forEach(i -> moveTask(schedule2, schedule1, solution.taskInstances.get(i))));
		}
		constraints.add(schedule1.overlap);
		constraints.add(schedule2.overlap);
		return true;
	}

	private void moveTask(EmployeeSchedule fromSchedule, EmployeeSchedule toSchedule, TaskInstance task) {
		// A task the receiver already holds is skipped, so it is never assigned to the same
		// employee twice.
		if (task.employees.contains(toSchedule.id))
			return;
		processTaskConstraints(task.demandId, instance.employeeDefinition.getEmployee(fromSchedule.id).skills, i -> i.removeTask(task));
		processTaskConstraints(task.demandId, instance.employeeDefinition.getEmployee(toSchedule.id).skills, i -> i.addTask(task));
		task.parts.forEach(i -> {
			fromSchedule.overlap.removeOccupied(task.day, i.start, i.end);
			toSchedule.overlap.addOccupied(task.day, i.start, i.end);
		});
		// The queued move is replayed only in execute, after the constraints have already been
		// fed.
		taskMoves.add(new TaskMove(fromSchedule, toSchedule, task));
	}

	@Override
	public void execute(Solution solution) {
		super.execute(solution);
		schedule1.shifts[day] = replacements1.get(day);
		schedule2.shifts[day] = replacements2.get(day);
		// The tasks are reassigned after both shifts are written, in the order they were queued.
		taskMoves.forEach(i -> {
			i.task.employees.remove(i.fromSchedule.id);
			i.fromSchedule.getTasksAt(i.task).remove(i.task.demandId);
			i.task.employees.add(i.toSchedule.id);
			i.toSchedule.getTasksAt(i.task).add(i.task.demandId);
		});
	}

	/**
	 * One queued task reassignment, from fromSchedule to toSchedule.
	 */
	private class TaskMove {
		EmployeeSchedule fromSchedule;
		EmployeeSchedule toSchedule;
		TaskInstance task;

		TaskMove(EmployeeSchedule fromSchedule, EmployeeSchedule toSchedule, TaskInstance task) {
			this.fromSchedule = fromSchedule;
			this.toSchedule = toSchedule;
			this.task = task;
		}
	}
}
