/*
 * Toggles whether one employee is assigned to one task. prepare selects a task and an employee
 * schedule. It feeds a removal or an addition to the task constraints matching the employee's
 * skills, and updates the occupied time of every task part in the schedule's overlap tracker.
 * execute runs the base execute and then updates task.employees and the schedule's task set. Both
 * methods pick the direction with the same membership test, so the assignment must not change
 * between them.
 */
package at.ac.tuwien.dbai.ges.solver.algorithm.move.task;

import at.ac.tuwien.dbai.ges.solver.algorithm.move.Move;
import at.ac.tuwien.dbai.ges.solver.algorithm.move.selection.SelectionStrategy;
import at.ac.tuwien.dbai.ges.solver.definition.Instance;
import at.ac.tuwien.dbai.ges.solver.solution.EmployeeSchedule;
import at.ac.tuwien.dbai.ges.solver.solution.Solution;
import at.ac.tuwien.dbai.ges.solver.solution.TaskInstance;

public class AddOrRemoveTaskAssignment extends Move {

	private final SelectionStrategy strategy;

	private TaskInstance task;
	private EmployeeSchedule schedule;

	public AddOrRemoveTaskAssignment(Instance instance, SelectionStrategy strategy) {
		super(instance);
		this.strategy = strategy;
	}

	@Override
	public boolean prepare(Solution solution) {
		// With no employee schedules there is no employee to select.
		if (solution.schedule.isEmpty())
			return false;
		task = strategy.selectTask(solution);
		schedule = strategy.selectEmployee(solution);
		// toggles the assignment: remove if already assigned, add otherwise
		if (task.employees.contains(schedule.id)) {
			processTaskConstraints(task.demandId, instance.employeeDefinition.getEmployee(schedule.id).skills, i -> i.removeTask(task));
			task.parts.forEach(i -> schedule.overlap.removeOccupied(task.day, i.start, i.end));
		} else {
			processTaskConstraints(task.demandId, instance.employeeDefinition.getEmployee(schedule.id).skills, i -> i.addTask(task));
			task.parts.forEach(i -> schedule.overlap.addOccupied(task.day, i.start, i.end));
		}
		// The overlap tracker joins the move's constraint list together with the constraints
		// processTaskConstraints touched.
		constraints.add(schedule.overlap);
		return true;
	}

	@Override
	public void execute(Solution solution) {
		super.execute(solution);
		// This repeats the test in prepare, so the matching branch is taken only if task.employees
		// was left unchanged in between.
		if (task.employees.contains(schedule.id)) {
			task.employees.remove(schedule.id);
			schedule.getTasksAt(task).remove(task.demandId);
		} else {
			task.employees.add(schedule.id);
			schedule.getTasksAt(task).add(task.demandId);
		}
	}
}
