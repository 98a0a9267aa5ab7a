/*
 * A dialog that edits four layout values of the space's Format: node width, node height, line
 * length and free space. The constructor builds the controls, centres the dialog on the screen,
 * shows it, and prefills the fields with the current values. OK parses and stores all four values,
 * closes the dialog and repaints the space. Cancel only closes it. Pressing Enter on a button
 * triggers that button. In a field, Enter acts as OK and Escape acts as Cancel.
 */
package at.ac.tuwien.dbai.alternation.gui.tree;

import at.ac.tuwien.dbai.alternation.gui.MainFrame;
import at.ac.tuwien.dbai.alternation.gui.WindowClosingAdapter;
import at.ac.tuwien.dbai.alternation.runtime.InterfaceWorktape;

import java.awt.Button;
import java.awt.Dialog;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.HeadlessException;
import java.awt.Label;
import java.awt.TextField;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

public class TreeFormatPanel<GInputtape, GWorktape extends InterfaceWorktape<GInputtape>>
		extends Dialog implements ActionListener {

	private static final long serialVersionUID = 1L;

	private MainFrame<GInputtape, GWorktape> mainframe;

	private Label nodeWidthLabel = new Label("Node-Width");
	private Label nodeHeightLabel = new Label("Node-Height");
	private Label lineHeightLabel = new Label("Line-Height");
	private Label freeSpaceLabel = new Label("Free-Space");

	private MyTextField nodewidthTextField = new MyTextField();
	private MyTextField nodeheightTextField = new MyTextField();
	private MyTextField lineLengthTextField = new MyTextField();
	private MyTextField freeSpaceTextField = new MyTextField();

	private MyButton OKButton = new MyButton("OK");
	private MyButton cancelButton = new MyButton("Cancel");

	public TreeFormatPanel(MainFrame<GInputtape, GWorktape> mainframe,
			String title, boolean modal) {
		// When modal is true, the setVisible(true) at the end of this constructor blocks until the
		// dialog is hidden.
		super(mainframe, title, modal);
		this.mainframe = mainframe;
		this.setupGUI();

		// The screen size is used with the packed dialog size to centre it. A 1920-wide screen and
		// a 200-wide dialog give 1920 - 200 - 1720/2 = 860.
		int x = (int) Toolkit.getDefaultToolkit().getScreenSize().getWidth();
		int y = (int) Toolkit.getDefaultToolkit().getScreenSize().getHeight();
		this.setLocation(x - (int) this.getSize().getWidth()
				- (x - (int) this.getSize().getWidth()) / 2, y
				- (int) this.getSize().getHeight()
				- (y - (int) this.getSize().getHeight()) / 2);
		this.setResizable(false);

		this.addWindowListener(new WindowClosingAdapter(false));
		this.setVisible(true);
	}

	private void setupGUI() {
		GridBagLayout gbl;
		GridBagConstraints gbc;

		gbl = new GridBagLayout();
		this.setLayout(gbl);

		// Labels fill column 0 in rows 0 to 3, the fields span columns 1 and 2 on the same rows,
		// and the buttons share row 4.
		gbc = mainframe.makegbc(0, 0, 1, 1);
		gbl.setConstraints(nodeWidthLabel, gbc);
		this.add(nodeWidthLabel);

		gbc = mainframe.makegbc(0, 1, 1, 1);
		gbl.setConstraints(nodeHeightLabel, gbc);
		this.add(nodeHeightLabel);

		gbc = mainframe.makegbc(0, 2, 1, 1);
		gbl.setConstraints(lineHeightLabel, gbc);
		this.add(lineHeightLabel);

		gbc = mainframe.makegbc(0, 3, 1, 1);
		gbl.setConstraints(freeSpaceLabel, gbc);
		this.add(freeSpaceLabel);

		gbc = mainframe.makegbc(1, 0, 2, 1);
		gbc.fill = GridBagConstraints.HORIZONTAL;
		nodewidthTextField.setColumns(15);
		nodewidthTextField.setText(mainframe.getSpace().getFormat()
				.getNodeWidth()
				+ "");
		gbl.setConstraints(nodewidthTextField, gbc);
		this.add(nodewidthTextField);

		gbc = mainframe.makegbc(1, 1, 2, 1);
		gbc.fill = GridBagConstraints.HORIZONTAL;
		nodeheightTextField.setColumns(15);
		nodeheightTextField.setText(mainframe.getSpace().getFormat()
				.getNodeHeight()
				+ "");
		gbl.setConstraints(nodeheightTextField, gbc);
		this.add(nodeheightTextField);

		gbc = mainframe.makegbc(1, 2, 2, 1);
		gbc.fill = GridBagConstraints.HORIZONTAL;
		lineLengthTextField.setColumns(15);
		lineLengthTextField.setText(mainframe.getSpace().getFormat()
				.getLineLength()
				+ "");
		gbl.setConstraints(lineLengthTextField, gbc);
		this.add(lineLengthTextField);

		gbc = mainframe.makegbc(1, 3, 2, 1);
		gbc.fill = GridBagConstraints.HORIZONTAL;
		freeSpaceTextField.setColumns(15);
		freeSpaceTextField.setText(mainframe.getSpace().getFormat()
				.getFreeSpace()
				+ "");
		gbl.setConstraints(freeSpaceTextField, gbc);
		this.add(freeSpaceTextField);

		gbc = mainframe.makegbc(1, 4, 1, 1);
		gbc.fill = GridBagConstraints.HORIZONTAL;
		// Weights 2 against 1 give OK two thirds of any extra horizontal space and Cancel one
		// third.
		gbc.weightx = 2;
		OKButton.addActionListener(this);
		gbl.setConstraints(OKButton, gbc);
		this.add(OKButton);

		gbc = mainframe.makegbc(2, 4, 1, 1);
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 1;
		cancelButton.addActionListener(this);
		gbl.setConstraints(cancelButton, gbc);
		this.add(cancelButton);

		// pack must run before the constructor reads getSize for centring, otherwise the size
		// would not reflect the added components.
		this.pack();

	}

	public void actionPerformed(ActionEvent e) {
		// Dispatch is by command string; the buttons' commands are their labels, and the text
		// fields send "OK" or "Cancel" directly.
		if (e.getActionCommand().equals("OK")) {
			try {
				// Each new Integer throws NumberFormatException on non-numeric text. The catch
				// below then keeps the dialog open, and any setters called before that field have
				// already taken effect.
				mainframe.getSpace().getFormat().setNodeWidth(
						new Integer(nodewidthTextField.getText()));
				mainframe.getSpace().getFormat().setNodeHeight(
						new Integer(nodeheightTextField.getText()));
				mainframe.getSpace().getFormat().setLineLength(
						new Integer(lineLengthTextField.getText()));
				mainframe.getSpace().getFormat().setFreeSpace(
						new Integer(freeSpaceTextField.getText()));

				this.setVisible(false);
				this.dispose();
				mainframe.getSpace().repaint();
			} catch (Exception f) {
			}
		} else if (e.getActionCommand().equals("Cancel")) {
			this.setVisible(false);
			this.dispose();
		}
	}

	/**
	 * A button that also fires on Enter. processActionEvent passes an event carrying the label as
	 * its command to the listeners, which is this dialog.
	 */
	private class MyButton extends Button implements KeyListener {
		private static final long serialVersionUID = 1L;

		private MyButton(String label) throws HeadlessException {
			super(label);
			addKeyListener(this);
		}

		public void keyPressed(KeyEvent e) {
		}

		public void keyReleased(KeyEvent e) {
		}

		public void keyTyped(KeyEvent e) {
			if (e.getKeyChar() == '\n')
				processActionEvent(new ActionEvent(this,
						ActionEvent.ACTION_PERFORMED, this.getLabel()));
		}
	}

	/**
	 * A text field whose keys call the dialog's actionPerformed directly, without going through a
	 * listener.
	 */
	private class MyTextField extends TextField implements KeyListener {

		private static final long serialVersionUID = 1L;

		private MyTextField() throws HeadlessException {
			addKeyListener(this);
		}

		public void keyPressed(KeyEvent e) {
		}

		public void keyReleased(KeyEvent e) {
		}

		public void keyTyped(KeyEvent e) {
			if (e.getKeyChar() == '\n')
				actionPerformed(new ActionEvent(this.getParent(),
						ActionEvent.ACTION_PERFORMED, "OK"));
			else if (e.getKeyChar() == KeyEvent.VK_ESCAPE)
				actionPerformed(new ActionEvent(this.getParent(),
						ActionEvent.ACTION_PERFORMED, "Cancel"));
		}
	}
}
