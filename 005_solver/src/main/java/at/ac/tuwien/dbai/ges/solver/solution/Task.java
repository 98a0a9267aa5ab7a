package at.ac.tuwien.dbai.ges.solver.solution;

/**
 * Scheduled work interval in a task instance
 */
public class Task {
	public String demandId;
	/** minutes after midnight, inclusive */
	public int start;
	/** minutes after midnight, exclusive */
	public int end;

	/**
	 * Minutes, end exclusive: 600 to 660 gives 60.
	 */
	public int getDuration() {
		return end - start;
	}
}
