package at.ac.tuwien.dbai.alternation.runtime;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.Stack;

/**
 * Implementation of the Alternating Turing Machine for cyclic graphs.
 *
 * @param <GInputtape>
 *            Set of input symbols.
 * @param <GWorktape>
 *            Set of worktape symbols.
 */
public class ATMacceptCyclic<GInputtape, GWorktape extends InterfaceWorktape<GInputtape>>
		implements ATM<GInputtape, GWorktape>
{

	/** Driver states of the ATM. */
	private Map<Byte, State<GInputtape, GWorktape>> states;
	
	/** ID of the start state. */
	private byte startState;

	/** Worktape of the ATM. */
	private GWorktape worktape;

	/** Computation tree of one run. */
	private ComputationTreeCyclic<GWorktape> computationTree;

	/**
	 * Constructor
	 * 
	 * @param states
	 *            Driver states of the ATM.
	 * @param worktape
	 *            Worktape of the ATM.
	 * @param startState
	 *            ID of the start state.
	 */
	public ATMacceptCyclic(Map<Byte, State<GInputtape, GWorktape>> states, GWorktape worktape, byte startState)
	{
		this.states = states;
		this.startState = startState;
		this.worktape = worktape;
	}

	/* Begin of Fields, Constructors and Methods for cyclic computation */

	/** List of cycle leaders */
	private Set<ComputationNode<GWorktape>> cycleLeader = new HashSet<>();

	/** List of predecessors */
	private Stack<ComputationNode<GWorktape>> predecessors = new Stack<>();

	/** Stack for the cycle leader ranking */
	private Stack<ComputationNode<GWorktape>> cycleLeaderRanking = new Stack<>();

	/**
	 * Alternating Turing Machine acceptance run.
	 * 
	 * @param input
	 *            Input to the ATM.
	 * @return Result of the ATM acceptance run.
	 */
	@Override
	public boolean compute(GInputtape input)
	{
		{ // Initialize the worktape and the computation tree.
			// The tree is rebuilt on every run. Every state and the worktape receive the new input
			// before the root node is created.
			computationTree = new ComputationTreeCyclic<>();
			
			for (State<GInputtape, GWorktape> state : states.values())
				state.setInput(input);
			
			worktape.reset(input);
		}
		ComputationNode<GWorktape> rootNode = new ComputationNode<GWorktape>(startState, worktape);
		computationTree.setRoot(rootNode);
		return computeNode(rootNode);
	}

	/**
	 * Actual computation of a node in the computation tree.
	 * 
	 * @param node
	 *            the node to compute
	 * @return result of the node, null while it depends on an open cycle
	 */
	private Boolean computeNode(ComputationNode<GWorktape> node)
	{
		// check for existence
		if (computationTree.containsKey(node))
			return computationTree.get(node);
		
		// check for cycle
		if (predecessors.contains(node))
		{
			// The node is already on the current search path, so it closes a cycle. It becomes a
			// cycle leader, and its value stays open (null) until the cycle is resolved.
			cycleLeader.add(node);
			return null;
		}
		
		// compute
		GWorktape worktape = (GWorktape) node.worktape.clone();
		// The state works on a clone, so the worktape stored in the node is left as it was.
		ResultTuple<GWorktape> result = states.get(node.state).compute(worktape);

		// start cyclic from here
		if (result.accept)
		{
			computationTree.put(node, true);
			return true;
		}

		if (result.reject)
		{
			computationTree.put(node, false);
			return false;
		}

		// childResult keeps the result of the latest child, and returnNull records that at least one
		// child is still open.
		Boolean childResult = null;
		boolean returnNull = false;
		if (result.forall) // forall quantification
		{
			node.setQuantifier(true);
			// Pushed before descending, so a child that leads back to this node is recognised as a
			// cycle.
			predecessors.push(node);

			for (ResultTuple.AtmConfiguration<GWorktape> work : result.successors)
			{
				ComputationNode<GWorktape> node2 = new ComputationNode<GWorktape>(work.state, work.worktape);
				computationTree.addEdge(node, node2);

				// A stored value is returned without recomputation. A stored null means the child
				// is waiting on a cycle.
				childResult = computeNode(node2);
				if (childResult == null)
				{
					returnNull = true;
					// Null edges record which open children force must revisit later.
					computationTree.addNullEdge(node, node2);
				}
				else if (!childResult)
				{
					// One rejecting child decides a universal node. The path entry is popped
					// before returning.
					computationTree.put(node, false);
					predecessors.pop();
					if (cycleLeader.contains(node))
					{
						// force also removes the node from cycleLeader. Once no leader is open,
						// the ranked leaders that remain are settled as accepting.
						force(node, false);
						if (cycleLeader.isEmpty())
							killSubCycles();
					}
					
					return false;
				}
			}
			
			if (returnNull)
			{
				predecessors.pop();
				if (cycleLeader.contains(node))
				{
					cycleLeader.remove(node);
					// This was the last open leader, so the cycle closed without any rejecting
					// branch and the node is accepted.
					if (cycleLeader.isEmpty())
					{
						computationTree.put(node, true);
						force(node, true);
						killSubCycles();
						return true;
					}
					else
					{
						computationTree.put(node, null);
						// Other leaders are still open, so the node waits on the ranking stack for
						// force or killSubCycles.
						cycleLeaderRanking.push(node);
						return null;
					}
				}
				else
				{
					// Not a leader: its value is settled later by reevaluate, when a leader it
					// depends on is forced.
					computationTree.put(node, null);
					return null;
				}
			}
			else
			{
				// Every child accepted, which includes the case of no successors at all.
				computationTree.put(node, true);
				predecessors.pop();
				if (cycleLeader.contains(node))
				{
					cycleLeader.remove(node);
					force(node, true);
					if (cycleLeader.isEmpty())
						killSubCycles();
					return true;
				}
				else
				{
					return true;
				}
			}
		}
		else
		// existential quantification
		{
			node.setQuantifier(false);
			predecessors.push(node);

			for (ResultTuple.AtmConfiguration<GWorktape> work : result.successors)
			{
				ComputationNode<GWorktape> node2 = new ComputationNode<GWorktape>(work.state, work.worktape);
				computationTree.addEdge(node, node2);

				childResult = computeNode(node2);
				if (childResult == null)
				{
					returnNull = true;
					computationTree.addNullEdge(node, node2);
				}
				else if (childResult)
				{
					// One accepting child decides an existential node.
					computationTree.put(node, true);
					predecessors.pop();
					if (cycleLeader.contains(node))
					{
						cycleLeader.remove(node);
						force(node, true);
						if (cycleLeader.isEmpty())
							killSubCycles();
						return true;
					}
					else
						return true;
				}
			}

			if (returnNull)
			{
				predecessors.pop();
				if (cycleLeader.contains(node))
				{
					cycleLeader.remove(node);
					if (cycleLeader.isEmpty())
					{
						// As in the universal case, closing the last open cycle accepts the
						// leader.
						computationTree.put(node, true);
						force(node, true);
						killSubCycles();
						return true;
					}
					else
					{
						computationTree.put(node, null);
						cycleLeaderRanking.push(node);
						return null;
					}
				}
				else
				{
					computationTree.put(node, null);
					return null;
				}
			}
			else
			{
				// No child accepted, which includes the case of no successors at all.
				computationTree.put(node, false);
				predecessors.pop();
				if (cycleLeader.contains(node))
				{
					cycleLeader.remove(node);
					force(node, false);
					if (cycleLeader.isEmpty())
						killSubCycles();
					return false;
				}
				else
				{
					return false;
				}
			}
		}
	}

	/**
	 * A cycle has ended and the acceptance value is now known.
	 * 
	 * @param node
	 *            the cycleLeader of one cycle
	 * @param acceptance
	 *            true iff node is accepted
	 */
	private void force(ComputationNode<GWorktape> node, boolean acceptance)
	{
		// Clears the node from the leader bookkeeping, then pushes its value to every parent that
		// is still open. The node's null edges are dropped last.
		cycleLeader.remove(node);
		cycleLeaderRanking.remove(node);
		for (ComputationNode<GWorktape> parent : computationTree.getParents(node))
			if (computationTree.containsKey(parent) && computationTree.get(parent) == null)
				reevaluate(parent, acceptance);
		computationTree.removeNullEdges(node);
	}

	private void killSubCycles()
	{
		while(!cycleLeaderRanking.isEmpty())
		{
			// Every ranked leader must still be open here. A decided one means the bookkeeping is
			// out of step.
			ComputationNode<GWorktape> node = cycleLeaderRanking.pop();
			if(computationTree.get(node) == null)
			{
				// Leaders still left over when the outermost cycle closes are accepted.
				computationTree.put(node, true);
				force(node, true);
			}
			else
				throw new RuntimeException("error in kill sub cycles");
		}
	}

	/**
	 * Reevaluation at a node whose successors have been forced by some node.
	 * 
	 * @param parent
	 *            the node to reevaluate
	 * @param acceptance
	 *            true iff isAccepted
	 */
	private void reevaluate(ComputationNode<GWorktape> parent, boolean acceptance)
	{
		boolean returnNull = false;
		// A universal parent becomes true only once no child is open; a single accepted child
		// cannot settle it.
		if (parent.isAllQuantified())
			if (acceptance)
			{
				// the already reevaluated children are true=accepted
				for (ComputationNode<GWorktape> child : computationTree.getChildren(parent))
					if (computationTree.get(child) == null)
					{
						returnNull = true;
						break;
					}
					else if (computationTree.get(child).equals(false))
						throw new RuntimeException("error in reevaluate");
				if (!returnNull)
				{
					computationTree.put(parent, true);
					force(parent, true);
				}
			}
			else
			{
				// this node can only be forced false, by this one child.
				computationTree.put(parent, false);
				// force carries the value on to the grandparents recursively.
				force(parent, false);
			}
		else if (!acceptance)
		{
			// the already reevaluated children are false=not accepted
			for (ComputationNode<GWorktape> child : computationTree.getChildren(parent))
				if (computationTree.get(child) == null)
				{
					returnNull = true;
					break;
				}
				else if (computationTree.get(child).equals(true))
				throw new RuntimeException("error in reevaluate");
			// An existential parent becomes false only once every child is decided and none of
			// them accepted.
			if (!returnNull)
			{
				computationTree.put(parent, false);
				force(parent, false);
			}
		}
		else
		{
			// this node can only be forced true, by this one child.
			computationTree.put(parent, true);
			force(parent, true);
		}
	}

	/* End of Fields, Constructors and Methods for cyclic computation */

	@Override
	public ComputationTree<GWorktape> getComputationTree()
	{
		return computationTree;
	}

}
