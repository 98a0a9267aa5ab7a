/*
 * Draws the computation tree top-down and handles hover and clicks on it. Each node gets a
 * horizontal slice of the canvas in proportion to its leaf count. The slice sizes come from
 * GraphicTreeParameters, which getNecessaryWidth and getNecessaryHeight read from the root. paint
 * and repaint turn these counts into a pixel size. paintTree splits a slice among the children,
 * and paintNode draws each node and records its position. The mouse handlers test points against
 * those recorded positions through searchForNode, so hits follow the last paint. A click either
 * toggles a node's minimized state or marks the node and fills the main frame's detail fields and
 * worktape panel. Mouse movement tracks enteredNode, whose toggle circle paintNode draws.
 */
package at.ac.tuwien.dbai.alternation.gui.tree;

import at.ac.tuwien.dbai.alternation.gui.Format;
import at.ac.tuwien.dbai.alternation.gui.MainFrame;
import at.ac.tuwien.dbai.alternation.gui.MyCanvas;
import at.ac.tuwien.dbai.alternation.gui.Node;
import at.ac.tuwien.dbai.alternation.runtime.ComputationTree;
import at.ac.tuwien.dbai.alternation.runtime.InterfaceWorktape;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.util.StringTokenizer;
import java.util.Vector;

public class MyCanvasTree<GInputtape, GWorktape extends InterfaceWorktape<GInputtape>>
		extends MyCanvas<GInputtape, GWorktape> implements MouseListener,
		MouseMotionListener {

	private static final long serialVersionUID = 1L;

	/**
	 * Counts of leaf columns and tree levels in the root's shown subtree. paint turns them into
	 * pixels, but only the constructors and repaint recompute them.
	 */
	private int necessaryWidth;
	private int necessaryHeight;

	private Color rejectColor = new Color(250, 128, 128);
	private Color acceptColor = new Color(128, 250, 128);

	public MyCanvasTree(MainFrame<GInputtape, GWorktape> mainframe,
			ComputationTree<GWorktape> computationTree,
			Format<GInputtape, GWorktape> format, int deep) {
		super(mainframe, computationTree, format, deep);
		// The root is at depth 1, which is the level paintTree places at y = 30.
		this.root = new Node<GInputtape, GWorktape>(computationTree,
				computationTree.getRoot(), 1, Node.GraphicParametersInstances.TREE);

		this.maximize(root, defaultDeep);

		// Width is measured before height because getMinWidth switches every shown node to tree
		// parameters, and getMinHeight then casts to that type.
		this.getNecessaryWidth();
		this.getNecessaryHeight();

		mainframe.setNumberOfNodesTextField(computationTree.size() + "");

		addMouseListener(this);
		addMouseMotionListener(this);
	}

	public MyCanvasTree(MainFrame<GInputtape, GWorktape> mainframe,
			ComputationTree<GWorktape> computationTree,
			Format<GInputtape, GWorktape> format, int defaultDeep,
			Node<GInputtape, GWorktape> root,
			Node<GInputtape, GWorktape> markedNode, Dimension scrollbarSize) {
		// The root and marked node are passed in rather than built here, so only the sizes and the
		// listeners remain to set up.
		super(mainframe, computationTree, format, defaultDeep, root,
				markedNode, scrollbarSize);
		this.getNecessaryWidth();
		this.getNecessaryHeight();

		addMouseListener(this);
		addMouseMotionListener(this);
	}

	@SuppressWarnings("unchecked")
	private void getNecessaryWidth() {
		if (root.getInstance().compareTo(Node.GraphicParametersInstances.TREE) != 0)
			root.setGraphicParameters(Node.GraphicParametersInstances.TREE);
		necessaryWidth = ((GraphicTreeParameters) root.getGraphicParameters())
				.getMinWidth();
	}

	@SuppressWarnings("unchecked")
	private void getNecessaryHeight() {
		necessaryHeight = ((GraphicTreeParameters) root
				.getGraphicParameters()).getMinHeight();
	}

	@SuppressWarnings("static-access")
	@Override
	public void paint(Graphics g) {
		super.paint(g);
		int newWidth;
		int newHeight;
		int width;
		int height;

		// Each column is a node width plus a gap, with one extra gap; 3 columns, node width 80 and
		// gap 20 give 3*80 + 3*20 + 20 = 320.
		newWidth = necessaryWidth * format.getNodeWidth() + necessaryWidth
				* format.getFreeSpace() + format.getFreeSpace();
		newHeight = necessaryHeight * format.getNodeHeight() + necessaryHeight
				* format.getLineLength() - format.getLineLength() + 60;

		// The minWidth and minHeight values from the superclass keep the canvas from shrinking
		// below them.
		width = Math.max(newWidth, minWidth);
		height = Math.max(newHeight, minHeight);

		setSize(width, height);

		// The root's slice is the whole canvas width.
		paintTree(g, root, 0, width);
		mainframe.validate();
	}

	@SuppressWarnings("unchecked")
	private void paintTree(Graphics g, Node<GInputtape, GWorktape> node,
			int start, int end) {
		int nextStartPoint;
		int widthInPX;
		int widthOfNode;
		int widthOfChild;
		Vector<Node<GInputtape, GWorktape>> children;
		// Centres the node in its slice; the slice 0..320 with node width 80 gives x = 160 - 40 =
		// 120.
		int xStartPoint = start + (end - start) / 2 - format.getNodeWidth() / 2;
		// Depth 1 sits at y = 30; each deeper level adds one node height and one line length, so
		// depth 2 with 60 and 40 is at 130.
		int yStartPoint = 30 + (node.getDeep() - 1) * format.getNodeHeight()
				+ (node.getDeep() - 1) * format.getLineLength();

		paintNode(g, node, xStartPoint, yStartPoint);

		// Children of a minimized node are neither drawn nor repositioned, so their stored points
		// stay from their last paint.
		if (node.isMinimized() || !node.existChildren())
			return;

		children = node.getChildren();
		widthOfNode = ((GraphicTreeParameters) node.getGraphicParameters())
				.getMinWidth();
		nextStartPoint = start;

		for (int i = 0; i < children.size(); i++) {
			widthOfChild = ((GraphicTreeParameters) children.get(i)
					.getGraphicParameters()).getMinWidth();

			// The child's share of the parent slice. A leaf under a 3-column node in a 320-pixel
			// slice gets (int)(1/3.0*320) = 106, and truncation can leave a few pixels unused at
			// the right.
			widthInPX = (int) (widthOfChild / (double) widthOfNode * (end - start));

			// Joins the bottom centre of this node to the top of the child's slice centre, where
			// the child's top edge will be centred.
			g.drawLine(xStartPoint + format.getNodeWidth() / 2, yStartPoint
					+ format.getNodeHeight(), nextStartPoint + widthInPX / 2,
					yStartPoint + format.getNodeHeight()
							+ format.getLineLength());

			paintTree(g, children.get(i), nextStartPoint, nextStartPoint
					+ widthInPX);

			nextStartPoint += widthInPX;
		}
	}

	@SuppressWarnings("unchecked")
	private void paintNode(Graphics g, Node<GInputtape, GWorktape> node, int x,
			int y) {
		Color nodeColor;
		String shortInfo, quantor;
		StringTokenizer shortInfoTokens;
		FontMetrics fm = g.getFontMetrics();
		int i, slen;
		String nextToken;
		int[] xPoints, yPoints;

		((GraphicTreeParameters) node.getGraphicParameters()).setPoint(x, y);

		shortInfo = format.getShortInformation(node.getComputationNode()
				.getWorktape(), computationTree.getStateName(node
				.getComputationNode().getState()));

		shortInfoTokens = new StringTokenizer(shortInfo, "\n");

		// The tree's verdict for the computation node picks green (true) or red (false).
		if (computationTree.get(node.getComputationNode()))
			nodeColor = acceptColor;
		else
			nodeColor = rejectColor;

		g.setColor(nodeColor);
		g.fillRoundRect(x, y, format.getNodeWidth(), format.getNodeHeight(),
				20, 20);

		g.setColor(Color.BLACK);
		g.drawRoundRect(x, y, format.getNodeWidth(), format.getNodeHeight(),
				20, 20);

		// The marked node gets two extra inner borders, each inset one more pixel and with smaller
		// corner arcs.
		if (node.equals(markedNode)) {
			g.drawRoundRect(x + 1, y + 1, format.getNodeWidth() - 2, format
					.getNodeHeight() - 2, 17, 17);
			g.drawRoundRect(x + 2, y + 2, format.getNodeWidth() - 4, format
					.getNodeHeight() - 4, 14, 14);
		}

		// Only the hovered node with children shows the toggle circle on its top edge, matching
		// the area matchPoint reports as 1.
		if (node.equals(enteredNode) && node.existChildren()) {
			g.setColor(Color.WHITE);
			g.fillOval(x + format.getNodeWidth() / 2 - 8, y - 8, 16, 16);
			g.setColor(Color.BLACK);
			g.drawOval(x + format.getNodeWidth() / 2 - 8, y - 8, 16, 16);

			xPoints = new int[3];
			yPoints = new int[3];
			// A minimized node's triangle points down (tip at y + 6), and an expanded node's
			// points up (tip at y - 6).
			if (node.isMinimized()) {
				xPoints[0] = x + format.getNodeWidth() / 2 - 6;
				xPoints[1] = x + format.getNodeWidth() / 2 + 6;
				xPoints[2] = x + format.getNodeWidth() / 2;
				yPoints[0] = y - 4;
				yPoints[1] = y - 4;
				yPoints[2] = y + 6;

				g.fillPolygon(xPoints, yPoints, 3);
			} else {
				xPoints[0] = x + format.getNodeWidth() / 2;
				xPoints[1] = x + format.getNodeWidth() / 2 + 6;
				xPoints[2] = x + format.getNodeWidth() / 2 - 6;
				yPoints[0] = y - 6;
				yPoints[1] = y + 4;
				yPoints[2] = y + 4;

				g.fillPolygon(xPoints, yPoints, 3);
			}
		}

		i = 0;
		// Each newline-separated line of the short text is centred horizontally, with baselines at
		// y + 15, y + 30, and so on.
		while (shortInfoTokens.countTokens() > 0) {
			nextToken = shortInfoTokens.nextToken();
			slen = fm.stringWidth(nextToken);
			g.drawString(nextToken, x + (format.getNodeWidth() - slen) / 2, y
					+ 15 + 15 * i);
			i++;
		}

		// The quantifier flag is a Boolean: null draws nothing, true draws "A" and false draws "E"
		// below a rule 20 pixels above the bottom.
		if (node.getComputationNode().isAllQuantified() != null) {
			g.setColor(Color.DARK_GRAY);
			g.drawLine(x + 1, y + format.getNodeHeight() - 20, x
					+ format.getNodeWidth() - 1, y + format.getNodeHeight() - 20);

			if (node.getComputationNode().isAllQuantified())
				quantor = "A";
			else
				quantor = "E";

			g.setColor(Color.BLACK);
			slen = fm.stringWidth(quantor);
			g.drawString(quantor, x + (format.getNodeWidth() - slen) / 2, y
					+ format.getNodeHeight() - 5);

		}
	}

	/**
	 * Unlike paint, this recomputes the column and level counts before resizing, so a change in
	 * minimization or format shows up here.
	 */
	@SuppressWarnings("static-access")
	public void repaint() {
		this.getNecessaryWidth();
		this.getNecessaryHeight();

		int newWidth = necessaryWidth * format.getNodeWidth() + necessaryWidth
				* format.getFreeSpace() + format.getFreeSpace();
		int newHeight = necessaryHeight * format.getNodeHeight()
				+ necessaryHeight * format.getLineLength()
				- format.getLineLength() + 60;
		int width = Math.max(newWidth, minWidth);
		int height = Math.max(newHeight, minHeight);

		setSize(width, height);

		super.repaint();
		mainframe.validate();
	}

	@SuppressWarnings("unchecked")
	public void mouseClicked(MouseEvent e) {
		Point point = e.getPoint();
		int matching;

		// A click inside the marked node does nothing, and a click on its toggle flips it. Only a
		// shown node counts, as a hidden one keeps the position of its last paint.
		if (markedNode != null && searchForNode(point, root) == markedNode) {
			// The marked node is tested first so a click on its toggle or body is handled before
			// the general search below.
			matching = ((GraphicTreeParameters) markedNode
					.getGraphicParameters()).matchPoint(point, format);
			if (matching == 0)
				return;
			if (matching == 1) {
				if (markedNode.isMinimized())
					markedNode.setMinimized(false);
				else
					markedNode.setMinimized(true);

				this.repaint();
				return;
			}
		}

		// Depth-first search for the node under the click; null means the click hit empty space.
		Node<GInputtape, GWorktape> result = searchForNode(point, root);

		if (result != null) {
			matching = ((GraphicTreeParameters) result.getGraphicParameters())
					.matchPoint(point, format);

			if (matching == 1) {
				if (result.isMinimized())
					result.setMinimized(false);
				else
					result.setMinimized(true);

				this.repaint();
				return;
			}

			// Repaints only the old marked node's box to remove its thick border, then the new
			// one's box to draw it.
			if (markedNode != null)
				this.repaint(((GraphicTreeParameters) markedNode
						.getGraphicParameters()).getX(),
						((GraphicTreeParameters) markedNode
								.getGraphicParameters()).getY(), format
								.getNodeWidth(), format.getNodeHeight());
			markedNode = result;
			this.repaint(((GraphicTreeParameters) markedNode
					.getGraphicParameters()).getX(),
					((GraphicTreeParameters) markedNode.getGraphicParameters())
							.getY(), format.getNodeWidth(), format
							.getNodeHeight());

			mainframe.setNodeDeepTextField(markedNode.getDeep() + "");
			if (markedNode.getComputationNode().isAllQuantified() == null)
				mainframe.setNodeQuantifierTextField("No quantifier");
			else if (markedNode.getComputationNode().isAllQuantified())
				mainframe.setNodeQuantifierTextField("Universal");
			else
				mainframe.setNodeQuantifierTextField("Existental");
			mainframe.setWorktapeText(format.getLongInformation(markedNode
					.getComputationNode().getWorktape(), computationTree
					.getStateName(markedNode.getComputationNode().getState())));

			// A fresh Graphics is taken after resetting and each one is disposed, since each
			// getGraphics call returns a new context.
			Graphics worktapeGraphics = mainframe.getWorktapeGraph().getGraphics();
			format.resetWorktape(worktapeGraphics,
					mainframe.getWorktapeGraph().getSize().width, mainframe
							.getWorktapeGraph().getSize().height);
			worktapeGraphics.dispose();
			worktapeGraphics = mainframe.getWorktapeGraph().getGraphics();
			format.paintWorktape(markedNode.getComputationNode().getWorktape(),
					computationTree.getStateName(markedNode
							.getComputationNode().getState()), worktapeGraphics, mainframe
							.getWorktapeGraph().getSize());
			worktapeGraphics.dispose();
		} else {
			if (markedNode != null)
				this.repaint(((GraphicTreeParameters) markedNode
						.getGraphicParameters()).getX(),
						((GraphicTreeParameters) markedNode
								.getGraphicParameters()).getY(), format
								.getNodeWidth(), format.getNodeHeight());
			markedNode = null;
			mainframe.setNodeDeepTextField("");
			mainframe.setNodeQuantifierTextField("");
			mainframe.setWorktapeText("");
			Graphics worktapeGraphics = mainframe.getWorktapeGraph().getGraphics();
			format.resetWorktape(worktapeGraphics,
					mainframe.getWorktapeGraph().getSize().width, mainframe
							.getWorktapeGraph().getSize().height);
			worktapeGraphics.dispose();
		}
	}

	public void mouseEntered(MouseEvent e) {
	}

	@SuppressWarnings("unchecked")
	public void mouseMoved(MouseEvent e) {
		Point point;
		Node<GInputtape, GWorktape> result;
		int matching;

		point = e.getPoint();

		// While the pointer stays on the hovered node or its toggle, nothing needs repainting.
		if (enteredNode != null) {
			matching = ((GraphicTreeParameters) enteredNode
					.getGraphicParameters()).matchPoint(point, format);
			if (matching == 0 || matching == 1)
				return;
		}

		result = searchForNode(point, root);

		if (result != null) {
			// Repaint regions start 8 pixels above the node so they cover the top half of the
			// toggle circle drawn from y - 8.
			if (enteredNode != null)
				this.repaint(((GraphicTreeParameters) enteredNode
						.getGraphicParameters()).getX(),
						((GraphicTreeParameters) enteredNode
								.getGraphicParameters()).getY() - 8, format
								.getNodeWidth(), format.getNodeHeight());
			enteredNode = result;
			this.repaint(((GraphicTreeParameters) enteredNode
					.getGraphicParameters()).getX(),
					((GraphicTreeParameters) enteredNode.getGraphicParameters())
							.getY() - 8, format.getNodeWidth(), format
							.getNodeHeight());
		} else {
			if (enteredNode != null)
				this.repaint(((GraphicTreeParameters) enteredNode
						.getGraphicParameters()).getX(),
						((GraphicTreeParameters) enteredNode
								.getGraphicParameters()).getY() - 8, format
								.getNodeWidth(), format.getNodeHeight());
			enteredNode = null;
		}

	}

	/**
	 * Pre-order search for the first shown node whose box or toggle contains the point. It does
	 * not descend into minimized nodes because their children hold stale positions, and a leaf
	 * falls through to null.
	 */
	@SuppressWarnings("unchecked")
	private Node<GInputtape, GWorktape> searchForNode(Point p,
			Node<GInputtape, GWorktape> n) {
		Vector<Node<GInputtape, GWorktape>> children;

		int result = ((GraphicTreeParameters) n.getGraphicParameters())
				.matchPoint(p, format);

		if (result == 0 || result == 1) {
			return n;
		} else
		// if result == 2
		{
			if (n.isMinimized())
				return null;

			children = n.getChildren();
			for (int i = 0; i < children.size(); i++) {
				Node<GInputtape, GWorktape> r = searchForNode(p, children
						.get(i));
				if (r != null)
					return r;
			}
		}
		return null;
	}

	public void mouseDragged(MouseEvent e) {
	}

	public void mousePressed(MouseEvent e) {
	}

	public void mouseReleased(MouseEvent e) {
	}

	public void mouseExited(MouseEvent e) {
	}
}
