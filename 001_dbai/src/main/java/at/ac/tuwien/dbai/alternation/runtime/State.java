package at.ac.tuwien.dbai.alternation.runtime;

public abstract class State<GInputtape, GWorktape> {

	/**
	 * Set by ATMsimple.compute before each run. It holds the same input for every state.
	 */
	public GInputtape atmInputtape;
	
	/**
	 * We require each state to take one worktape as the input, as it
	 * is the main component not only for the computation, but also
	 * for the evaluation of the own state. Please provide a separate
	 * copy of the worktape for each successor - the next level will
	 * otherwise work on the object provided!
	 * 
	 * @param sourceWorktape The worktape the state will work on
	 * @return The result, including the successor states and worktapes
	 */
	public abstract ResultTuple<GWorktape> compute(GWorktape sourceWorktape);

	/**
	 * Store the input for later access
	 * @param atmInputtape The input
	 */
	public void setInput(GInputtape atmInputtape) {
		this.atmInputtape = atmInputtape;
	}
}
