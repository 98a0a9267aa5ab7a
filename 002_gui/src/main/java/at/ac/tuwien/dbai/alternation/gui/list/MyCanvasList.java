/*
 * Draws a computation tree as an indented, collapsible list with one 20-pixel row per visible
 * node, and tracks a hovered node and a selected node with the mouse. paint walks the tree through
 * paintTree and paintNode, and paintNode stores each row's top y in the node's
 * GraphicListParameters. findNode and matchNode then hit-test against those stored positions, so
 * mouse handling reflects the most recent paint. The row count from getNecessaryHeight sets the
 * canvas height, and the widest painted row sets its width. Selecting a node pushes its depth,
 * quantifier and worktape text and drawing into the MainFrame.
 */
package at.ac.tuwien.dbai.alternation.gui.list;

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
import java.util.Vector;

public class MyCanvasList<GInputtape, GWorktape extends InterfaceWorktape<GInputtape>>
		extends MyCanvas<GInputtape, GWorktape> implements MouseListener,
		MouseMotionListener {
	private static final long serialVersionUID = 1L;
	private int necessaryHeight;
	private int necessaryWidth;
	/**
	 * The dark colours are used for text on normal and hovered rows, and the light ones for text
	 * on the navy background of the marked row.
	 */
	private Color rejectColorDark = new Color(100, 0, 0);
	private Color acceptColorDark = new Color(0, 100, 0);
	private Color rejectColorLight = new Color(255, 150, 150);
	private Color acceptColorLight = new Color(150, 255, 150);

	public MyCanvasList(MainFrame<GInputtape, GWorktape> mainFrame,
			ComputationTree<GWorktape> computationTree,
			Format<GInputtape, GWorktape> format, int deep) {
		super(mainFrame, computationTree, format, deep);
		// The root is built at depth 1, the level from which paintNode and matchNode compute the
		// indentation.
		root = new Node<GInputtape, GWorktape>(computationTree,
				computationTree.getRoot(), 1,
				Node.GraphicParametersInstances.LIST);
		maximize(root, defaultDeep);
		// paint reads necessaryHeight, so it has to be computed before the first paint.
		getNecessaryHeight();
		addMouseListener(this);
		addMouseMotionListener(this);
	}

	/**
	 * Reuses an existing root and marked node; getNecessaryHeight switches the root to LIST mode
	 * if it was laid out for another view.
	 */
	public MyCanvasList(MainFrame<GInputtape, GWorktape> mainFrame,
			ComputationTree<GWorktape> computationTree,
			Format<GInputtape, GWorktape> format, int deep,
			Node<GInputtape, GWorktape> root,
			Node<GInputtape, GWorktape> markedNode, Dimension scrollbarSize) {
		super(mainFrame, computationTree, format, deep, root, markedNode,
				scrollbarSize);
		getNecessaryHeight();
		addMouseListener(this);
		addMouseMotionListener(this);
	}

	/**
	 * Stores the count instead of returning it. The root is switched to LIST mode so the cast
	 * succeeds, and getMinHeight then switches its visible descendants.
	 */
	private void getNecessaryHeight() {
		if (root.getInstance().compareTo(Node.GraphicParametersInstances.LIST) != 0) {
			root.setGraphicParameters(Node.GraphicParametersInstances.LIST);
		}
		necessaryHeight = ((GraphicListParameters<GInputtape, GWorktape>) root
				.getGraphicParameters()).getMinHeight();
	}

	@Override
	public void paint(Graphics g) {
		super.paint(g);
		// Uses a 60-pixel margin plus 20 pixels per row, so 5 visible rows give 160, raised to
		// minHeight if smaller. necessaryWidth is reset here so that paintTree can grow it to the
		// widest row.
		int newHeight = 60 + 20 * necessaryHeight;
		int height = Math.max(newHeight, minHeight);
		necessaryWidth = 0;
		paintTree(g, root, 1);
		setSize(Math.max(necessaryWidth + 15, minWidth), height);
		mainframe.validate();
	}

	@Override
	public void repaint(long tm, int x, int y, int width, int height) {
		// Recounts the rows first so that a collapse or an expand changes the canvas height on the
		// following paint.
		getNecessaryHeight();
		super.repaint(tm, x, y, width, height);
		mainframe.validate();
	}

	private int paintTree(Graphics g, Node<GInputtape, GWorktape> node, int line) {
		paintNode(g, node, line);
		if (!node.isMinimized() && node.existChildren()) {
			Vector<Node<GInputtape, GWorktape>> children = node.getChildren();
			int nextLine = line + 1;
			for (int i = 0; i < children.size(); i++) {
				nextLine = paintTree(g, children.get(i), nextLine);
			} 
			return nextLine;
		} else {
			return line + 1;
		}
	}

	private void paintNode(Graphics g, Node<GInputtape, GWorktape> node, int line) {
		FontMetrics fm = g.getFontMetrics();
		String longInfo = format.getLongInformation(node.getComputationNode()
				.getWorktape(), computationTree.getStateName(node
				.getComputationNode().getState()));
		int slen = fm.stringWidth(longInfo);
		int x = 30 + (node.getDeep() - 1) * 20;
		int y = 30 + line * 20 - 5;

		((GraphicListParameters<GInputtape, GWorktape>) node.getGraphicParameters()).setYPosition(y - 15);

		// The hover look takes precedence, so a node that is both hovered and marked is drawn as
		// hovered.
		if (node.equals(enteredNode)) {
			g.setColor(new Color(255, 255, 196));
			g.fillRect(x - 2, y - 15, slen + 4, 20);
			g.setColor(Color.BLACK);
			g.drawRect(x - 2, y - 15, slen + 4, 20);

			// The tree value picks the colour: true is drawn green, false red. The hovered row
			// gets a pale yellow box, the marked row a navy box with light text.
			if (computationTree.get(node.getComputationNode())) {
				g.setColor(acceptColorDark);
			} else {
				g.setColor(rejectColorDark);
			}
		} else if (node.equals(markedNode)) {
			g.setColor(new Color(0, 0, 128));
			g.fillRect(x - 2, y - 15, slen + 4, 20);
			if (computationTree.get(node.getComputationNode())) {
				g.setColor(acceptColorLight);
			} else {
				g.setColor(rejectColorLight);
			}
		} else {
			if (computationTree.get(node.getComputationNode())) {
				g.setColor(acceptColorDark);
			} else {
				g.setColor(rejectColorDark);
			}
		}

		g.drawString(longInfo, x, y);

		// The white 11-pixel box at (x−18, y−10) is where matchNode expects it, at yPosition+5.
		// Two rows of horizontal lines draw a minus sign, and a collapsed node adds a vertical bar
		// to make a plus.
		if (node.existChildren()) {
			g.setColor(Color.WHITE);
			g.fillRect(x - 18, y - 10, 11, 11);
			g.setColor(Color.BLACK);
			g.drawRect(x - 18, y - 10, 11, 11);
			g.drawLine(x - 16, y - 5, x - 9, y - 5);
			g.drawLine(x - 16, y - 4, x - 9, y - 4);

			if (node.isMinimized()) {
				g.drawLine(x - 13, y - 8, x - 13, y - 1);
				g.drawLine(x - 12, y - 8, x - 12, y - 1);
			}
		}
		g.setColor(Color.BLACK);
		
		// Keeps the right edge of the widest painted row; paint uses it as the canvas width.
		if ((slen + x) > necessaryWidth) {
			necessaryWidth = slen + x;
		}
	}

	public void mouseClicked(MouseEvent e) {
		Point p = e.getPoint();
		if (markedNode != null && findNode(root, p) == markedNode) {
			// A click on the marked node's row does nothing. A click on its box toggles it. Only a
			// shown node counts, as a hidden one keeps the position of its last paint.
			int matching = ((GraphicListParameters<GInputtape, GWorktape>) markedNode.getGraphicParameters()).matchNode(p);
			if (matching == 0) {
				return;
			} else if (matching == 1) {
				if (markedNode.isMinimized()) {
					markedNode.setMinimized(false);
				} else {
					markedNode.setMinimized(true);
				}
				// Repaints from the toggled row down to the bottom, since every row below it
				// moves.
				repaint(0, ((GraphicListParameters<GInputtape, GWorktape>) markedNode.getGraphicParameters()).getYPosition(), 
						getSize().width, getSize().height 
						- ((GraphicListParameters<GInputtape, GWorktape>) markedNode.getGraphicParameters()).getYPosition());
				return;
			}
		}
		Node<GInputtape, GWorktape> result = findNode(root, p);
		if (result != null) {
			int matching = ((GraphicListParameters<GInputtape, GWorktape>) result.getGraphicParameters()).matchNode(p);
			if (matching == 1) {
				if (result.isMinimized()) {
					result.setMinimized(false);
				} else {
					result.setMinimized(true);
				}
				repaint(0, ((GraphicListParameters<GInputtape, GWorktape>) result.getGraphicParameters()).getYPosition(), 
						getSize().width, getSize().height 
						- ((GraphicListParameters<GInputtape, GWorktape>) result.getGraphicParameters()).getYPosition());
				return;
			}
			// Repaints only the 21-pixel bands of the old and the new marked rows.
			if (markedNode != null) {
				repaint(0, ((GraphicListParameters<GInputtape, GWorktape>) markedNode.getGraphicParameters()).getYPosition(), getSize().width, 21);
			}
			markedNode = result;
			repaint(0, ((GraphicListParameters<GInputtape, GWorktape>) markedNode.getGraphicParameters()).getYPosition(), 
					getSize().width, 21);

			mainframe.setNodeDeepTextField(new StringBuilder().append(markedNode.getDeep()).toString());
			// isAllQuantified returns a Boolean, and null stands for a node without a quantifier.
			if (markedNode.getComputationNode().isAllQuantified() == null) {
				mainframe.setNodeQuantifierTextField("No quantifier");
			} else if (markedNode.getComputationNode().isAllQuantified()) {
				mainframe.setNodeQuantifierTextField("Universal");
			} else {
				mainframe.setNodeQuantifierTextField("Existential");
			}
			mainframe.setWorktapeText(format.getLongInformation(markedNode
					.getComputationNode().getWorktape(), computationTree
					.getStateName(markedNode.getComputationNode().getState())));

			// The worktape panel is cleared and then redrawn, each time with a fresh Graphics that
			// is disposed after use.
			Graphics worktapeGraphics = mainframe.getWorktapeGraph().getGraphics();
			format.resetWorktape(worktapeGraphics,
					mainframe.getWorktapeGraph().getSize().width,
					mainframe.getWorktapeGraph().getSize().height);
			worktapeGraphics.dispose();

			worktapeGraphics = mainframe.getWorktapeGraph().getGraphics();
			format.paintWorktape(markedNode.getComputationNode().getWorktape(),
					computationTree.getStateName(markedNode
							.getComputationNode().getState()),
					worktapeGraphics, mainframe
							.getWorktapeGraph().getSize());
			worktapeGraphics.dispose();
		} else {
			// Node wasn't found -> Deleting all Information
			if (markedNode != null) {
				repaint(0, ((GraphicListParameters<GInputtape, GWorktape>) markedNode.getGraphicParameters()).getYPosition(), getSize().width, 21);
			}
			markedNode = null;
			mainframe.setNodeDeepTextField("");
			mainframe.setNodeQuantifierTextField("");
			mainframe.setWorktapeText("");
			Graphics worktapeGraphics = mainframe.getWorktapeGraph().getGraphics();
			format.resetWorktape(worktapeGraphics,
					mainframe.getWorktapeGraph().getSize().width,
					mainframe.getWorktapeGraph().getSize().height);
			worktapeGraphics.dispose();

		}
	}

	public void mouseMoved(MouseEvent e) {
		Point p = e.getPoint();
		// While the pointer stays within the hovered row or its box, nothing is searched or
		// repainted.
		if (enteredNode != null) {
			int matching = ((GraphicListParameters<GInputtape, GWorktape>) enteredNode.getGraphicParameters()).matchNode(p);
			if (matching == 0 || matching == 1) {
				return;
			}
		}
		Node<GInputtape, GWorktape> result = findNode(root, p);
		if (result != null) {
			if (enteredNode != null) {
				repaint(0, ((GraphicListParameters<GInputtape, GWorktape>) enteredNode.getGraphicParameters()).getYPosition(), getSize().width, 21);
			}
			enteredNode = result;
			repaint(0, ((GraphicListParameters<GInputtape, GWorktape>) enteredNode.getGraphicParameters()).getYPosition(), getSize().width, 21);
		} else {
			if (enteredNode != null) {
				repaint(0, ((GraphicListParameters<GInputtape, GWorktape>) enteredNode.getGraphicParameters()).getYPosition(), getSize().width, 21);
			}
			enteredNode = null;
		}
	}

	/**
	 * Searches the visible nodes depth-first in preorder and returns the first match. Children of
	 * a collapsed node are skipped because their stored positions come from an earlier paint.
	 */
	private Node<GInputtape, GWorktape> findNode(Node<GInputtape, GWorktape> node, Point p) {
		int matching = ((GraphicListParameters<GInputtape, GWorktape>) node
				.getGraphicParameters()).matchNode(p);
		if (matching == 0 || matching == 1) {
			return node;
		} else if (!node.isMinimized() && node.existChildren()) {
			Vector<Node<GInputtape, GWorktape>> children = node.getChildren();
			for (int i = 0; i < children.size(); i++) {
				Node<GInputtape, GWorktape> result = findNode(children.get(i), p);
				if (result != null) {
					return result;
				}
			}
			return null;
		} else {
			return null;
		}
	}

	public void mouseExited(MouseEvent e) {
	}

	public void mousePressed(MouseEvent e) {
	}

	public void mouseReleased(MouseEvent e) {
	}

	public void mouseEntered(MouseEvent e) {
	}

	public void mouseDragged(MouseEvent e) {
	}

}
