package at.ac.tuwien.dbai.alternation.examples;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class BipartiteGraph <NTyp> implements Iterable<NTyp> {
	
	@SuppressWarnings("hiding")
	public static class Node<NTyp>	{
		private NTyp object;
		private Set<Node<NTyp>> parents;
		private Set<Node<NTyp>> childs;
		
		public	Node(NTyp	object)	{
			this.object	=	object;
			parents	=	new	HashSet<Node<NTyp>>();
			childs	=	new	HashSet<Node<NTyp>>();
		}
		
		public	NTyp	getObject()	{
			return	object;
		}
		
		public	Set<Node<NTyp>>	getChildren()	{
			return	childs;
		}
		
		/**
		 * Returns the live set. Changing it alters the graph without updating the matching child
		 * set.
		 */
		public	Set<Node<NTyp>>	getParents()	{
			return	parents;
		}
		
		/**
		 * Returns true iff this Node has either incoming or outgoing edges.
		 * @return	true iff this Node has incoming or outgoing edges
		 */
		public	boolean	isLinked()	{
			return	!parents.isEmpty()	||	!childs.isEmpty();
		}
		
		public	boolean	addParent(Node<NTyp> parent)	{
			if (!parents.contains(parent))	{
				parents.add(parent);
				return	true;
			}	else
				return	false;
		}
		
		public	boolean	addChild(Node<NTyp> child)	{
			if (!childs.contains(child))	{
				childs.add(child);
				return	true;
			}	else	{
				return	false;
			}
		}
		
		public	boolean	removeParent(Node<NTyp>	parent)	{
			return	parents.remove(parent);
		}
		
		public	boolean	removeChild(Node<NTyp>	child)	{
			return	childs.remove(child);
		}
		
		public Iterator<Node<NTyp>> parentIterator()	{
			return parents.iterator();
		}
		
		public Iterator<Node<NTyp>> childIterator()	{
			return childs.iterator();
		}
		
		public String toString()	{
			return object.toString();
		}
		
	}	//class	Node
	

	
	/*
	 * A BipartiteGraph	is a tupel	(nodeSetA,	nodeSetB,	edgeSet) where	nodeSetA
	 * and nodeSetB	are	the	sets of	nodes and edgeSet	is	a	set of	edges 
	 * (i.e.	relationships between	the sets).
	 */
	
	private Map<NTyp,	Node<NTyp>> nodeSetA;	//	key:	Object,	value:	Node
	private Map<NTyp,	Node<NTyp>> nodeSetB;
	
	{
		nodeSetA	=	new	HashMap<NTyp,	Node<NTyp>>();
		nodeSetB	=	new	HashMap<NTyp,	Node<NTyp>>();
	}
	
	public Iterator<NTyp> iterator()	{
		return	null;
	}
	
	public Iterator<NTyp> iteratorSetA()	{
		return	nodeSetA.keySet().iterator();
	}
	
	public Iterator<NTyp> iteratorSetB()	{
		return	nodeSetB.keySet().iterator();
	}
	
	/**
	 * Adds a given Node to the nodeSetA if it doesn't	already	exist
	 * @param node	the Node to add	to the BipartiteGraph
	 * @return	true	if node	didn't exist, false	otherwise
	 */
	
	public	boolean	addNodeToSetA(NTyp node)	{
		// A duplicate returns false and keeps the existing Node, so its edges survive.
		if (nodeSetA.containsKey(node))
			return	false;
		nodeSetA.put(node,	new	Node<NTyp>(node));
		return	true;
		}
	
	/**
	 * Adds a given Node to the nodeSetB if it doesn't	already	exist
	 * @param node	the Node to add	to the BipartiteGraph
	 * @return true	if node	didn't exist, false	otherwise
	 */
	public	boolean	addNodeToSetB(NTyp	node)	{
		if (nodeSetB.containsKey(node))
			return	false;
		nodeSetB.put(node,	new	Node<NTyp>(node));
		return	true;
		}
	
	/**
	 * Removes the given Node from	all	collections	of	this	BipartiteGrap	it is in
	 * @param node	The Node to	remove
	 * @return returns true	if	the	given Node was in the BipartiteGraph,	false	otherwise
	 */
	public	boolean	removeNode(NTyp	node)	{
		Node<NTyp>	removed;
		
		// Edges only join set A and set B, so clearing references in the other set removes every
		// link to the node. A value in both sets loses only its A entry per call. The removed Node
		// keeps its own parent and child sets.
		if (nodeSetA.containsKey(node))	{
			removed	=	nodeSetA.get(node);
			nodeSetA.remove(node);
			
			for	(Node<NTyp>	c	:	nodeSetB.values())	{
				c.removeChild(removed);
				c.removeParent(removed);
			}
			return	true;
		}
		
		if (nodeSetB.containsKey(node))	{
			removed	=	nodeSetB.get(node);
			nodeSetB.remove(node);
			
			for	(Node<NTyp>	c	:	nodeSetA.values())	{
				c.removeChild(removed);
				c.removeParent(removed);
			}
			return	true;
		}
		return	false;
	}
	
	/**
	 * Adds an edge	between	two given	nodes	if they	exist, one from	the	nodeSetA,	the	other	from	the	nodeSetB.
	 * @param	node1	the	starting node
	 * @param	node2	the	end	node
	 * @return whether the edge	could	be created or	not
	 */
	public boolean addEdge(NTyp node1,	NTyp node2)	{
		// node1 becomes a parent of node2. If both values exist in both sets, the A-to-B direction
		// wins. Two nodes of the same set give false and no edge.
		if (nodeSetA.containsKey(node1)	&	nodeSetB.containsKey(node2))	{
			nodeSetA.get(node1).addChild(nodeSetB.get(node2));
			nodeSetB.get(node2).addParent(nodeSetA.get(node1));
			return	true;
		}
		if (nodeSetB.containsKey(node1)	&	nodeSetA.containsKey(node2))	{
			nodeSetB.get(node1).addChild(nodeSetA.get(node2));
			nodeSetA.get(node2).addParent(nodeSetB.get(node1));
			return	true;
		}
		return	false;
		}
	
	/**
	 *	Removes an edge	between	two given	nodes	if they	exist, one from	the	nodeSetA,	the	other	from	the	nodeSetB.
	 * @param	node1	one	endpoint of	the	edge
	 * @param	node2	other	one
	 * @return	whether	the	edge was deletable
	 */
	
	public boolean removeEdge(NTyp node1,	NTyp node2)	{
		// The non-short-circuit & unlinks both sides even when the first had no link. It returns
		// true only if both sides had it.
		if (nodeSetA.containsKey(node1)	&	nodeSetB.containsKey(node2))
			return	nodeSetA.get(node1).removeChild(nodeSetB.get(node2))	&	
					nodeSetB.get(node2).removeParent(nodeSetA.get(node1));
		if (nodeSetB.containsKey(node1)	&	nodeSetA.containsKey(node2))
			return	nodeSetB.get(node1).removeChild(nodeSetA.get(node2))	&	
					nodeSetA.get(node2).removeParent(nodeSetB.get(node1));
		return	false;
	}
	
	/**
	 * Retrieves the Node searched from	the	sets of nodes
	 * @param node the object of the Node	to search
	 * @return the Node	found or null	if it's not	in the nodeSets
	 */
	public Node<NTyp>	get(NTyp	node)	{
		// Set A is searched first when a value is in both sets.
		if (nodeSetA.containsKey(node))
			return	nodeSetA.get(node);
		if (nodeSetB.containsKey(node))
			return	nodeSetB.get(node);
		return null;
	}
	
	/**
	 *	Counts the number	of nodes in	the	BipartiteGraph
	 * @return	number	of nodes in	the	BipartiteGraph
	 */
	
	public int size()	{
		// A value present in both sets counts twice.
		return	nodeSetA.size()	+	nodeSetB.size();
	}
	
}
