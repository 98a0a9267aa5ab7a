/*
 * Evaluates an alternating machine by depth-first search from a start configuration. At each node
 * it asks that state's compute for accept, reject or a list of successors, and it records every
 * decided node and each edge in a ComputationTree that also serves as a memo. A universal node
 * stops at its first false successor and an existential node at its first true one, so any later
 * successors are neither explored nor added. A configuration is reused only after it has been
 * decided, so the configurations must form no cycles; a path leading back to a node still being
 * computed would recurse without end.
 */
package at.ac.tuwien.dbai.staff.dvorak.alternation.runtime;

import java.util.Map;

public class ATMacyclic<GInputtape, GWorktape extends InterfaceWorktape<GInputtape>>
		implements ATM<GInputtape, GWorktape> {
	private Map<Byte, State<GInputtape, GWorktape>> states;
	private byte startState;
	private GWorktape worktape;

	private ComputationTree<GWorktape> computationTree;

	public ATMacyclic(Map<Byte, State<GInputtape, GWorktape>> states,
			GWorktape worktape, byte startState) {
		this.states = states;
		this.startState = startState;
		this.worktape = worktape;
	}

	public boolean compute(GInputtape input) {
		// Each call builds a new tree, so getComputationTree reflects only the latest compute and
		// returns null before the first call.
		computationTree = new ComputationTree<GWorktape>();

		// resets all states and worktape to initial value
		for (State<GInputtape, GWorktape> state : states.values())
			state.setInput(input);
		worktape.reset(input);

		// create root node and start recursive computation
		ComputationNode<GWorktape> rootNode = new ComputationNode<GWorktape>(
				startState, worktape);
		computationTree.setRoot(rootNode);
		return computeNode(rootNode);
	}

	private boolean computeNode(ComputationNode<GWorktape> node) {
		// check if worktape configurtation and state was already computed
		if (computationTree.containsKey(node))
			return computationTree.get(node);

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

		// Accept is tested before reject, so a tuple flagged with both counts as accepting.
		if (result.accept) {
			computationTree.put(node, true);

			return true;
		}

		if (result.reject) {
			computationTree.put(node, false);
			return false;
		}

		// With no successors the loop is skipped, so a universal node is true and an existential
		// node is false.
		if (result.forall) // Forall
		{
			node.setQuantifier(true);
			for (ResultTuple.AtmConfiguration<GWorktape> work : result.successors) {
				ComputationNode<GWorktape> node2 = new ComputationNode<GWorktape>(
						work.state, work.worktape);
				// The edge is added before the child is evaluated, so a child answered from the
				// memo is still linked under this parent.
				computationTree.addEdge(node, node2);

				if (!computeNode(node2)) {
					computationTree.put(node, false);
					return false;
				}
			}
			computationTree.put(node, true);

			return true;
		} // Exists
		else
		{
			node.setQuantifier(false);
			for (ResultTuple.AtmConfiguration<GWorktape> work : result.successors) {
				ComputationNode<GWorktape> node2 = new ComputationNode<GWorktape>(
						work.state, work.worktape);
				computationTree.addEdge(node, node2);

				if (computeNode(node2)) {
					computationTree.put(node, true);
					return true;
				}
			}

			computationTree.put(node, false);
			return false;
		}

	}

	public ComputationTree<GWorktape> getComputationTree() {
		return computationTree;
	}
}
