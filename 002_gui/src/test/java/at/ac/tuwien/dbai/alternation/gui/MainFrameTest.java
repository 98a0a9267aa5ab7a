/*
 * Drives the viewer through its public handlers instead of real input. open runs an example main
 * on the event thread and keeps the displayable MainFrame it finds; each test's frame is disposed
 * again after it. Menu items are fired as ActionEvents carrying the item's label, painting goes
 * onto an offscreen image, and clicks are synthetic MouseEvents. Calls run through invokeAndWait,
 * so every assertion sees the finished result. Only dialog uses invokeLater: a modal dialog would
 * block the event-thread call until it closes, so the dialog is found by polling instead.
 */
package at.ac.tuwien.dbai.alternation.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import at.ac.tuwien.dbai.alternation.gui.example.CatAndMouseTest;
import at.ac.tuwien.dbai.alternation.gui.example.HornTest;
import at.ac.tuwien.dbai.alternation.gui.example.TicTacToeTest;
import at.ac.tuwien.dbai.alternation.gui.list.GraphicListParameters;
import at.ac.tuwien.dbai.alternation.gui.list.MyCanvasList;
import at.ac.tuwien.dbai.alternation.gui.tree.GraphicTreeParameters;
import at.ac.tuwien.dbai.alternation.gui.tree.MyCanvasTree;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.TextArea;
import java.awt.TextField;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * Opens each viewer example under a display (xvfb-run) and works its menus and dialogs. File/Exit
 * and closing the main window end the JVM, so they are not tried here.
 */
class MainFrameTest {

	private MainFrame<?, ?> frame;

	@AfterEach
	void close() throws Exception {
		EventQueue.invokeAndWait(() -> frame.dispose());
	}

	private void open(Runnable main) throws Exception {
		EventQueue.invokeAndWait(main);
		// Frame.getFrames also lists frames disposed by earlier tests; isDisplayable skips them.
		for (Frame f : Frame.getFrames())
			if (f instanceof MainFrame && f.isDisplayable())
				frame = (MainFrame<?, ?>) f;
	}

	private void menu(String item) throws Exception {
		EventQueue.invokeAndWait(() -> frame.actionPerformed(new ActionEvent(frame, ActionEvent.ACTION_PERFORMED, item)));
	}

	/** Paints the current canvas, which also sizes it. */
	private void paint() throws Exception {
		EventQueue.invokeAndWait(() -> frame.getSpace().paint(new BufferedImage(10, 10, BufferedImage.TYPE_INT_RGB).getGraphics()));
	}

	private void click(int x, int y) throws Exception {
		MyCanvas<?, ?> space = frame.getSpace();
		// Arguments: time 0, no modifiers, position x and y, click count 1, not a popup trigger.
		EventQueue.invokeAndWait(() -> space.dispatchEvent(new MouseEvent(space, MouseEvent.MOUSE_CLICKED, 0, 0, x, y, 1, false)));
	}

	/** Chooses a menu item that opens a modal dialog and returns the dialog once it shows. */
	private Dialog dialog(String item) throws Exception {
		EventQueue.invokeLater(() -> frame.actionPerformed(new ActionEvent(frame, ActionEvent.ACTION_PERFORMED, item)));
		// Polls 200 times at 50 ms, giving up after about ten seconds.
		for (int i = 0; i < 200; i++) {
			for (Window w : Window.getWindows())
				if (w instanceof Dialog && w.isShowing())
					return (Dialog) w;
			Thread.sleep(50);
		}
		throw new AssertionError(item + " opened no dialog");
	}

	/** Types text into the dialog's first field and presses OK. */
	private void confirm(Dialog dialog, String text) throws Exception {
		EventQueue.invokeAndWait(() -> {
			// Only the first TextField is filled. The dialog itself is the ActionListener, so "OK"
			// goes straight to its handler, which must close it.
			for (Component c : dialog.getComponents())
				if (c instanceof TextField) {
					((TextField) c).setText(text);
					break;
				}
			((ActionListener) dialog).actionPerformed(new ActionEvent(dialog, ActionEvent.ACTION_PERFORMED, "OK"));
		});
		assertFalse(dialog.isShowing());
	}

