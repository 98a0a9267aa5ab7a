/*
 * Evaluates an alternating machine by depth-first search that allows configurations to repeat
 * along the current path, using a three-valued result in which null means undecided. Reaching a
 * node that is still on the predecessors stack marks it as a cycle leader and returns null.
 * Undecided children are recorded with addNullEdge and leave their parent undecided. When a leader
 * finishes, force pushes its value to undecided parents through reevaluate. Once no leader
 * remains, killSubCycles sets every leader still ranked to false, so a cycle that never reaches a
 * decision is rejected.
 */
package at.ac.tuwien.dbai.staff.dvorak.alternation.runtime;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.Stack;

public class ATMcyclic<GInputtape, GWorktape extends InterfaceWorktape<GInputtape>>
		implements ATM<GInputtape, GWorktape> {
	private Map<Byte, State<GInputtape, GWorktape>> states;
	private byte startState;
	private GWorktape worktape;
	/**
	 * A node enters cycleLeader when the search reaches it again while it is still on the path,
	 * and leaves once it finishes or force decides it. All three collections are created once, in
	 * the constructor, and compute does not clear them.
	 */
	private Set<ComputationNode<GWorktape>> cycleLeader; // all loop leader in
															// the tree
	private Stack<ComputationNode<GWorktape>> predecessors; // nodes on the
															// current path
	private Stack<ComputationNode<GWorktape>> cycleLeaderRanking; // cycle leaders
																	// still
																	// without a
																	// value
	private ComputationTreeCyclic<GWorktape> computationTree;

	public ATMcyclic(Map<Byte, State<GInputtape, GWorktape>> states,
			GWorktape worktape, byte startState) {
		this.cycleLeader = new HashSet<ComputationNode<GWorktape>>();
		this.predecessors = new Stack<ComputationNode<GWorktape>>();
		this.cycleLeaderRanking = new Stack<ComputationNode<GWorktape>>();
		this.states = states;
		this.startState = startState;
		this.worktape = worktape;
	}

	public boolean compute(GInputtape input) {
		computationTree = new ComputationTreeCyclic<GWorktape>();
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

	// returns true or false once a node is decided, null while it depends on
	// an unresolved cycle
	private Boolean computeNode(ComputationNode<GWorktape> node) {
		// check if worktape configuration and state was already computed
		if (computationTree.containsKey(node))
			return computationTree.get(node);
		// The memo lookup comes first, so a node already stored as undecided returns null without
		// becoming a leader.
		if (predecessors.contains(node)) {
			cycleLeader.add(node);
			return null;
		}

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

		if (result.accept) {
			computationTree.put(node, true);
			return true;
		}

		if (result.reject) {
			computationTree.put(node, false);
			return false;
		}

		// Worked case: universal A has one existential successor B, whose only successor is A. B
		// finds A on the path, which makes A a leader, and B stores null. A then sees only null
		// children and is the last leader, so it is set false. force reevaluates B; all of B's
		// children are false, so B becomes false and compute returns false.
		Boolean childResult = null;
		boolean returnNull = false;
		if (result.forall) // Forall-State
		{
			node.setQuantifier(true);
			predecessors.push(node);
			for (ResultTuple.AtmConfiguration<GWorktape> work : result.successors) {
				ComputationNode<GWorktape> node2 = new ComputationNode<GWorktape>(
						work.state, work.worktape);
				computationTree.addEdge(node, node2);
				childResult = computeNode(node2);
				if (childResult == null) {
					computationTree.addNullEdge(node, node2);
					returnNull = true;
				} else {
					// One false child decides a universal node even while other children are
					// undecided. If this node is a leader, force passes false to its undecided
					// parents, and once no leader is left killSubCycles settles the nested ones.
					if (!childResult) {
						computationTree.put(node, false);
						predecessors.pop();
						if (cycleLeader.contains(node)) {
							force(node, false);
							if (cycleLeader.isEmpty()) {
								killSubCycles();
							}
							return false;
						}

						return false;
					}
				}
			}
			// berechne nun return

			if (returnNull) {
				predecessors.pop();
				if (cycleLeader.contains(node)) {
					cycleLeader.remove(node);
					if (cycleLeader.isEmpty()) {
						computationTree.put(node, false);
						force(node, false);
						killSubCycles();
						return false;
					}
					computationTree.put(node, null);
					cycleLeaderRanking.push(node);
					return null;
				} else {
					// A non-leader with undecided children stays null. It can get a value later
					// through reevaluate, when one of its children is forced.
					computationTree.put(node, null);
					return null;
				}
			} else {
				// Every child was decided true, or there were none, so the universal node is true.
				computationTree.put(node, true);
				predecessors.pop();
				if (cycleLeader.contains(node)) {
					cycleLeader.remove(node);
					force(node, true);
					if (cycleLeader.isEmpty()) {
						killSubCycles();
					}
					return true;
				}

				return true;
			}

			// Oder Branch
		} else {
			// Mirrors the universal branch with true and false swapped: one true child decides the
			// node, and all children false, or none at all, make it false.
			node.setQuantifier(false);
			predecessors.push(node);
			for (ResultTuple.AtmConfiguration<GWorktape> work : result.successors) {
				ComputationNode<GWorktape> node2 = new ComputationNode<GWorktape>(
						work.state, work.worktape);
				computationTree.addEdge(node, node2);
				childResult = computeNode(node2);
				if (childResult == null) {
					returnNull = true;
					computationTree.addNullEdge(node, node2);
				} else {
					if (childResult) {
						computationTree.put(node, true);
						predecessors.pop();
						if (cycleLeader.contains(node)) {
							cycleLeader.remove(node);
							force(node, true);
							if (cycleLeader.isEmpty()) {
								killSubCycles();
							}
							return true;
						}

						return true;

					}
				}
			}
			// berechne nun return
			if (returnNull) {
				predecessors.pop();
				if (cycleLeader.contains(node)) {
					cycleLeader.remove(node);
					if (cycleLeader.isEmpty()) {
						computationTree.put(node, false);
						force(node, false);
						killSubCycles();
						return false;
					}
					computationTree.put(node, null);
					cycleLeaderRanking.push(node);
					return null;
				} else {
					computationTree.put(node, null);
					return null;

				}
			} else {
				computationTree.put(node, false);
				predecessors.pop();
				if (cycleLeader.contains(node)) {
					cycleLeader.remove(node);
					force(node, false);
					if (cycleLeader.isEmpty()) {
						killSubCycles();
					}
					return false;
				}

				return false;

			}
		}
	}

	
	/**
	 * Clears the node from both leader collections before propagating, so a node decided here is
	 * off cycleLeaderRanking before killSubCycles runs. Only parents stored as undecided are
	 * reevaluated; parents that are already decided keep their value.
	 */
	private void force(ComputationNode<GWorktape> node, boolean acceptance) {
		cycleLeader.remove(node);
		cycleLeaderRanking.remove(node);
		

		for (ComputationNode<GWorktape> parent : computationTree
				.getParents(node)) {
			if (computationTree.containsKey(parent) && computationTree.get(parent) == null)
				reevaluate(parent, acceptance);

		}
		computationTree.removeNullEdges(node);

	}

	// sets all remaining ranked cycle leaders to false
	private void killSubCycles() {
		// A popped node that already has a value breaks the rule that ranked leaders are
		// undecided, so it raises an exception. Each force here may decide parents, and force
		// removes them from the stack before they can be popped.
		while (!cycleLeaderRanking.isEmpty()) {
			ComputationNode<GWorktape> node = cycleLeaderRanking.pop();
			if (computationTree.get(node) != null) {
				throw new RuntimeException("error in kill sub cycles");
			} else {
				computationTree.put(node, false); 
				force(node, false);
			}

		}
	}

	/**
	 * Runs only for parents stored as null. For a universal parent, a false child decides it false
	 * at once, while a true child decides it true only when every recorded child is decided; a
	 * false child met in that check throws. Existential parents mirror this. Each decision calls
	 * force, so values climb until they reach nodes that are decided or still undecided.
	 */
	private void reevaluate(ComputationNode<GWorktape> parent,
			boolean acceptance) {
		boolean returnNull = false;
		if (parent.isAllQuantified())
		{
			if (acceptance) // wenn child einen parent bitte acceptance wollen,
			{
				for (ComputationNode<GWorktape> child : computationTree
						.getChildren(parent)) {
					if (computationTree.get(child) == null) {
						returnNull = true;
						break;
					} else {
						if (computationTree.get(child).equals(false))
							throw new RuntimeException("error in reevaluate");
					}
				}

				if (!returnNull) {
					computationTree.put(parent, true);
					force(parent, true);
				}

			} else // wenn child einen parent NICHT acceptance will
			{
				computationTree.put(parent, false);
				force(parent, false);
			}

		} else { // parent is existentially quantified (at least one successor)
			if (!acceptance) // wenn child einen parent NICHT acceptance will
			{
				for (ComputationNode<GWorktape> child : computationTree
						.getChildren(parent)) {

					if (computationTree.get(child) == null) {
						returnNull = true;
						break;
					} else {
						if (computationTree.get(child).equals(true))
							throw new RuntimeException("error in reevaluate");
					}
				}
				if (!returnNull) {
					computationTree.put(parent, false);
					force(parent, false);
				}

			} else // wenn child einen parent acceptance will
			{

				computationTree.put(parent, true);
				force(parent, true);
			}

		}

	}

	public ComputationTree<GWorktape> getComputationTree() {
		return computationTree;
	}

}
