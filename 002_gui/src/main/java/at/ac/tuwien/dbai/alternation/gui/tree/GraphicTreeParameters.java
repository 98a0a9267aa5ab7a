/*
 * Works out, for one node of the drawn tree, how many leaf columns and how many levels its shown
 * subtree needs, keeps the point where the node was last painted, and tests screen points against
 * that spot. A node that is minimized or has no children counts as one column and one level. Only
 * setPoint, called while painting, sets the point, so matchPoint, getX and getY need a paint to
 * have happened first.
 */
package at.ac.tuwien.dbai.alternation.gui.tree;

import at.ac.tuwien.dbai.alternation.gui.Format;
import at.ac.tuwien.dbai.alternation.gui.GraphicParameters;
import at.ac.tuwien.dbai.alternation.gui.Node;
import at.ac.tuwien.dbai.alternation.runtime.InterfaceWorktape;

import java.awt.Point;
import java.util.Vector;

public class GraphicTreeParameters<GInputtape, GWorktape extends InterfaceWorktape<GInputtape>> implements
		GraphicParameters {
	private Node<GInputtape, GWorktape> node;

	private Point point;

	public GraphicTreeParameters(Node<GInputtape, GWorktape> node) {
		this.node = node;
	}

	/**
	 * Adds up the children's widths recursively, first switching any child to tree parameters; a
	 * node whose children are a leaf and a subtree with three leaves gets 1 + 3 = 4.
	 */
	public int getMinWidth() {
		if (!node.isMinimized() && node.existChildren()) {

			int minWidth = 0;

			Vector<Node<GInputtape, GWorktape>> children = node.getChildren();
			for (int i = 0; i < children.size(); i++) {
				if (children.get(i).getInstance().compareTo(
						Node.GraphicParametersInstances.TREE) != 0)
					children.get(i).setGraphicParameters(
							Node.GraphicParametersInstances.TREE);
				minWidth += ((GraphicTreeParameters) children.get(i)
						.getGraphicParameters()).getMinWidth();
			}

			return minWidth;
		} else {
			return 1;
		}
	}

	/**
	 * Casts each child's parameters without switching them, so getMinWidth must already have run
	 * on this subtree.
	 */
	public int getMinHeight() {
		if (!node.isMinimized() && node.existChildren()) {

			int minHeight = 0;

			Vector<Node<GInputtape, GWorktape>> children = node.getChildren();
			for (int i = 0; i < children.size(); i++) {
				int tmpHeight = ((GraphicTreeParameters) children.get(i)
						.getGraphicParameters()).getMinHeight();
				if (minHeight < tmpHeight)
					minHeight = tmpHeight;
			}

			return minHeight + 1;
		} else {
			return 1;
		}
	}

	public void setPoint(int x, int y) {
		this.point = new Point(x, y);
	}

	public int matchPoint(Point p, Format<GInputtape, GWorktape> f) {
		try {
			// Returns 1 for the 16-by-16 toggle area centred on the top edge; with node width 80
			// painted at (100, 50) that is x 132..148 and y 42..58. This test comes before the box
			// test, so the part of the toggle inside the node still gives 1.
			if (node.existChildren()
					&& point.x + f.getNodeWidth() / 2 - 8 <= p.x
					&& p.x <= point.x + f.getNodeWidth() / 2 + 8
					&& point.y - 8 <= p.y && p.y <= point.y + 8)
				return 1;
			// 0 means the point is inside the node's box and 2 means it is outside both areas.
			if (!(point.x <= p.x && p.x <= point.x + f.getNodeWidth()
					&& point.y <= p.y && p.y <= point.y + f.getNodeHeight()))
				return 2;
			else
				return 0;
		} catch (NullPointerException e) {
			System.err.println("Position of Node not initialised.");
			return 2;
		}
	}

	public int getX() {
		return this.point.x;
	}

	public int getY() {
		return this.point.y;
	}
}
