package at.ac.tuwien.dbai.ges.solver.solution;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Scheduled instance of a task
 */
public class TaskInstance {
	public final String demandId;
	public int day;
	public Set<String> employees;
	public List<Task> parts; // intervals of the task, more than one if it is split

	public TaskInstance(String demandId, int day) {
		this.employees = new HashSet<>();
		this.parts = new ArrayList<>();
		this.demandId = demandId;
		this.day = day;
	}

	/**
	 * Throws IndexOutOfBoundsException when parts is empty.
	 */
	public Task getFirst() {
		return parts.get(0);
	}

	/**
	 * Same empty-list rule as getFirst.
	 */
	public Task getLast() {
		return parts.get(parts.size() - 1);
	}

}
