/*
 * Collects employee schedules and task instances both in maps keyed by id and in lists kept in
 * insertion order, and streams each employee's overlap constraint.
 */
package at.ac.tuwien.dbai.ges.solver.solution;

import at.ac.tuwien.dbai.ges.solver.constraint.hierarchy.Constraint;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

/**
 * Organizes the result of the solver in different forms for output and debugging
 */
public class Solution {
	/** Weighted number of violations in this solution */
	public double value;
	public Map<String, EmployeeSchedule> schedule;
	public ArrayList<EmployeeSchedule> scheduleList;
	public Map<String, TaskInstance> taskInstances;
	public ArrayList<TaskInstance> taskList;

	public Solution() {
		this.schedule = new HashMap<>();
		this.scheduleList = new ArrayList<>();
		this.taskInstances = new HashMap<>();
		this.taskList = new ArrayList<>();
	}

	/**
	 * A second schedule with an existing id replaces the map entry but leaves both in
	 * scheduleList.
	 */
	public void addEmployeeSchedule(EmployeeSchedule s) {
		schedule.put(s.id, s);
		scheduleList.add(s);
	}

	public void addTaskInstance(TaskInstance inst) {
		taskInstances.put(inst.demandId, inst);
		taskList.add(inst);
	}

	public Stream<Constraint> getConstraintStream() {
		// Reads the map, so it yields one overlap constraint per distinct employee id.
		return schedule.values().stream().map(i -> i.overlap);
	}

}
