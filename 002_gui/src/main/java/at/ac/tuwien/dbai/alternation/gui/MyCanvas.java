/*
 * Abstract AWT canvas that holds a computation tree, its display Format, a root view Node and the
 * marked node, and offers three recursive walks that set the minimized flag on Node views down to
 * a depth limit. Each walk goes through Node.getChildren, so it also creates the child views it
 * reaches. paint works out the scrollbar space once and refreshes minWidth and minHeight from the
 * parent's size before AWT paints. The second constructor lets a new canvas take over a root, a
 * marked node and a scrollbar size, such as one returned by getScrollbarSize.
 */
package at.ac.tuwien.dbai.alternation.gui;

import at.ac.tuwien.dbai.alternation.runtime.ComputationTree;
import at.ac.tuwien.dbai.alternation.runtime.InterfaceWorktape;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.util.Vector;

public abstract class MyCanvas<GInputtape, GWorktape extends InterfaceWorktape<GInputtape>> extends Canvas {

    private static final long serialVersionUID = 1L;
    protected MainFrame<GInputtape, GWorktape> mainframe;
    protected ComputationTree<GWorktape>computationTree;
    protected Format<GInputtape, GWorktape> format;
    protected Node<GInputtape, GWorktape> root;
    /**
     * Depth limit given at construction; the walks below take their own limit as a parameter.
     */
    protected int defaultDeep;

    /**
     * Space taken by the scrollbars; the pair 0 and 0 means not yet measured, and paint uses that
     * as its trigger.
     */
    private int scrollbarWidth = 0, scrollbarHeight = 0;
    protected int minWidth;
    protected int minHeight;
    protected Node<GInputtape, GWorktape> markedNode;
    protected Node<GInputtape, GWorktape> enteredNode;

    
    public MyCanvas(MainFrame<GInputtape, GWorktape> parent, ComputationTree<GWorktape> computationTree, Format<GInputtape, GWorktape> format, int deep) {
        this.mainframe = parent;
        this.computationTree = computationTree;
        this.format = format;
        this.defaultDeep = deep;
        this.setBackground(Color.LIGHT_GRAY);
    }
    
    public MyCanvas(MainFrame<GInputtape, GWorktape> parent, ComputationTree<GWorktape> computationTree,
            Format<GInputtape, GWorktape> format, int deep, Node<GInputtape, GWorktape> root, Node<GInputtape, GWorktape> markedNode, Dimension scrollbarSize) {
        this.mainframe = parent;
        this.computationTree = computationTree;
        this.format = format;
        this.defaultDeep = deep;
        this.root = root;
        this.markedNode = markedNode;
        this.scrollbarWidth = scrollbarSize.width;
        this.scrollbarHeight = scrollbarSize.height;
        this.setBackground(Color.LIGHT_GRAY);
    }
    
    /**
     * Expands every node shallower than deep and collapses the first node on each path that
     * reaches deep, leaving nodes below it as they were. With a root at depth 0 and deep 2, depths
     * 0 and 1 end up open and depth 2 closed.
     */
    public void maximize(Node<GInputtape, GWorktape> node, int deep) {
        if (node.getDeep() < deep) {
            node.setMinimized(false);
            if (!(node.existChildren())) {
                return;
            }
            Vector<Node<GInputtape, GWorktape>> children = node.getChildren();
            for (int i = 0; i < children.size(); i++) {
                maximize(children.get(i), deep);
            }
            return;
        } else {
            node.setMinimized(true);
        }
    }
    
    /**
     * Collapses node and every descendant down to and including depth deep; unlike maximize, the
     * node is set before the depth test, so the node at the limit is closed too.
     */
    public void minimize(Node<GInputtape, GWorktape> node, int deep) {
        node.setMinimized(true);
        if (node.getDeep() < deep) {
            if (!(node.existChildren())) {
                return;
            }
            Vector<Node<GInputtape, GWorktape>> children = node.getChildren();
            for (int i = 0; i < children.size(); i++) {
                minimize(children.get(i), deep);
            }
            return;
        } else {
            return;
        }
    }
    
    /**
     * Like maximize, but a node is expanded only if the tree maps its computation node to true.
     * That value must be a non-null Boolean, or the unboxing throws. The first false or
     * too-deep node is collapsed and the walk stops there.
     */
    public void positiveWays(Node<GInputtape, GWorktape> node, int deep) {
        if (node.getDeep() < deep && computationTree.get(node.getComputationNode())) {
            node.setMinimized(false);
            if (!(node.existChildren())) {
                return;
            }
            Vector<Node<GInputtape, GWorktape>> children = node.getChildren();
            for (int i = 0; i < children.size(); i++) {
                positiveWays(children.get(i), deep);
            }
            return;
        } else {
            node.setMinimized(true);
        }
    }
    
    @Override
    public void paint(Graphics g) {
        // the scrollbar size is measured once, on the first paint
        if ((scrollbarWidth == 0 && scrollbarHeight == 0)) {
            // Example: an 800 by 600 parent around a 783 by 583 canvas gives a scrollbar size of
            // 17 by 17. If the canvas fills its parent exactly, both stay 0 and this measurement
            // repeats on every paint.
            scrollbarWidth = this.getParent().getSize().width - this.getSize().width;
            scrollbarHeight = this.getParent().getSize().height - this.getSize().height;
        }
        // Recomputed on every paint from the parent's current size, so the canvas must be inside a
        // container whenever it is painted.
        minWidth = this.getParent().getSize().width - scrollbarWidth;
        minHeight = this.getParent().getSize().height - scrollbarHeight;
        super.paint(g);
    }
    
    public Node<GInputtape, GWorktape> getMarkedNode() {
        return markedNode;
    }

    public Format<GInputtape, GWorktape> getFormat() {
        return format;
    }
    
    public Dimension getScrollbarSize() {
        return new Dimension(scrollbarWidth, scrollbarHeight);
    }
}