	private void exercise() throws Exception {
		assertTrue(frame.getSpace() instanceof MyCanvasTree);
		paint();
		menu("List-View");
		MyCanvas<?, ?> space = frame.getSpace();
		assertTrue(space instanceof MyCanvasList);
		paint();
		// a click on the first row selects the root and shows its worktape
		EventQueue.invokeAndWait(() -> space.dispatchEvent(new MouseEvent(space, MouseEvent.MOUSE_CLICKED, 0, 0, 100, 40, 1, false)));
		assertEquals(space.root, space.getMarkedNode());
		// Every TextArea in the frame must hold text once a node is marked.
		for (Component c : frame.getComponents())
			if (c instanceof TextArea)
				assertFalse(((TextArea) c).getText().isEmpty());
		menu("Minimize");
		assertTrue(space.root.isMinimized());
		// Depth 2 leaves the root expanded but its first child minimized.
		confirm(dialog("Maximize"), "2");
		assertEquals(2, space.defaultDeep);
		assertFalse(space.root.isMinimized());
		assertTrue(space.root.getChildren().get(0).isMinimized());
		menu("Positive Ways");
		// After "Positive Ways", the root is minimized exactly when its computation result is
		// false.
		assertEquals(!space.computationTree.get(space.root.getComputationNode()), space.root.isMinimized());
		paint();
		menu("Tree-View");
		assertTrue(frame.getSpace() instanceof MyCanvasTree);
		confirm(dialog("Tree-Format"), "120");
		assertEquals(120, frame.getSpace().getFormat().getNodeWidth());
		paint();
		Dialog info = dialog("Info");
		// A WINDOW_CLOSING event is sent to the info dialog, which must dispose itself.
		EventQueue.invokeAndWait(() -> info.dispatchEvent(new WindowEvent(info, WindowEvent.WINDOW_CLOSING)));
		assertFalse(info.isDisplayable());
	}

	@Test
	void hornViewer() throws Exception {
		open(() -> HornTest.main(null));
		exercise();
	}

	@Test
	void ticTacToeViewer() throws Exception {
		open(() -> TicTacToeTest.main(null));
		exercise();
	}

	@Test
	void catAndMouseViewer() throws Exception {
		open(() -> CatAndMouseTest.main(null));
		exercise();
	}

	@Test
	void clickWhereACollapsedParentHidesTheMarkedNodeClearsTheMark() throws Exception {
		open(() -> CatAndMouseTest.main(null));
		MyCanvas<?, ?> space = frame.getSpace();
		paint();
		GraphicTreeParameters<?, ?> root = (GraphicTreeParameters<?, ?>) space.root.getGraphicParameters();
		GraphicTreeParameters<?, ?> child = (GraphicTreeParameters<?, ?>) space.root.getChildren().get(0).getGraphicParameters();
		// 5 px right of and 20 px below the child's corner lies inside its box, so the click marks
		// it.
		click(child.getX() + 5, child.getY() + 20);
		assertEquals(space.root.getChildren().get(0), space.getMarkedNode());
		// the root's toggle sits on the middle of its top edge
		click(root.getX() + space.getFormat().getNodeWidth() / 2, root.getY());
		assertTrue(space.root.isMinimized());
		click(child.getX() + 5, child.getY() + 20);
		// With the root collapsed, the child is hidden, so the same click hits nothing and the
		// mark is cleared.
		assertNull(space.getMarkedNode());

		menu("List-View");
		MyCanvas<?, ?> list = frame.getSpace();
		paint();
		// the root's box lies left of its text on the first row, 30 to 50 px from the top
		click(15, 38);
		// Repainting after the toggle sets the list positions, so the first child's row can be
		// read; the click at 15, 38 that follows collapses the root again.
		paint();
		int row = ((GraphicListParameters<?, ?>) list.root.getChildren().get(0).getGraphicParameters()).getYPosition() + 10;
		click(100, row);
		assertEquals(list.root.getChildren().get(0), list.getMarkedNode());
		click(15, 38);
		assertTrue(list.root.isMinimized());
		click(100, row);
		assertNull(list.getMarkedNode());
	}

	@Test
	void listViewShrinksAfterMinimize() throws Exception {
		open(() -> TicTacToeTest.main(null));
		menu("List-View");
		confirm(dialog("Maximize"), "20");
		paint();
		// The height set by painting the maximized list is kept to compare with the height after
		// "Minimize".
		int expanded = frame.getSpace().getHeight();
		menu("Minimize");
		paint();
		assertTrue(frame.getSpace().getHeight() < expanded, expanded + " -> " + frame.getSpace().getHeight());
	}
}
