package at.ac.tuwien.dbai.alternation.examples;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * An undirected graph whose nodes wrap objects; an edge makes each end a neighbour of the other.
 */
public class UndirectedGraph <NTyp> {

	@SuppressWarnings("hiding")
	public static class Node<NTyp>	{
		private NTyp object;
		private Set<Node<NTyp>> neighbours;

		public	Node(NTyp	object)	{
			this.object	=	object;
			neighbours	=	new	LinkedHashSet<Node<NTyp>>();
		}

		public	NTyp	getObject()	{
			return	object;
		}

		public	Set<Node<NTyp>>	getNeighbours()	{
			return	neighbours;
		}

		public String toString()	{
			return object.toString();
		}

	}	//class	Node

	private Map<NTyp,	Node<NTyp>> nodes	=	new	LinkedHashMap<NTyp,	Node<NTyp>>();

	public	UndirectedGraph()	{
	}

	/**
	 * Adds a Node for the given object if it doesn't already exist
	 * @return	true	if node	didn't exist, false	otherwise
	 */
	public	boolean	addNode(NTyp node)	{
		if (nodes.containsKey(node))
			return	false;
		nodes.put(node,	new	Node<NTyp>(node));
		return	true;
	}

	/**
	 * Adds an edge between node1 and node2 if both exist
	 * @return whether the edge	could	be created or	not
	 */
	public boolean addEdge(NTyp node1,	NTyp node2)	{
		if (!nodes.containsKey(node1)	||	!nodes.containsKey(node2))
			return	false;
		nodes.get(node1).getNeighbours().add(nodes.get(node2));
		return	nodes.get(node2).getNeighbours().add(nodes.get(node1));
	}

	/**
	 * @return the Node	of the given object or null	if it's not	in the graph
	 */
	public Node<NTyp>	get(NTyp	node)	{
		return	nodes.get(node);
	}

}
