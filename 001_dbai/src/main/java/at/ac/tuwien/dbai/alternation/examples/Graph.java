package at.ac.tuwien.dbai.alternation.examples;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * A directed graph whose nodes wrap objects. Each object has one stored Node, so nodes can be
 * compared with ==. Nodes and children keep their insertion order.
 */
public class Graph <NTyp> implements Iterable<NTyp> {

	@SuppressWarnings("hiding")
	public static class Node<NTyp>	{
		private NTyp object;
		private Set<Node<NTyp>> childs;

		public	Node(NTyp	object)	{
			this.object	=	object;
			childs	=	new	LinkedHashSet<Node<NTyp>>();
		}

		public	NTyp	getObject()	{
			return	object;
		}

		public	Set<Node<NTyp>>	getChildren()	{
			return	childs;
		}

		public String toString()	{
			return object.toString();
		}

	}	//class	Node

	private Map<NTyp,	Node<NTyp>> nodes	=	new	LinkedHashMap<NTyp,	Node<NTyp>>();

	public Iterator<NTyp> iterator()	{
		return	nodes.keySet().iterator();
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
	 * Adds a directed edge from node1 to node2 if both exist
	 * @return whether the edge	could	be created or	not
	 */
	public boolean addEdge(NTyp node1,	NTyp node2)	{
		if (!nodes.containsKey(node1)	||	!nodes.containsKey(node2))
			return	false;
		return	nodes.get(node1).getChildren().add(nodes.get(node2));
	}

	/**
	 * @return the Node	of the given object or null	if it's not	in the graph
	 */
	public Node<NTyp>	get(NTyp	node)	{
		return	nodes.get(node);
	}

	public int size()	{
		return	nodes.size();
	}

}
