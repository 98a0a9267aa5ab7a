/*
 * Task types by id, and task groups mapping a group id to task type ids.
 */
package at.ac.tuwien.dbai.ges.solver.definition;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TaskDefinition {

	public Map<String, TaskType> taskTypes;
	public Map<String, List<String>> taskGroups;

	public TaskDefinition() {
		taskTypes = new HashMap<>();
		taskGroups = new HashMap<>();
	}

}
