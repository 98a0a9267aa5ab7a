/*
 * Records an acceptance result per computation node, since the tree itself is a map from node to
 * Boolean, together with parent-to-children edges, a registry of node instances, a name, a root,
 * and two independent tables between state ids and names. put stores each node both as an
 * acceptance key and in the registry. addEdge then swaps its arguments for the registered equal
 * instances, so edges added after put point to the objects the acceptance map holds.
 */
package at.ac.tuwien.dbai.alternation.runtime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ComputationTree<GWorktape extends InterfaceWorktape>
		extends HashMap<ComputationNode<GWorktape>, Boolean> {

	private Map<Byte, String> stateIdToName = new HashMap<Byte, String>();
	private Map<String, Byte> nameToStateId = new HashMap<String, Byte>();

	private String name;

	private ComputationNode<GWorktape> root;

	/**
	 * Maps each node to itself, so any equal node can be traded for the stored instance.
	 */
	protected Map<ComputationNode<GWorktape>, ComputationNode<GWorktape>> nodes;
	protected Map<ComputationNode<GWorktape>, List<ComputationNode<GWorktape>>> edges;

	{
		nodes =
				new HashMap<ComputationNode<GWorktape>, ComputationNode<GWorktape>> ();
		edges =
				new HashMap<ComputationNode<GWorktape>, List<ComputationNode<GWorktape>>> ();
	}

	private static final long serialVersionUID = 56155764518742618L;

	public ComputationTree() {
	}

	public void addEdge (
			ComputationNode<GWorktape> parent,
			ComputationNode<GWorktape> child) {

		ComputationNode<GWorktape> localParent = parent;
		ComputationNode<GWorktape> localChild = child;

		// stores the nodes just once, while still allowing map of edges
		// (just keys needed)
		if (nodes.containsKey (parent))
			localParent = nodes.get (parent);
		if (nodes.containsKey (child))
			localChild = nodes.get (child);

		// Child lists are created on first use and keep insertion order; adding the same edge
		// twice lists the child twice.
		if (!edges.containsKey (localParent))
			edges.put (
					localParent,
					new ArrayList<ComputationNode<GWorktape>> ());

		edges.get (localParent).add (localChild);
	}

	public ComputationNode<GWorktape> getRoot () {
		return root;
	}

	public void setRoot (ComputationNode<GWorktape> root) {
		this.root = root;
	}

	public List<ComputationNode<GWorktape>> getChildren (
			ComputationNode<GWorktape> node) {
		// Yields null for a node that was never the parent in addEdge.
		return this.edges.get (node);
	}

	public void setStateIdToName (Byte stateId, String name) {
		stateIdToName.put (stateId, name);
	};

	public void setNameToStateId (String name, Byte stateId) {
		nameToStateId.put (name, stateId);
	};

	public String getStateName (Byte stateId) {
		return stateIdToName.get (stateId);
	};

	public Byte getStateId (String name) {
		return nameToStateId.get (name);
	};

	@Override
	public Boolean put (
			ComputationNode<GWorktape> node,
			Boolean acceptance) {
		Boolean returnValue = super.put (node, acceptance);
		// A later put with an equal node replaces the registered instance with the new one.
		nodes.put (node, node);
		return returnValue;
	}
	
	public String getName() {
		if (name == null) return "noName";
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

}
