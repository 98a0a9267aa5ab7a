/*
 * Decides acceptance of an alternating machine by depth-first search over its configurations,
 * storing each node's result in a ComputationTree that stays available after the run. compute
 * passes the input to every state, resets the shared worktape and then evaluates from the start
 * configuration. Each node's state returns accept, reject, or successors under a universal or
 * existential quantifier. Nothing tracks the current path, so the configurations reached are
 * expected to form no cycle.
 */
package at.ac.tuwien.dbai.alternation.runtime;

import java.util.Map;

public class ATMacyclic<GInputtape, GWorktape extends InterfaceWorktape<GInputtape>> implements ATM<GInputtape, GWorktape>
{

	private Map<Byte, State<GInputtape, GWorktape>> states;
	private byte startState;
	private GWorktape worktape;
	private ComputationTree<GWorktape> computationTree;
	
	public ATMacyclic(Map<Byte, State<GInputtape, GWorktape>> states, GWorktape worktape, byte startState)
	{
		this.states = states;
		this.startState = startState;
		this.worktape = worktape;
	}
	
	@Override
	public boolean compute(GInputtape input)
    {
		{
			computationTree = new ComputationTree<>();
			
			for (State<GInputtape, GWorktape> state : states.values())
				state.setInput(input);
			
			worktape.reset(input);
		}
		ComputationNode<GWorktape> rootNode = new ComputationNode<GWorktape>(startState, worktape);
		computationTree.setRoot(rootNode);
		return computeNode(rootNode);
    }

	@SuppressWarnings("unchecked")
	private boolean computeNode(ComputationNode<GWorktape> node)
    {
		// A node already in the tree returns its stored value without being computed again.
		if(computationTree.containsKey(node))
			return computationTree.get(node);
		
		GWorktape worktape = (GWorktape) node.worktape.clone();
		ResultTuple<GWorktape> result = states.get(node.state).compute(worktape);
		
		if(result.accept)
		{
			computationTree.put(node, true);
			return true;
		}
		else if(result.reject)
		{
			computationTree.put(node, false);
			return false;
		}
		else if(result.forall)
		{
			node.setQuantifier(true);
			// A universal node stops at its first rejecting successor; with no successors the loop
			// is skipped and the node accepts.
			for(ResultTuple.AtmConfiguration<GWorktape> work : result.successors)
			{
				ComputationNode<GWorktape> node2 = new ComputationNode<GWorktape>(work.state, work.worktape);
				computationTree.addEdge(node, node2);
				
				if(!computeNode(node2))
				{
					computationTree.put(node, false);
					return false;
				}
			}
			computationTree.put(node, true);
			return true;
		}
		else // exists
		{
			node.setQuantifier(false);
			// An existential node stops at its first accepting successor; with no successors the
			// node rejects.
			for(ResultTuple.AtmConfiguration<GWorktape> work : result.successors)
			{
				ComputationNode<GWorktape> node2 = new ComputationNode<GWorktape>(work.state, work.worktape);
				computationTree.addEdge(node, node2);
				
				if(computeNode(node2))
				{
					computationTree.put(node, true);
					return true;
				}
			}
			computationTree.put(node, false);
			return false;
		}
    }
	
	@Override
	public ComputationTree<GWorktape> getComputationTree()
	{
		return computationTree;
	}

}
