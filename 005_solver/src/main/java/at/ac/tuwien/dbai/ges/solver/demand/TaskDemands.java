/*
 * Stores task demands in one list per day plus a lookup map by id, and streams their constraints
 * either for one demand and skill set or for every demand in the day lists.
 */
package at.ac.tuwien.dbai.ges.solver.demand;

import at.ac.tuwien.dbai.ges.solver.constraint.hierarchy.Constraint;
import at.ac.tuwien.dbai.ges.solver.constraint.hierarchy.TaskConstraint;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.IntStream;
import java.util.stream.Stream;

/**
 * Input data organized for easy use during solving.
 *
 */
public class TaskDemands {

	public List<List<TaskDemand>> demand;
	public Map<String, TaskDemand> idMap;

	public TaskDemands(int days) {
		this.idMap = new HashMap<>();
		this.demand = new ArrayList<>();
		// Builds days + 1 lists, so indices 0 through days are valid.
		IntStream.range(0, days + 1).forEach(i -> {
			this.demand.add(new ArrayList<>());
		});
	}

	/**
	 * The id must be present in idMap; the result lists all general constraints first, then the
	 * skill constraints whose key is in skills.
	 */
	public Stream<TaskConstraint> getTaskConstraints(String id, Set<String> skills) {
		TaskDemand d = idMap.get(id);
		return Stream.concat(
				d.constraints.stream(),
				d.skillConstraints.entrySet().stream().filter(k -> skills.contains(k.getKey()))
						.map(Map.Entry::getValue));
	}

	/**
	 * Walks the day lists, not idMap, so a demand appears once per list entry holding it.
	 */
	public Stream<Constraint> getConstraints() {
		return demand.stream()
				.flatMap(i -> i.stream().flatMap(j -> Stream.concat(j.constraints.stream(),
						j.skillConstraints.values().stream())));
	}

}
