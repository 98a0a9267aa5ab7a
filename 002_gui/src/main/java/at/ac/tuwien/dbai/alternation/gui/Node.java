/*
 * Lazily built view of one node of a ComputationTree. It records the computation node, its depth,
 * whether the tree reports children, a minimized flag that starts true, and a GraphicParameters
 * object for either the tree or the list layout. Child views are made only on the first
 * getChildren call, each one level deeper and with the same layout kind, and are then kept. The
 * canvas walks change the minimized flag on these views.
 */
package at.ac.tuwien.dbai.alternation.gui;

import at.ac.tuwien.dbai.alternation.gui.list.GraphicListParameters;
import at.ac.tuwien.dbai.alternation.gui.tree.GraphicTreeParameters;
import at.ac.tuwien.dbai.alternation.runtime.ComputationNode;
import at.ac.tuwien.dbai.alternation.runtime.ComputationTree;
import at.ac.tuwien.dbai.alternation.runtime.InterfaceWorktape;

import java.util.List;
import java.util.Vector;

public class Node<GInputtape, GWorktape extends InterfaceWorktape<GInputtape>> {

    public enum GraphicParametersInstances {TREE, LIST};

    private final ComputationTree<GWorktape> computationTree;
    private final ComputationNode<GWorktape> computationNode;
    private Vector<Node<GInputtape, GWorktape>> children = new Vector<Node<GInputtape, GWorktape>>();
    private final int deep;
    /**
     * Fixed at construction: true whenever the tree returns a non-null child list, even an empty
     * one.
     */
    private final boolean existChildren;
    private boolean minimized = true;
    private GraphicParameters graphicParameters;
    private GraphicParametersInstances instance;

    public Node(ComputationTree<GWorktape> computationTree, ComputationNode<GWorktape> computationNode, int deep, GraphicParametersInstances instance) {
        this.computationTree = computationTree;
        this.computationNode = computationNode;
        this.deep = deep;
        this.instance = instance;
        setGraphicParameters(instance);
        if (computationTree.getChildren(computationNode) == null) {
            existChildren = false;
        } else {
            existChildren = true;
        }
    }

    public ComputationNode<GWorktape> getComputationNode() {
        return computationNode;
    }

    public int getDeep() {
        return deep;
    }

    public boolean isMinimized() {
        return minimized;
    }
    
    public void setMinimized(boolean b) {
        minimized = b;
    }
    
    public Vector<Node<GInputtape, GWorktape>> getChildren() {
        // Builds the child views once and then returns the same Vector each time. An empty list
        // from the tree leaves children empty, so every later call asks the tree again.
        if (children.isEmpty() && existChildren) {
            List<ComputationNode<GWorktape>> childrenList = computationTree.getChildren(computationNode);
            for (int i = 0; i < childrenList.size(); i++) {
                addChild(new Node<GInputtape, GWorktape>(computationTree, childrenList.get(i), deep + 1, instance));
            }
        }
        return children;
    }
    
    private void addChild(Node<GInputtape, GWorktape> child) {
        children.add(child);
    }

    public GraphicParameters getGraphicParameters() {
        return graphicParameters;
    }

    /**
     * Replaces only this node's layout object and kind. Child views that already exist keep
     * theirs, while children built later copy the new kind through the instance field.
     */
    public void setGraphicParameters(GraphicParametersInstances instance) {
        if (instance.compareTo(GraphicParametersInstances.LIST) == 0) {
            setInstance(instance);
            graphicParameters = new GraphicListParameters<GInputtape, GWorktape>(this);
        } else if (instance.compareTo(GraphicParametersInstances.TREE) == 0) {
            setInstance(instance);
            graphicParameters = new GraphicTreeParameters<GInputtape, GWorktape>(this);
        }
    }

    public boolean existChildren() {
        return existChildren;
    }

    public GraphicParametersInstances getInstance() {
        return instance;
    }

    public void setInstance(GraphicParametersInstances instance) {
        this.instance = instance;
    }

}
