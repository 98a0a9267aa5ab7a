/*
 * Copies the task types and task groups of a parsed Tasks document into a TaskDefinition, filling
 * its taskTypes and taskGroups maps. Each task type is also registered as a one-member group under
 * its own id, so a lookup by group id also works for a single type.
 */
package at.ac.tuwien.dbai.ges.solver.converter.task;

import at.ac.tuwien.dbai.ges.schema.TaskGroups;
import at.ac.tuwien.dbai.ges.schema.TaskTypes;
import at.ac.tuwien.dbai.ges.schema.Tasks;
import at.ac.tuwien.dbai.ges.solver.converter.ConversionContext;
import at.ac.tuwien.dbai.ges.solver.converter.ConversionException;
import at.ac.tuwien.dbai.ges.solver.converter.Converter;
import at.ac.tuwien.dbai.ges.solver.converter.DateTimeConverter;
import at.ac.tuwien.dbai.ges.solver.definition.TaskDefinition;
import at.ac.tuwien.dbai.ges.solver.definition.TaskType;

import java.util.ArrayList;
import java.util.List;

public class TaskConverter extends Converter<Tasks, TaskDefinition> {

	public TaskConverter(ConversionContext context) {
		super(Tasks.class, TaskDefinition.class, context);
	}

	@Override
	public void convert(Tasks source, TaskDefinition target) throws ConversionException {
		for (TaskTypes.TaskType type : source.getTaskTypes().getTaskType()) {
			TaskType t = new TaskType();

			t.id = type.getID();
			t.name = type.getName();
			// Absent optional elements come back as null, so the TaskType defaults stay: no
			// prerequisites, isWork true and reAq 0.
			if (type.getPrerequisites() != null)
				t.prerequisites.addAll(type.getPrerequisites().getTask());
			if (type.isIsWork() != null)
				t.isWork = type.isIsWork();
			if (type.getReAcquaintancePeriod() != null)
				t.reAq = DateTimeConverter.convertTimeSpan(type.getReAcquaintancePeriod());

			target.taskTypes.put(t.id, t);

			// The one-element group keyed by the type id is replaced by an explicit group read
			// below with the same id, because put overwrites.
			List<String> singleGroup = new ArrayList<>();
			singleGroup.add(t.id);
			target.taskGroups.put(t.id, singleGroup);
		}
		// Task groups are optional; without them only the single-type groups exist.
		if (source.getTaskGroups() != null)
			for (TaskGroups.TaskGroup g : source.getTaskGroups().getTaskGroup()) {
				List<String> group = new ArrayList<>(g.getTask());
				target.taskGroups.put(g.getID(), group);
			}
	}

}
