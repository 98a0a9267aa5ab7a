/*
 * Evaluates an alternating machine by plain depth-first recursion from the start configuration,
 * with no memo and no computation tree. A universal node fails at its first false successor and an
 * existential node succeeds at its first true one. A configuration reached along several paths is
 * evaluated again each time, and a path that returns to an earlier configuration recurses without
 * end.
 */
package at.ac.tuwien.dbai.staff.dvorak.alternation.runtime;

import java.util.Map;

public class ATMsimple<GInputtape, GWorktape extends InterfaceWorktape<GInputtape>>
		implements ATM<GInputtape, GWorktape> {
	private Map<Byte, State<GInputtape, GWorktape>> states;
	private byte startState;
	private GWorktape worktape;

	public ATMsimple(Map<Byte, State<GInputtape, GWorktape>> states,
			GWorktape worktape, byte startState) {
		this.states = states;
		this.startState = startState;
		this.worktape = worktape;
	}

	/**
	 * The resets happen before the root node is built because the root wraps this same worktape
	 * object.
	 */
	public boolean compute(GInputtape input) {
		// resets all states and worktape to initial value
		for (State<GInputtape, GWorktape> state : states.values())
			state.setInput(input);
		worktape.reset(input);

		// create root node and start recursive computation
		ComputationNode<GWorktape> rootNode = new ComputationNode<GWorktape>(
				startState, worktape);
		return computeNode(rootNode);
	}

	private boolean computeNode(ComputationNode<GWorktape> node) {
		@SuppressWarnings("unchecked")
		GWorktape worktape = (GWorktape) node.worktape.clone(); // local copy
																// of unchanged
																// worktape
																// (necessary
																// for
																// multiple
																// branches)

		// get result tuple for worktape and state
		ResultTuple<GWorktape> result = states.get(node.state).compute(worktape);

		// Accept wins over reject when both are set. With no successors, a universal node returns
		// true and an existential node returns false.
		if (result.accept) {
			return true;
		}

		if (result.reject) {
			return false;
		}

		if (result.forall) // Forall
		{
			node.setQuantifier(true);
			// Children are built straight from the successor tuples and are not linked anywhere,
			// so nothing from the search remains after compute returns.
			for (ResultTuple.AtmConfiguration<GWorktape> work : result.successors) {
				ComputationNode<GWorktape> node2 = new ComputationNode<GWorktape>(
						work.state, work.worktape);

				if (!computeNode(node2)) {
					return false;
				}
			}

			return true;
		} // Exists
		else
		{
			node.setQuantifier(false);
			for (ResultTuple.AtmConfiguration<GWorktape> work : result.successors) {
				ComputationNode<GWorktape> node2 = new ComputationNode<GWorktape>(
						work.state, work.worktape);

				if (computeNode(node2)) {
					return true;
				}
			}

			return false;
		}

	}

	// this machine keeps no computation tree
	public ComputationTree<GWorktape> getComputationTree() {
		return null;
	}
}
