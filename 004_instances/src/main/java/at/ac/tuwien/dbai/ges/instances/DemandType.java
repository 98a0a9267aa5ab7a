package at.ac.tuwien.dbai.ges.instances;

/**
 * Enum to define the type of demand configurations.
 *
 */
public enum DemandType {
	/**
	 * Only TASKS makes ScheduleGenerator run the task generator; the other values skip it.
	 */
	TASKS, // Generate using task generator
	TIME,
	SHIFTS
}
