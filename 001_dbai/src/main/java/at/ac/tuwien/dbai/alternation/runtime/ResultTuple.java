package at.ac.tuwien.dbai.alternation.runtime;

import java.util.ArrayList;
import java.util.List;

/**
 * The result of a state's computation step:
- The accept bit indicating that the input is accepted
- The reject bit indicating that the input is not accepted
- The forall bit indicating that all successors have to accept (otherwise one suffices)
 * 
 * together with the list of successor configurations.
 */
public class ResultTuple<GWorktape> {
	/**
	 * A successor configuration: the next state and its worktape
	 */
	protected static class AtmConfiguration<GWorktape> {
		public byte state;
		public GWorktape worktape;
		
		public AtmConfiguration(byte state, GWorktape worktape) {
			this.state = state;
			this.worktape = worktape;
		}
	}
	
	/**
	 * Shared instances. Their successor lists are shared too, so adding to them changes every
	 * user.
	 */
	public static final ResultTuple ACCEPT
	= new ResultTuple<>(true,false,false);
	public static final ResultTuple REJECT
	= new ResultTuple<>(false,true,false);
	
	/**
	 * ATMsimple reads accept first, then reject. With neither bit set, forall selects
	 * all-successors or one-successor evaluation.
	 */
	protected boolean accept;
	protected boolean reject;
	protected boolean forall;
	
	protected List<AtmConfiguration<GWorktape>> successors;   //list of successors
	
	public ResultTuple(boolean accept, boolean reject, boolean forall) {
		this.accept = accept;
		this.reject = reject;
		this.forall = forall;
		this.successors = new ArrayList<AtmConfiguration<GWorktape>>();
	}
	
	/**
	 * Fill in the next state and the worktape
	 */
	public void add(byte state, GWorktape worktape) {
		// The worktape is stored by reference. Successors that share one worktape object all see
		// its last contents.
		this.successors.add(new AtmConfiguration(state, worktape));
	}
}
