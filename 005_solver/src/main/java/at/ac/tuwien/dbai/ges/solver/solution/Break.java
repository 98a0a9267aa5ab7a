package at.ac.tuwien.dbai.ges.solver.solution;

/**
 * Shift interval where an employee is not working
 */
public class Break {
	public String id;
	/** minutes after midnight, inclusive */
	public int start;
	/** minutes after midnight, exclusive */
	public int end;

	/**
	 * Minutes, end exclusive: start 720, end 750 gives 30.
	 */
	public int getDuration() {
		return end - start;
	}

}
