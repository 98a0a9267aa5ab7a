/*
 * Holds list-view layout data for one tree node: how many rows its visible subtree takes, and the
 * row's top y coordinate as assigned at paint time. MyCanvasList sets the y position while
 * painting and calls matchNode to map mouse points to a row or its expand box.
 */
package at.ac.tuwien.dbai.alternation.gui.list;

import at.ac.tuwien.dbai.alternation.gui.GraphicParameters;
import at.ac.tuwien.dbai.alternation.gui.Node;
import at.ac.tuwien.dbai.alternation.runtime.InterfaceWorktape;

import java.awt.Point;
import java.util.Vector;

public class GraphicListParameters<GInputtape, GWorktape extends InterfaceWorktape<GInputtape>>
		implements GraphicParameters {
	private Node<GInputtape, GWorktape> node;
	private int yPosition;
	
	public GraphicListParameters(Node<GInputtape, GWorktape> node) {
		this.node = node;
	}
	
	/**
	 * Counts one row for this node plus the rows of every child when the node is expanded.
	 * Children not yet in LIST mode are switched first so the cast succeeds. For example, an
	 * expanded node with two collapsed children gives 3.
	 */
	public int getMinHeight() {
		if (!node.isMinimized() && node.existChildren()) {
			int minHeight = 1;
			Vector<Node<GInputtape, GWorktape>> children = node.getChildren();
			for (int i = 0; i < children.size(); i++) {
				if (children.get(i).getInstance().compareTo(Node.GraphicParametersInstances.LIST) != 0) {
					children.get(i).setGraphicParameters(Node.GraphicParametersInstances.LIST);
				}
				minHeight += ((GraphicListParameters<GInputtape, GWorktape>) children.get(i).getGraphicParameters()).getMinHeight();
			}
			return minHeight;
		} else {
			return 1;
		}
	}
	
	public void setYPosition(int position) {
		yPosition = position;
	}
	
	public int getYPosition() {
		return yPosition;
	}
	
	public int matchNode(Point p) {
		/*
		 * 1: inside the expand/collapse box, 0: on the node's row, 2: no match
		 */
		int x = 30+(node.getDeep()-1)*20;
		int xPoint = x-18;
		int yPoint = yPosition+5;
		
		if (node.existChildren() && xPoint <= p.x && p.x <= xPoint+11 && 
				yPoint <= p.y && p.y <= yPoint+11) {
			return 1;
		} else if (yPosition <= p.y && p.y <= yPosition+20) {
			return 0;
		} else {
			return 2;
		}
	}
	
}
