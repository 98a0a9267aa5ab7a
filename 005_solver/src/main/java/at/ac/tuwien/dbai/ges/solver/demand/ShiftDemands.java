/*
 * Indexes shift demands by day and then by shift type, and exposes their constraints as streams,
 * either for one shift and an employee's skills or for every demand at once.
 */
package at.ac.tuwien.dbai.ges.solver.demand;

import at.ac.tuwien.dbai.ges.solver.constraint.hierarchy.Constraint;
import at.ac.tuwien.dbai.ges.solver.constraint.hierarchy.ShiftConstraint;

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
public class ShiftDemands {

	public List<Map<String, ShiftDemand>> demand;

	/**
	 * Creates one empty type map per day, so valid day indices run from 0 to days - 1.
	 */
	public ShiftDemands(int days) {
		this.demand = new ArrayList<>();
		IntStream.range(0, days).forEach(i -> {
			demand.add(new HashMap<>());
		});
	}

	/**
	 * Yields the requirement, if any, then only the skill constraints whose skill is in skills;
	 * e.g. skill constraints for a and b with skills {a} give the requirement plus a's constraint.
	 * An unknown type gives an empty stream.
	 */
	public Stream<ShiftConstraint> getShiftConstraints(String type, int day, Set<String> skills) {
		// get ShiftDemand for a shift type
		ShiftDemand d = demand.get(day).get(type);
		return d == null
				? Stream.empty()
				: Stream.concat(
						d.requirement == null ? Stream.empty() : Stream.of(d.requirement),
						d.skillConstraints.entrySet().stream().filter(k -> skills.contains(k.getKey()))
								.map(Map.Entry::getValue));
	}

	public Stream<Constraint> getConstraints() {
		return demand.stream().flatMap(i -> i.values().stream().flatMap(j -> Stream.concat(
				j.requirement == null ? Stream.empty() : Stream.of(j.requirement),
				j.skillConstraints.values().stream())));
	}

}
