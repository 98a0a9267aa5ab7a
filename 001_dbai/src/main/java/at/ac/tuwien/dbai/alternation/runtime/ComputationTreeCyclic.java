package at.ac.tuwien.dbai.alternation.runtime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
 * This computation tree may contain cycles, represented by null-edges
 * pointing from a child node back to its parents.
 */
public class ComputationTreeCyclic<GWorktape extends InterfaceWorktape>
		extends ComputationTree<GWorktape> {

	/**
	 * Keyed by child node. Each list holds the parents the child points back to.
	 */
	private Map<ComputationNode<GWorktape>, List<ComputationNode<GWorktape>>> nullEdges;

	{
		nullEdges =
				new HashMap<ComputationNode<GWorktape>, List<ComputationNode<GWorktape>>> ();
	}

	/**
	 * Add a new edge, pointing from the child node to the parent node
	 */
	public boolean addNullEdge (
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

		if (!nullEdges.containsKey (localChild))
			nullEdges.put (
					localChild,
					new ArrayList<ComputationNode<GWorktape>> ());

		// Always returns true. The same parent may be listed more than once.
		return nullEdges.get (localChild).add (localParent);
	}

	/**
	 * Removes null edges starting at a node
	 */
	public void removeNullEdges (ComputationNode<GWorktape> child) {
		// Removes the entry by equality only. Ordinary edges are left untouched.
		nullEdges.remove (child);
	}

	public List<ComputationNode<GWorktape>> getParents (
			ComputationNode<GWorktape> child) {
		// Returns null when the node has no null edges.
		return this.nullEdges.get (child);
	}

}
