/*
 * Holds a task demand with its length, general and per-skill constraints, split policy, minimum
 * split length, prerequisites and timing limits. getConstraintValue totals the values of all its
 * constraints. clone returns a copy whose constraint list and skill map hold cloned constraints
 * and whose scalar fields match the original.
 */
package at.ac.tuwien.dbai.ges.solver.demand;

import at.ac.tuwien.dbai.ges.solver.constraint.hierarchy.TaskConstraint;
import at.ac.tuwien.dbai.ges.solver.constraint.task.TaskRequirementConstraint;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

/**
 * Original task information as given by the client
 */
public class TaskDemand implements Cloneable {

	public enum AllowSplit {
		NO, // not allowed to split the task
		BREAKS_ONLY, // allowed to split the task only for breaks
		YES // Allowed to split the task for any reason
	}

	public String id;
	public String task;
	public int length;
	public List<TaskConstraint> constraints = new ArrayList<>();
	public Map<String, TaskRequirementConstraint> skillConstraints = new HashMap<>();
	/**
	 * Tasks are not split unless this is changed.
	 */
	public AllowSplit allowSplit = AllowSplit.NO;
	public int minSplitLength;
	public List<String> prerequisites = new ArrayList<>();
	/**
	 * Both earliestStart and latestEnd default to -1 until set.
	 */
	public int earliestStart = -1;

	public int latestEnd = -1;

	/**
	 * Adds the value of every constraint, including all skill constraints whatever the employee's
	 * skills; e.g. general constraints valued 2.0 and 1.5 plus one skill constraint valued 0.5
	 * give 4.0.
	 */
	public double getConstraintValue() {
		return Stream.concat(this.constraints.stream(), this.skillConstraints.values().stream())
				.mapToDouble(i -> i.value).sum();

	}

	public TaskDemand clone() {
		TaskDemand demand = new TaskDemand();
		demand.id = this.id;
		demand.task = this.task;
		demand.length = this.length;
		for (TaskConstraint constraint : this.constraints) {
			demand.constraints.add(constraint.clone());
		}
		for (Map.Entry<String, TaskRequirementConstraint> entry : this.skillConstraints.entrySet()) {
			demand.skillConstraints.put(entry.getKey(), entry.getValue().clone());
		}
		demand.allowSplit = this.allowSplit;
		demand.minSplitLength = this.minSplitLength;
		demand.prerequisites = this.prerequisites; // shared, not copied
		demand.earliestStart = this.earliestStart;
		demand.latestEnd = this.latestEnd;
		return demand;

	}

}
