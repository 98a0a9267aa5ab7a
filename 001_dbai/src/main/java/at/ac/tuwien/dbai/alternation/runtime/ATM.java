package at.ac.tuwien.dbai.alternation.runtime;

/**
 * Interface for an Alternating Turing Machine.<br>
 * When ATM acceptance run is over, it leaves computation tree for analysis.
 * 
 * @param <GInputtape>
 *            Set of input symbols.
 * @param <GWorktape>
 *            Set of worktape symbols.
 */
public interface ATM<GInputtape, GWorktape extends InterfaceWorktape<GInputtape>>
{

	/**
	 * Alternating Turing Machine acceptance run.
	 * 
	 * @param input
	 *            Input to the ATM.
	 * @return Result of the ATM acceptance run.
	 */
	public boolean compute(GInputtape input);

	/**
	 * Returns computation tree of the ATM run.
	 * 
	 * @return Computation tree of the ATM run.
	 */
	public ComputationTree<GWorktape> getComputationTree();

}
