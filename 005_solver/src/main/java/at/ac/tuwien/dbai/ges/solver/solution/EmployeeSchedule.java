package at.ac.tuwien.dbai.ges.solver.solution;

import at.ac.tuwien.dbai.ges.solver.constraint.solver.OverlapConstraint;

import java.util.HashSet;
import java.util.NavigableMap;
import java.util.Set;
import java.util.TreeMap;

/**
 * Complete schedule of a single employee
 */
public class EmployeeSchedule {
	public String id;
	/** One element per day */
	public Shift[] shifts;
	/** One flag per day, whether that day is fixed */
	public boolean[] fixed;
	public OverlapConstraint overlap;
	/** Mapping of start time (in minutes from the first day) to set of task ids */
	public NavigableMap<Integer, Set<String>> taskIndex;

	public EmployeeSchedule(String id, int days, OverlapConstraint overlap) {
		this.taskIndex = new TreeMap<>();
		this.id = id;
		this.shifts = new Shift[days];
		this.fixed = new boolean[days];
		this.overlap = overlap;
	}

	public Set<String> getTasksAt(TaskInstance instance) {
		// Key is minutes from the first day: day 2 with a first part at 480 gives 2*1440+480 =
		// 3360. A missing key gets a stored empty set, so callers may add to the result. Throws if
		// the instance has no parts.
		return taskIndex.computeIfAbsent(instance.day * 24 * 60 + instance.getFirst().start, k -> new HashSet<>());
	}

}
