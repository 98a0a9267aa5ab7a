package at.ac.tuwien.dbai.alternation.gui;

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

/**
 * The MaximizePanel allows to set the deep to maximize in the canvas.
 *
 * @param <GInputtape> The inputtape type.
 * @param <GWorktape> The worktape type. Has to implement the InterfaceWorktape.
 * @see InterfaceWorktape
 */
public class MaximizePanel<GInputtape, GWorktape extends InterfaceWorktape<GInputtape>> extends Dialog implements ActionListener {

    private static final long serialVersionUID = 1L;
    
    private MainFrame<GInputtape, GWorktape> mainframe;
    private Label info = new Label("Define the maximum deep to show!");
    private Label maxDeepLabel = new Label("Max. Deep:");
    private MyTextField maxDeepTextField = new MyTextField();
    private MyButton OKButton = new MyButton("OK");
    private MyButton cancelButton = new MyButton("Cancel");
    
    /**
     * The constructor
     *
     * @param mainframe mainframe of the GUI
     * @param title title of the dialog
     * @param modal modal parameter
     */
    public MaximizePanel(MainFrame<GInputtape, GWorktape> mainframe, String title, boolean modal) {
        super(mainframe, title, modal);
        // Set before setupGUI, which calls makegbc and reads the current depth through it.
        this.mainframe = mainframe;
        // setupGUI ends with pack, so the centering below uses the real dialog size.
        setupGUI();
        int x = (int)Toolkit.getDefaultToolkit().getScreenSize().getWidth();
        int y = (int)Toolkit.getDefaultToolkit().getScreenSize().getHeight();
        this.setLocation(x-(int)this.getSize().getWidth()-(x-(int)this.getSize().getWidth())/2, 
                         y-(int)this.getSize().getHeight()-(y-(int)this.getSize().getHeight())/2);        
        this.setResizable(false);
        this.addWindowListener(new WindowClosingAdapter(false));
        // Modal: blocks here until OK or Cancel disposes the dialog.
        setVisible(true);    
    }

    /**
     * The setup of the GUI. 
     */
    private void setupGUI(){
        GridBagLayout gbl = new GridBagLayout();
        this.setLayout(gbl);             
        GridBagConstraints gbc;
        
        gbc = mainframe.makegbc(0, 0, 3, 1); 
        gbl.setConstraints(info,gbc);
        this.add(info);        

        gbc = mainframe.makegbc(0, 1, 1, 1); 
        gbl.setConstraints(maxDeepLabel,gbc);
        this.add(maxDeepLabel);        

        gbc = mainframe.makegbc(1, 1, 2, 1);
        gbc.fill = GridBagConstraints.HORIZONTAL;
        maxDeepTextField.setColumns(15);
        // Prefilled with the canvas's current defaultDeep.
        maxDeepTextField.setText(""+mainframe.getSpace().defaultDeep);
        gbl.setConstraints(maxDeepTextField,gbc);
        this.add(maxDeepTextField);        
              
        gbc = mainframe.makegbc(1, 2, 1, 1); 
        OKButton.addActionListener(this);
        gbl.setConstraints(OKButton, gbc);
        this.add(OKButton);       
        
        gbc = mainframe.makegbc(2, 2, 1, 1); 
        cancelButton.addActionListener(this);
        gbl.setConstraints(cancelButton, gbc);
        this.add(cancelButton);        
        
        pack();
    }
    
    /**
     * Definition of the defined actionPerformed method of the actionListener-Interface.
     */
    @Override
    public void actionPerformed(ActionEvent e) {
        if(e.getActionCommand().equals("OK")){
            try{
                // Parsed as a decimal int with no trimming. "7" sets defaultDeep to 7, while "", "
                // 7" or "x" throw; the exception is swallowed and the dialog stays open. Negative
                // numbers parse and are passed on. The depth is stored before maximize runs, so it
                // stays changed even if maximize throws.
                mainframe.getSpace().defaultDeep = (new Integer(maxDeepTextField.getText()));
                mainframe.getSpace().maximize(mainframe.getSpace().root, mainframe.getSpace().defaultDeep);
                setVisible(false);    
                this.dispose();
                // Redraws the canvas with the new depth after the dialog is gone.
                mainframe.getSpace().repaint();
            } catch (Exception ex){
                // if there is an error in the inputfield, do nothing
            }
            return;
        }
        if(e.getActionCommand().equals("Cancel")){
            setVisible(false);    
            this.dispose();
            return;            
        }        
    }

    /**
     * Class Mytextfield is only, that the clue to 
     * set on enter and on escape forces an ActionEvent
     */
    private class MyTextField extends TextField implements KeyListener {

        private static final long serialVersionUID = 1L;
        
        private MyTextField() throws HeadlessException {
            addKeyListener(this);
        }

        @Override
        public void keyPressed(KeyEvent e) {
        }

        @Override
        public void keyReleased(KeyEvent e) {
        }

        @Override
        public void keyTyped(KeyEvent e) {
            // Enter and Escape (character 27) go to the same handler as the OK and Cancel buttons.
            // Only the action command is read there, so the event source does not matter.
            if(e.getKeyChar()=='\n')
                MaximizePanel.this.actionPerformed(new ActionEvent(this.getParent(), ActionEvent.ACTION_PERFORMED, "OK"));
            else if(e.getKeyChar()==KeyEvent.VK_ESCAPE){
                MaximizePanel.this.actionPerformed(new ActionEvent(this.getParent(), ActionEvent.ACTION_PERFORMED, "Cancel"));
            }
        }        
    }
    
    /**
     * The existence of the class MyButton is only that the button will be pressed, when
     * the enter-key is pressed.
     */
    private class MyButton extends Button  implements KeyListener {
       
        private static final long serialVersionUID = 1L;

        private MyButton(String label) throws HeadlessException {
            super(label);
            addKeyListener(this);
        }

        @Override
        public void keyPressed(KeyEvent e) {
        }

        @Override
        public void keyReleased(KeyEvent e) {
        }

        @Override
        public void keyTyped(KeyEvent e) {
            // Enter on a focused button fires its normal action to the registered listener, with
            // the label as command.
            if(e.getKeyChar()=='\n')
                processActionEvent(new ActionEvent(this,ActionEvent.ACTION_PERFORMED, this.getLabel()));  
        }
        
    }    
}
