/*
 * Holds break configurations and break types, and collects their constraints as streams: for a
 * single break, for one employee's shift on a day, or for the whole instance.
 */
package at.ac.tuwien.dbai.ges.solver.definition;

import at.ac.tuwien.dbai.ges.solver.constraint.hierarchy.BreakArrangementConstraint;
import at.ac.tuwien.dbai.ges.solver.constraint.hierarchy.BreakConstraint;
import at.ac.tuwien.dbai.ges.solver.constraint.hierarchy.Constraint;
import at.ac.tuwien.dbai.ges.solver.solution.Break;
import at.ac.tuwien.dbai.ges.solver.solution.Shift;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

public class BreakDefinition {
	public List<BreakConfiguration> configurations = new ArrayList<>();
	public Map<String, BreakType> types = new HashMap<>();

	/**
	 * An empty configuration used when no configuration matches, so the caller still gets the
	 * type-wide arrangement constraints.
	 */
	private BreakConfiguration dummy = new BreakConfiguration();

	public Stream<BreakConstraint> getBreakConstraints(Break b) {
		// The break id must be a key of types, or the lookup yields null.
		return types.get(b.id).localConstraints.stream();
	}

	public Stream<BreakArrangementConstraint> getBreakArrangementConstraints(String employee, int day,
			Shift shift) {
		// Only the first configuration in list order whose filter is null or accepts the shift
		// adds constraints, so list order sets priority. The arrangement constraints of every
		// break type are always appended.
		return Stream.concat(configurations.stream()
				.filter(i -> i.filter == null || i.filter.applies(employee, day, shift))
				.findFirst().orElse(dummy).constraints.stream(),
				types.values().stream().flatMap(i -> i.constraints.stream()));
	}

	public Stream<Constraint> getConstraints() {
		return Stream.concat(
				types.values().stream().flatMap(i -> Stream.concat(i.localConstraints.stream(), i.constraints.stream())),
				configurations.stream().flatMap(i -> i.constraints.stream()));
	}
}
