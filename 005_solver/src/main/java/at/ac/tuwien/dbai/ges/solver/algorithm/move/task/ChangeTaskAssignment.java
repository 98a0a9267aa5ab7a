/*
 * Moves a task from an employee who holds it to one who does not. The no-argument prepare picks a
 * task through the strategy, draws a random giver and receiver, and delegates to the four-argument
 * prepare. That overload can also be called directly with chosen schedules and a task id. It feeds
 * removal under the giver's skills and addition under the receiver's skills to the task
 * constraints, and shifts each task part's occupied time between the two overlap trackers. execute
 * then commits the reassignment.
 */
package at.ac.tuwien.dbai.ges.solver.algorithm.move.task;

import at.ac.tuwien.dbai.ges.solver.RandomProvider;
import at.ac.tuwien.dbai.ges.solver.algorithm.move.Move;
import at.ac.tuwien.dbai.ges.solver.algorithm.move.selection.SelectionStrategy;
import at.ac.tuwien.dbai.ges.solver.definition.Instance;
import at.ac.tuwien.dbai.ges.solver.solution.EmployeeSchedule;
import at.ac.tuwien.dbai.ges.solver.solution.Solution;
import at.ac.tuwien.dbai.ges.solver.solution.TaskInstance;

public class ChangeTaskAssignment extends Move {

	private final SelectionStrategy strategy;

	private TaskInstance task;
	private EmployeeSchedule schedule1;
	private EmployeeSchedule schedule2;

	public ChangeTaskAssignment(Instance instance, SelectionStrategy strategy) {
		super(instance);
		this.strategy = strategy;
	}

	@Override
	public boolean prepare(Solution solution) {
		TaskInstance task = strategy.selectTask(solution);
		// Rejects a task with no holder (no giver) or one held by every employee (no receiver);
		// the second case also keeps the retry loop below from running with no valid receiver.
		if (task.employees.isEmpty() || solution.schedule.isEmpty()
				|| task.employees.size() == solution.schedule.size())
			return false;
		// These locals shadow the fields of the same names; the fields are set only in the
		// overload.
		EmployeeSchedule schedule1 = solution.schedule.get(RandomProvider.getRandomElement(task.employees));
		EmployeeSchedule schedule2;
		// pick a random employee not yet assigned to the task
		do {
			schedule2 = solution.scheduleList.get(RandomProvider.getRandom().nextInt(solution.scheduleList.size()));
		} while (schedule2.equals(schedule1) || task.employees.contains(schedule2.id));
		return prepare(solution, schedule1, schedule2, task.demandId);
	}

	/**
	 * Expects fromSchedule to hold the task and toSchedule not to; it always returns true.
	 */
	public boolean prepare(Solution solution, EmployeeSchedule fromSchedule, EmployeeSchedule toSchedule, String taskId) {
		task = solution.taskInstances.get(taskId);
		schedule1 = fromSchedule;
		schedule2 = toSchedule;
		processTaskConstraints(task.demandId, instance.employeeDefinition.getEmployee(schedule1.id).skills, i -> i.removeTask(task));
		processTaskConstraints(task.demandId, instance.employeeDefinition.getEmployee(schedule2.id).skills, i -> i.addTask(task));
		task.parts.forEach(i -> {
			schedule1.overlap.removeOccupied(task.day, i.start, i.end);
			schedule2.overlap.addOccupied(task.day, i.start, i.end);
		});
		constraints.add(schedule1.overlap);
		constraints.add(schedule2.overlap);
		return true;
	}

	@Override
	public void execute(Solution solution) {
		super.execute(solution);
		// The giver is removed before the receiver is added, in both the task's employee set and
		// the schedules' task sets.
		task.employees.remove(schedule1.id);
		schedule1.getTasksAt(task).remove(task.demandId);
		task.employees.add(schedule2.id);
		schedule2.getTasksAt(task).add(task.demandId);
	}
}
