/*
 * A break type, with its constraints on single breaks in localConstraints and on break
 * arrangements in constraints.
 */
package at.ac.tuwien.dbai.ges.solver.definition;

import at.ac.tuwien.dbai.ges.solver.constraint.hierarchy.BreakArrangementConstraint;
import at.ac.tuwien.dbai.ges.solver.constraint.hierarchy.BreakConstraint;

import java.util.ArrayList;
import java.util.List;

public class BreakType {
	public String id;

	public List<BreakConstraint> localConstraints = new ArrayList<>();
	public List<BreakArrangementConstraint> constraints = new ArrayList<>();
}
