/*
 * Maps contract ids to contracts and joins the constraints of a set of contracts, or of all
 * contracts, into streams.
 */
package at.ac.tuwien.dbai.ges.solver.definition;

import at.ac.tuwien.dbai.ges.solver.constraint.hierarchy.Constraint;
import at.ac.tuwien.dbai.ges.solver.constraint.hierarchy.ShiftArrangementConstraint;
import at.ac.tuwien.dbai.ges.solver.constraint.hierarchy.ShiftConstraint;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;

public class ContractDefinition {
	public Map<String, Contract> contracts = new HashMap<>();

	/**
	 * Every id in c must be present in contracts. For an employee with two contracts, the shift
	 * constraints of both are yielded, and a constraint listed in both appears twice.
	 */
	public Stream<ShiftConstraint> getShiftConstraints(Set<String> c) {
		return c.stream().flatMap(i -> contracts.get(i).shiftConstraints.stream());
	}

	public Stream<ShiftArrangementConstraint> getShiftArrangementConstraints(Set<String> c) {
		return c.stream().flatMap(i -> contracts.get(i).arrangementConstraints.stream());
	}

	public Stream<Constraint> getConstraints() {
		return contracts.values().stream()
				.flatMap(i -> Stream.concat(i.arrangementConstraints.stream(), i.shiftConstraints.stream()));
	}
}
