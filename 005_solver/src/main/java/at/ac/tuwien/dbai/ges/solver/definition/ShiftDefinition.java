/*
 * Shift types and shift groups keyed by id, plus constraints that apply to every shift. Provides
 * the constraints of one shift type or of all types.
 */
package at.ac.tuwien.dbai.ges.solver.definition;

import at.ac.tuwien.dbai.ges.solver.constraint.hierarchy.Constraint;
import at.ac.tuwien.dbai.ges.solver.constraint.hierarchy.ShiftConstraint;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

public class ShiftDefinition {
	public Map<String, ShiftType> shiftTypes;
	public Map<String, List<String>> shiftGroups;
	public List<ShiftConstraint> globalShiftConstraints;
	public boolean allowBorderShifts = false;

	public ShiftDefinition() {
		shiftTypes = new HashMap<>();
		shiftGroups = new HashMap<>();
		globalShiftConstraints = new ArrayList<>();
	}

	/**
	 * shiftTypeId must be a key of shiftTypes. The global constraints are appended to the type's
	 * own constraints.
	 */
	public Stream<ShiftConstraint> getShiftConstraints(String shiftTypeId) {
		return Stream.concat(shiftTypes.get(shiftTypeId).shiftTypeConstraints.stream(), globalShiftConstraints.stream());
	}

	/**
	 * Here the global constraints appear only once, not once per type.
	 */
	public Stream<Constraint> getConstraints() {
		return Stream.concat(shiftTypes.values().stream().flatMap(i -> i.shiftTypeConstraints.stream()),
				globalShiftConstraints.stream());
	}

}
