/*
 * A shift type with its own constraints, the days it may be used, and start and end bounds, each
 * -1 until set.
 */
package at.ac.tuwien.dbai.ges.solver.definition;

import at.ac.tuwien.dbai.ges.solver.constraint.hierarchy.ShiftConstraint;

import java.util.ArrayList;
import java.util.List;

public class ShiftType {
	public String id;
	public String name;
	public String label;

	public List<ShiftConstraint> shiftTypeConstraints = new ArrayList<>();

	public boolean[] validDays;
	public int earliestStart = -1;
	public int latestStart = -1;
	public int earliestEnd = -1;
	public int latestEnd = -1;
}
