package at.ac.tuwien.dbai.alternation.runtime;

import java.util.Iterator;
import java.util.Map;

/**
 * A simple, straightforward implementation of the ATM.
 * 
 * The computation tree is evaluated recursively: every universal state is
 * treated as a forall state and every existential state as an exists state.
 */
public class ATMsimple<GInputtape, // The input type
		GWorktape extends InterfaceWorktape<GInputtape>> // The worktape type
		implements ATM<GInputtape, GWorktape> {

	private Map<Byte, State<GInputtape, GWorktape>> states;

	private byte startState;
	private GWorktape worktape;

	public ATMsimple(
			Map<Byte, State<GInputtape, GWorktape>> states,
			GWorktape worktape,
			byte startState
	) {
		this.states = states;
		this.startState = startState;
		this.worktape = worktape;
	}

	/**
	 * Evaluates the subtree below this node recursively, with no memo of visited configurations.
	 * Successors that lead back to an earlier configuration therefore keep recursing and never
	 * return.
	 */
	private boolean computeNode (ComputationNode<GWorktape> currentNode) {
		
		// Cloned so that whatever the state writes to its worktape leaves the node's own copy
		// unchanged.
		GWorktape currentWorktape = (GWorktape)currentNode.worktape.clone();
		
		State<GInputtape, GWorktape> currentState;
		
		currentState = states.get(currentNode.state);
		
		ResultTuple<GWorktape> currentRes = currentState.compute(currentWorktape);
		
		// Accept is tested before reject, so a result with both bits set accepts.
		if (currentRes.accept) {
			return true;
		} else if (currentRes.reject) {
			return false;
		} else { // existential or forall mode
			
			ComputationNode<GWorktape> currentSuccessorNode;
			
			if (currentRes.forall) {
				
				currentNode.setQuantifier(true);
			// An empty successor list accepts. The first rejecting successor stops the loop.
			for (ResultTuple.AtmConfiguration<GWorktape> successor : currentRes.successors) {
				
				currentSuccessorNode =
						new ComputationNode<GWorktape>(successor.state, successor.worktape);
				
				if (!computeNode(currentSuccessorNode)) {
					
					return false;
					
				}
				
			}
			
			return true;
			
			} else { // exists mode			

			currentNode.setQuantifier(false);

			// An empty successor list rejects. The first accepting successor stops the loop.
			for (ResultTuple.AtmConfiguration<GWorktape> successor : currentRes.successors) {

				currentSuccessorNode =
						new ComputationNode<GWorktape>(successor.state, successor.worktape);

					if (computeNode(currentSuccessorNode)) {

						return true;

					}

				}

				// Reached only if no successor accepted
				return false;
			}
		}
	}

	@Override
	public boolean compute(GInputtape input) {

		// Every state receives the input before the run, because any of them may be reached.
		for (State<GInputtape, GWorktape> state : this.states.values())
			state.setInput(input);

		// The machine's own worktape is reset to the input. The root node then takes a clone of
		// it.
		this.worktape.reset(input);

		ComputationNode<GWorktape> rootNode =
				new ComputationNode<GWorktape>(startState, worktape);

		return computeNode(rootNode);
	}

	@Override
	public ComputationTree<GWorktape> getComputationTree() {
		return null;
	}

}
