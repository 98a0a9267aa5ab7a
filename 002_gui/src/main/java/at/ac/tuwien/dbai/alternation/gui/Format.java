package at.ac.tuwien.dbai.alternation.gui;

import at.ac.tuwien.dbai.alternation.runtime.InterfaceWorktape;

import java.awt.Dimension;
import java.awt.Graphics;

/**
 * The format is the definition of the tree representation in the gui. The user has to implement
 * all he needs to represent the tree in its own definition.
 * 
 * Format =  nodeWidth x nodeHeight   +    lineLength   x   freeSpace + freeSpace
 *                  *                                 *                *
 *                  *                                 *                *
 *                  *                                 *                *
 *              ......          ..........      .....
 *   one pixel distace to the boarder is always used
 *
 * @param <GInputtape> The inputtape type.
 * @param <GWorktape> The worktape type. Has to implement the InterfaceWorktape.
 * @see InterfaceWorktape
 */
public abstract class Format<GInputtape, GWorktape extends InterfaceWorktape<GInputtape>> {
    /** the width of the rectengal of a node */
    private int nodeWidth;
    /** the height of the ractengle of a node */
    private int nodeHeight;
    /** the legth of the edge */
    private int lineLength;
    /** the free space between two nodes in a subtree width */
    private int freeSpace;
    
    /**
     * The constructor. The default values are the following:
     * lineLength   = 90;
     * nodeHeight   = 40;
     * nodeWidth    = 100;
     * freeSpace    = 50;
     */
    public Format(){
        // Default layout: each node box is 100 wide and 40 high, edges are 90 long, and the free
        // space between nodes in a subtree width is 50.
        this.lineLength = 90;
        this.nodeHeight = 40;
        this.nodeWidth = 100;
        this.freeSpace = 50;
    }
    
    /**
     * The constructor.
     * @param nodeWidth         rectengle width
     * @param nodeHeight        rectengle height
     * @param lineLength        length of the line between two rectengles
     * @param freeSpace         free space between two rectengles in a subtree width.
     */
    public Format(int nodeWidth, int nodeHeight, int lineLength, int freeSpace){
        // Argument order is width, height, edge length, free space. Each value goes to the field
        // of the same name, so swapping the last two mixes up edge length and
        // spacing.
        this.lineLength = lineLength;
        this.nodeHeight = nodeHeight;
        this.nodeWidth = nodeWidth;
        this.freeSpace = freeSpace;
    }
    
    /**
     * Defines the new size.
     * @param nodeWidth         rectengle width
     * @param nodeHeight        rectengle height
     * @param lineLength        length of the line between two rectengles
     * @param freeSpace         free space between two rectengles in a subtree width.
     */
    public void setFormat(int nodeWidth, int nodeHeight, int lineLength, int freeSpace){
        // Same mapping as the constructor. No value is checked, so zero or negative sizes are
        // stored as given.
        this.lineLength = lineLength;
        this.nodeHeight = nodeHeight;
        this.nodeWidth = nodeWidth;
        this.freeSpace = freeSpace;
    }
    
    /** 
     * @return The width of the node.
     */
    public int getNodeWidth() {
        return nodeWidth;
    }

    /**
     * Set the width of the node
     * @param nodeWidth The desired width.
     */
    public void setNodeWidth(int nodeWidth) {
        // Stored unchecked, like every setter in this class; nothing is repainted here.
        this.nodeWidth = nodeWidth;
    }

    /**
     * @return The height of the node.
     */
    public int getNodeHeight() {
        return nodeHeight;
    }
    
    /**
     * Set the height of the node.
     * @param nodeHeight The desired height.
     */
    public void setNodeHeight(int nodeHeight) {
        // Stored unchecked; a height of zero or less is kept as given.
        this.nodeHeight = nodeHeight;
    }

    /**
     * @return The length of a line which represents the lenth of a tree edge.
     */
    public int getLineLength() {
        return lineLength;
    }

    /**
     * Sets the length of a line which represents the lenth of a tree edge.
     * @param lineLength The desired length.
     */
    public void setLineLength(int lineLength) {
        // Stored unchecked; this is the edge length, not the free space between nodes.
        this.lineLength = lineLength;
    }

    /**
     * @return The the free space between two nodes in a subtree with.
     */
    public int getFreeSpace() {
        return freeSpace;
    }

    /**
     * Sets the free space between two nodes in a subtree with.
     * @param freeSpace The desired free space between two nodes in a subtree width.
     */
    public void setFreeSpace(int freeSpace) {
        // Stored unchecked; this is the free space between nodes, not the edge length.
        this.freeSpace = freeSpace;
    }

    /**
     * The method to get information out of a worktape. It has to be the inner information of a worktape,
     * it's length or something like that. The state may be if something is needed.
     * The returned string will be written in the long field.
     *
     * @param worktape worktape to write information out
     * @param state name of the current state, if needed
     * @return information of the worktape
     */
    public abstract String getLongInformation(GWorktape worktape, String state);

    /**
     * The method to get information out of a worktape. It has to be the inner information of a worktape,
     * it's length or something like that. The state may be if something is needed.
     * The returned string will be written in the short field.
     *
     * @param worktape worktape to write information out
     * @param state name of the current state, if needed
     * @return information of the worktape
     */
    public abstract String getShortInformation(GWorktape worktape, String state);
    
    /**
     * A method th draw a worktape modell. It has to paint the current state of a worktape
     * into the space of the canvas.
     *
     * @param worktape the current worktape
     * @param state the state name of the current state
     * @param g the graphic to write into
     * @param canvasSize the size of the canvas.
     */
    public abstract void paintWorktape(GWorktape worktape, String state, Graphics g, Dimension canvasSize);

    /**
     * resetWorktape to reset the current worktape graphic in an area with the width and height
     * @param g graphic to write into
     * @param width of area
     * @param height of area
     */
    public abstract void resetWorktape(Graphics g, int width, int height);
}
