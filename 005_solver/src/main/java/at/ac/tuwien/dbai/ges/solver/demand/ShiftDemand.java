/*
 * Holds one shift demand: a shift type, an optional overall requirement and per-skill requirement
 * constraints keyed by skill name. clone builds a copy whose skill map and constraint objects are
 * cloned one by one rather than shared.
 */
package at.ac.tuwien.dbai.ges.solver.demand;

import at.ac.tuwien.dbai.ges.solver.constraint.shift.ShiftRequirementConstraint;

import java.util.HashMap;
import java.util.Map;

/**
 * Original shift information as given by the client
 */
public class ShiftDemand implements Cloneable {
	public String id;
	public String shift;
	public ShiftRequirementConstraint requirement;
	public Map<String, ShiftRequirementConstraint> skillConstraints = new HashMap<>();

	public ShiftDemand clone() {
		ShiftDemand demand = new ShiftDemand();
		demand.id = this.id;
		demand.shift = this.shift;
		if (this.requirement != null)
			demand.requirement = this.requirement.clone();
		for (Map.Entry<String, ShiftRequirementConstraint> entry : this.skillConstraints.entrySet()) {
			demand.skillConstraints.put(entry.getKey(), entry.getValue().clone());
		}
		return demand;
	}

}
