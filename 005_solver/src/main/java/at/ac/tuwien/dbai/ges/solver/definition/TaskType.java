/*
 * A task type whose defaults stay when the source omits the optional fields.
 */
package at.ac.tuwien.dbai.ges.solver.definition;

import java.util.ArrayList;
import java.util.List;

public class TaskType {
	public String id;
	public String name;
	public List<String> prerequisites = new ArrayList<>();
	public boolean isWork = true;
	public int reAq = 0;
}
