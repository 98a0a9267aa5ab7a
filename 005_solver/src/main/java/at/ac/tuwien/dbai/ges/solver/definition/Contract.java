/*
 * Contract data: constraints on shift arrangements and on single shifts, and a map from skill to a
 * double. AbstractEmployee.updateSkillCache takes the keys of that map as the employee's skills.
 */
package at.ac.tuwien.dbai.ges.solver.definition;

import at.ac.tuwien.dbai.ges.solver.constraint.hierarchy.ShiftArrangementConstraint;
import at.ac.tuwien.dbai.ges.solver.constraint.hierarchy.ShiftConstraint;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Contract {
	public String id;
	public String parent;
	public String label;
	public boolean workSwitchesPerShift = true;

	public List<ShiftArrangementConstraint> arrangementConstraints = new ArrayList<>();
	public List<ShiftConstraint> shiftConstraints = new ArrayList<>();
	public Map<String, Double> skills = new HashMap<>();

	public String shiftTypes;
}
