/*
 * Moves one task from an employee who holds it to one who does not. In return, the receiver's
 * tasks in the same time span go to the giver. The no-argument prepare picks the task and the pair
 * as ChangeTaskAssignment does. The overload feeds both directions to the task constraints and
 * both overlap trackers. execute runs the base execute, reassigns the chosen task, and sends the
 * receiver's tasks in that range to the giver, pruning the receiver's index entries in place.
 */
package at.ac.tuwien.dbai.ges.solver.algorithm.move.task;

import at.ac.tuwien.dbai.ges.solver.RandomProvider;
import at.ac.tuwien.dbai.ges.solver.algorithm.move.Move;
import at.ac.tuwien.dbai.ges.solver.algorithm.move.selection.SelectionStrategy;
import at.ac.tuwien.dbai.ges.solver.definition.Instance;
import at.ac.tuwien.dbai.ges.solver.solution.EmployeeSchedule;
import at.ac.tuwien.dbai.ges.solver.solution.Solution;
import at.ac.tuwien.dbai.ges.solver.solution.TaskInstance;

import java.util.HashSet;
import java.util.Set;

public class SwapTaskAssignments extends Move {

	private final SelectionStrategy strategy;

	private TaskInstance task;
	private EmployeeSchedule schedule1;
	private EmployeeSchedule schedule2;

	public SwapTaskAssignments(Instance instance, SelectionStrategy strategy) {
		super(instance);
		this.strategy = strategy;
	}

	@Override
	public boolean prepare(Solution solution) {
		TaskInstance task = strategy.selectTask(solution);
		// Rejects a task with no holder or one held by every employee; the second case also keeps
		// the retry loop from spinning with no receiver.
		if (task.employees.isEmpty() || solution.schedule.isEmpty()
				|| task.employees.size() == solution.schedule.size())
			return false;
		// These locals shadow the fields; the fields are set only in the overload.
		EmployeeSchedule schedule1 = solution.schedule.get(RandomProvider.getRandomElement(task.employees));
		EmployeeSchedule schedule2;
		// pick a random employee not yet assigned to the task
		do {
			schedule2 = solution.scheduleList.get(RandomProvider.getRandom().nextInt(solution.scheduleList.size()));
		} while (schedule2.equals(schedule1) || task.employees.contains(schedule2.id));
		return prepare(solution, schedule1, schedule2, task.demandId);
	}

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
		// tasks of the receiving employee in the same time range go back the other way
		schedule2.taskIndex.subMap(task.day * 24 * 60 + task.getFirst().start, task.day * 24 * 60 + task.getLast().end)
				.values().forEach(i -> i.forEach(j -> {
					TaskInstance t = solution.taskInstances.get(j);
					// A task the giver already holds stays with the receiver. The range spans the
					// chosen task's first start to its last end; for example, day 1 from 600 to
					// 720 gives keys 2040 to 2160.
					if (!t.employees.contains(schedule1.id)) {
						processTaskConstraints(t.demandId, instance.employeeDefinition.getEmployee(schedule2.id).skills, k -> k.removeTask(t));
						processTaskConstraints(t.demandId, instance.employeeDefinition.getEmployee(schedule1.id).skills, k -> k.addTask(t));
						t.parts.forEach(k -> {
							schedule2.overlap.removeOccupied(t.day, k.start, k.end);
							schedule1.overlap.addOccupied(t.day, k.start, k.end);
						});
					}
		}));
		constraints.add(schedule1.overlap);
		constraints.add(schedule2.overlap);
		return true;
	}

	@Override
	public void execute(Solution solution) {
		super.execute(solution);
		// The giver gives up the chosen task first, but the receiver gains it only after the sweep
		// below.
		task.employees.remove(schedule1.id);
		schedule1.getTasksAt(task).remove(task.demandId);
		schedule2.taskIndex.subMap(task.day * 24 * 60 + task.getFirst().start, task.day * 24 * 60 + task.getLast().end)
				.values().forEach(i -> {
					// keep collects the ids that stay with the receiver. The later retainAll call
					// modifies the index's own set, dropping the ids that went to the giver.
					Set<String> keep = new HashSet<>();
					i.forEach(j -> {
						TaskInstance t = solution.taskInstances.get(j);
						if (!t.employees.contains(schedule1.id)) {
							// This mirrors the check in the overload, so execute moves exactly the
							// tasks whose constraints prepare changed.
							t.employees.remove(schedule2.id);
							t.employees.add(schedule1.id);
							schedule1.getTasksAt(t).add(t.demandId);
						} else {
							keep.add(t.demandId);
						}
					});
					i.retainAll(keep);
				});
		task.employees.add(schedule2.id);
		schedule2.getTasksAt(task).add(task.demandId);
	}
}
