/*
 * Shows an about dialog: a column of fixed text labels over an OK button, placed in the middle of
 * the screen. The owner frame is read into a field when the object is built, and setupGui uses it
 * through makegbc to make each grid cell, so the owner passed in must be a MainFrame or the cast
 * fails. The dialog handles its own OK click by hiding and disposing itself.
 */
package at.ac.tuwien.dbai.alternation.gui;

import at.ac.tuwien.dbai.alternation.runtime.InterfaceWorktape;

import java.awt.Button;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Label;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The InfoPanel is just a dialog with information of the Alter-Java.
 *
 * @param <GInputtape> The inputtape type.
 * @param <GWorktape> The worktape type. Has to implement the InterfaceWorktape.
 * @see InterfaceWorktape
 */

public class InfoPanel<GInputtape, GWorktape extends InterfaceWorktape<GInputtape>> extends Dialog implements ActionListener {

    private static final long serialVersionUID = 1L;
    
    /** Mainframe of the gui. */
    private MainFrame<GInputtape, GWorktape> father = (MainFrame<GInputtape, GWorktape>)this.getOwner();

    /** 
     * Constructor to setup the Dialog.
     *
     * @param owner father frame
     * @param title title of the dialog
     * @param modal modal parameter
     */
    public InfoPanel(Frame owner, String title, boolean modal) {
        // super must run first, because the father field is set only after it returns, from the
        // owner it stores, and setupGui needs father.
        super(owner, title, modal);
        setupGui();
        // setupGui ends with pack(), so getSize() here already holds the packed size. The offset
        // x-w-(x-w)/2 comes to about (x-w)/2, which centres the dialog; for example, a screen 1920
        // wide and a dialog 300 wide give 1620-810 = 810.
        int x = (int)Toolkit.getDefaultToolkit().getScreenSize().getWidth();
        int y = (int)Toolkit.getDefaultToolkit().getScreenSize().getHeight();
        this.setLocation(x-(int)this.getSize().getWidth()-(x-(int)this.getSize().getWidth())/2, 
                         y-(int)this.getSize().getHeight()-(y-(int)this.getSize().getHeight())/2);
        setResizable(false);
        this.addWindowListener(new WindowClosingAdapter(false));
        setVisible(true);
    }

    /**
     * Setup of the gui. 
     */
    private void setupGui(){
        GridBagLayout gbl = new GridBagLayout();
        this.setLayout(gbl);        
        GridBagConstraints gbc;
        Label l;
        String s;
        
        // Each text row takes one cell in column 0, rows 0 to 4, anchored to the top with no fill,
        // so every label keeps its preferred width.
        gbc = father.makegbc(0, 0, 1, 1);        
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTH;
        s = "Alter-Java Graphical User Interface";
        l = new Label(s);
        gbl.setConstraints(l,gbc);
        this.add(l);
        
        gbc = father.makegbc(0, 1, 1, 1);        
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTH;
        s = "by Jane Doe";
        l = new Label(s);
        gbl.setConstraints(l,gbc);
        this.add(l);
        
        gbc = father.makegbc(0, 2, 1, 1);        
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTH;        
        s = "Version: 1.0.0";
        l = new Label(s);
        gbl.setConstraints(l,gbc);
        this.add(l);
        
        gbc = father.makegbc(0, 3, 1, 1);        
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTH;
        s = "Latest version available under";
        l = new Label(s);
        gbl.setConstraints(l,gbc);
        this.add(l);
        
        gbc = father.makegbc(0, 4, 1, 1);        
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTH;
        s = "http://www.alter-java.example/";
        l = new Label(s);
        gbl.setConstraints(l,gbc);
        this.add(l);
        
        // Row 5 holds the button. weightx 100 gives this column any extra width, and CENTER keeps
        // the button in the middle of it.
        gbc = father.makegbc(0, 5, 1, 1);
        gbc.weightx = 100;      
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.CENTER;
        
        Button buttonOk = new Button("OK");
        buttonOk.addActionListener(this);
        
        gbl.setConstraints(buttonOk,gbc);
        this.add(buttonOk);
        
        pack();
    }

    /**
     * Defined method of the ActionListener
     */
    @Override
    public void actionPerformed(ActionEvent e) {
        // The action command is the button's label, so changing the label from OK would leave this
        // branch unreached and the dialog would stay open.
        if(e.getActionCommand().equals("OK")){
            this.setVisible(false);
            this.dispose();
            return;
        }
    }

}
