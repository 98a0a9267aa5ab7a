package at.ac.tuwien.dbai.alternation.gui;

import at.ac.tuwien.dbai.alternation.gui.list.MyCanvasList;
import at.ac.tuwien.dbai.alternation.gui.tree.MyCanvasTree;
import at.ac.tuwien.dbai.alternation.gui.tree.TreeFormatPanel;
import at.ac.tuwien.dbai.alternation.runtime.ComputationTree;
import at.ac.tuwien.dbai.alternation.runtime.InterfaceWorktape;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Menu;
import java.awt.MenuBar;
import java.awt.MenuItem;
import java.awt.ScrollPane;
import java.awt.TextArea;
import java.awt.TextField;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

/**
 * The MainFrame class is the one and only window of the Alter-GUI. 
 * It contains the menu and the computation tree canvas, which is either a tree or a list view.
 * Furthermore there is a class definend to represent the worktape.
 *
 * @param <GInputtape> The inputtape type.
 * @param <GWorktape> The worktape type. Has to implement the InterfaceWorktape.
 * @see InterfaceWorktape
 */
public class MainFrame<GInputtape, GWorktape extends InterfaceWorktape<GInputtape>> extends Frame implements ActionListener {
    
    private static final long serialVersionUID = 1L;
    
    /** The tree which should be represented. */
    private ComputationTree<GWorktape> computationTree;
    /** The format which defines the tree in the gui. */  
    private Format<GInputtape, GWorktape> format;

    private GridBagLayout gbl = new GridBagLayout();
    private GridBagConstraints gbc;
    
    /** Menu on the top of the gui. */
    private MenuBar menu;
    
    private Menu file;
    private Menu view;
    private Menu menuFormat;
    private Menu help;

    private MenuItem exit;   
    private MenuItem treeView;
    private MenuItem listView;
    
    private MenuItem treeFormat; 
    private MenuItem minimize;
    private MenuItem maximize;  
    private MenuItem positiveWays;

    private MenuItem info;
    
    private Label treeLabel = new Label("Information of the displayed tree ");
    private Label treeNameLabel = new Label("Name: ");
    private Label treeNumberOfNodesLabel = new Label("Nodes: ");
    
    private Label nodeLabel = new Label("Information of the selected node ");
    private Label nodeQuantifierLabel = new Label("Quantifier: ");
    private Label nodeDeepLabel = new Label("Deep: ");

    private Label worktapeLabel = new Label("Worktape ");
    
   
    /**
     * One column only sets a minimal preferred width; the layout stretches these fields
     * horizontally.
     */
    private TextField nodeQuantifierTextField = new TextField(1);    
    private TextField nodeDeepTextField = new TextField(1);    
    private TextField treeNameTextField = new TextField(1);       
    private TextField treeNumberOfNodesTextField = new TextField(1);
    /**
     * With only a vertical scrollbar, AWT wraps long worktape lines instead of scrolling sideways.
     */
    private TextArea worktapeText = new TextArea("", 3, 25, TextArea.SCROLLBARS_VERTICAL_ONLY);
    private Canvas worktapeGraph = new WorktapeCanvas();
    
    private ScrollPane scrollPane = new ScrollPane(ScrollPane.SCROLLBARS_ALWAYS);
    
    private MyCanvas<GInputtape, GWorktape> space;
    
    /**
     * Kept at 5 when the two-argument constructor is used.
     */
    private int deep = 5;

    /** 
     * The constructor. Setup the gui.
     *
     * @param computationTree tree to show
     * @param format of the representation
     * @param deep of the deep to show
     */
    public MainFrame(ComputationTree<GWorktape> computationTree, Format<GInputtape, GWorktape> format, int deep) {
        super("Alter-Java GUI");  
        this.computationTree = computationTree;
        this.format = format;      
        this.deep = deep;
        this.setLayout(gbl);

        // Order matters. The menu must exist before setupTreeCanvas enables and disables its
        // items, and the canvas must exist before setupGUI puts it into the scroll pane.
        setupMainFrame();
        setupMenu();        
        setupTreeCanvas();        
        setupGUI();
        addWindowListener(new WindowClosingAdapter(true));
        setVisible(true);
    }

    /** 
     * The constructor. Setup the gui.
     * Deep is set to 5 and is later interesting in a maximization with the deep.
     *
     * @param computationTree tree to show
     * @param format of the representation
     */
    public MainFrame(ComputationTree<GWorktape> computationTree, Format<GInputtape, GWorktape> format) {
        // Unlike the other constructor, deep keeps its field default of 5.
        super("Alter-Java GUI");
        this.computationTree = computationTree;
        this.format = format;
 
        this.setLayout(gbl);
        
        setupMainFrame();
        setupMenu();
        setupTreeCanvas();        
        setupGUI();
        addWindowListener(new WindowClosingAdapter(true));
        setVisible(true);
    }

    /**
     * Setup of the mainframe.
     */
    private void setupMainFrame() {
        try {
            // A failure only prints a stack trace; the frame then keeps the default look and feel.
            UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (UnsupportedLookAndFeelException e) {
            e.printStackTrace();
        }

        int x = (int)Toolkit.getDefaultToolkit().getScreenSize().getWidth();
        int y = (int)Toolkit.getDefaultToolkit().getScreenSize().getHeight();
        // Minimum size is three quarters of the screen in each direction, e.g. 1440 x 810 on a
        // 1920 x 1080 screen.
        this.setMinimumSize(new Dimension(x-x/4, y-y/4));        
        // Same centering formula as the dialogs, using getSize as it stands before the frame is
        // packed or shown.
        this.setLocation(x-(int)this.getSize().getWidth()-(x-(int)this.getSize().getWidth())/2, 
                         y-(int)this.getSize().getHeight()-(y-(int)this.getSize().getHeight())/2);           
    }

    /**
     * Setup of the menu.
     */
    private void setupMenu(){
        this.menu = new MenuBar();
        
        file = new Menu("File");
        view = new Menu("View");        
        menuFormat = new Menu("Format");        
        help = new Menu("Help");
        
        exit = new MenuItem("Exit");
        treeView = new MenuItem("Tree-View");
        listView = new MenuItem("List-View");    
        treeFormat = new MenuItem("Tree-Format");   
        minimize =new MenuItem("Minimize");
        maximize = new MenuItem("Maximize");
        positiveWays = new MenuItem("Positive Ways");    
        info = new MenuItem("Info");
        
        exit.addActionListener(this);
        treeView.addActionListener(this);
        listView.addActionListener(this);
        treeFormat.addActionListener(this);
        minimize.addActionListener(this);
        maximize.addActionListener(this);
        positiveWays.addActionListener(this);
        info.addActionListener(this);
        
        file.add(exit);
        view.add(treeView);
        view.add(listView);
        menuFormat.add(treeFormat);
        menuFormat.addSeparator();
        menuFormat.add(minimize);
        menuFormat.add(maximize);
        menuFormat.add(positiveWays);
        help.add(info);
        
        menu.add(file);
        menu.add(view);
        menu.add(menuFormat);
        menu.add(help);
        this.setMenuBar(menu);
    }

    /**
     * Setup of the canvas with all needed paramenters.
     */
    private void setupTreeCanvas(){
        // Tree view greys out its own menu item and enables the list view; Tree-Format is offered
        // only in this view.
        treeView.setEnabled(false);
        listView.setEnabled(true);
        treeFormat.setEnabled(true);

        // The scroll pane is empty only during construction, before setupGUI adds the first
        // canvas. On later switches the old canvas hands its root, marked node and scrollbar size
        // to the new one, so the view keeps its state. The right-hand side reads this.space before
        // it is reassigned.
        if(scrollPane.getComponentCount()==0){
            this.space = new MyCanvasTree<GInputtape, GWorktape>(this, this.computationTree, this.format, this.deep);
        } else {
            this.space = new MyCanvasTree<GInputtape, GWorktape>(this, this.computationTree, this.format, this.deep, this.space.root, this.space.getMarkedNode(), this.space.getScrollbarSize());
            resetupCanvas();
        }
    }
    
    /**
     * Setup of the canvas with all neeeded parameters.
     */
    private void setupListCanvas(){ 
        listView.setEnabled(false);
        treeView.setEnabled(true);  
        
        // The list view does not offer Tree-Format.
        treeFormat.setEnabled(false);

        // Same handover of root, marked node and scrollbar size as in setupTreeCanvas.
        if(scrollPane.getComponentCount()==0){
            this.space = new MyCanvasList<GInputtape, GWorktape>(this, this.computationTree, this.format, this.deep);
        } else {
            this.space = new MyCanvasList<GInputtape, GWorktape>(this, this.computationTree, this.format, this.deep, this.space.root, this.space.getMarkedNode(), this.space.getScrollbarSize());
            resetupCanvas();
        }
    }
    
    public MyCanvas<GInputtape, GWorktape> getSpace(){
        return space;
    }
    
    /**
     * The method to setup a new canvas. It will be implemented after a view change.
     */
    private void resetupCanvas(){
        // A scroll pane holds a single child, so index 0 is the old canvas.
        scrollPane.remove(0);
        scrollPane.add(space);
        scrollPane.getComponent(0).setSize(1, 1);
        scrollPane.getComponent(0).update(scrollPane.getComponent(0).getGraphics());
    }

    /**
     * Setup the main-gui. This includes the canvas (tree representation), information of the 
     * current tree, the current note, and the worktape in each node.
     */
    private void setupGUI(){         
        // Arrow clicks scroll 10 pixels at a time.
        scrollPane.getVAdjustable().setUnitIncrement(10);
        scrollPane.getHAdjustable().setUnitIncrement(10);
        scrollPane.add(this.space);        
        // Row 0 spans all four columns. As the only component with nonzero weights, the scroll
        // pane takes all extra space when the frame is resized.
        gbc = makegbc(0, 0, 4, 1);
        gbc.fill = GridBagConstraints.BOTH;
        gbc.weightx = 2.0;        
        gbc.weighty = 2.0;
        gbl.setConstraints(scrollPane,gbc);
        this.add(scrollPane);
      
        treeLabel.setFont(new Font("Arial", Font.BOLD, 12));  
        gbc = makegbc(0, 1, 2, 1);
        gbc.anchor = GridBagConstraints.WEST;
        gbl.setConstraints(treeLabel,gbc);
        this.add(treeLabel);
        
        gbc = makegbc(0, 2, 1, 1);
        gbc.anchor = GridBagConstraints.WEST;
        gbl.setConstraints(treeNameLabel,gbc);
        this.add(treeNameLabel);
        
        gbc = makegbc(1, 2, 1, 1);
        gbc.anchor = GridBagConstraints.WEST;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbl.setConstraints(treeNameTextField,gbc);
        this.add(treeNameTextField);
        treeNameTextField.setText(this.computationTree.getName());
        treeNameTextField.setEditable(false);
            
        gbc = makegbc(0, 3, 1, 1);
        gbc.anchor = GridBagConstraints.WEST;
        gbl.setConstraints(treeNumberOfNodesLabel, gbc);
        this.add(treeNumberOfNodesLabel);
        
        gbc = makegbc(1, 3, 1, 1);
        gbc.anchor = GridBagConstraints.WEST;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbl.setConstraints(treeNumberOfNodesTextField,gbc);
        this.add(treeNumberOfNodesTextField);
        treeNumberOfNodesTextField.setEditable(false);
     
        nodeLabel.setFont(new Font("Arial", Font.BOLD, 12));  
        gbc = makegbc(0,4,2,1);
        gbc.anchor = GridBagConstraints.WEST;
        gbl.setConstraints(nodeLabel,gbc);
        this.add(nodeLabel);
        
        gbc = makegbc(0,5,1,1);
        gbc.anchor = GridBagConstraints.WEST;
        gbl.setConstraints(nodeQuantifierLabel,gbc);
        this.add(nodeQuantifierLabel);
        
        gbc = makegbc(1, 5, 1, 1);
        gbc.anchor = GridBagConstraints.WEST;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbl.setConstraints(nodeQuantifierTextField,gbc);        
        this.add(nodeQuantifierTextField);
        nodeQuantifierTextField.setEditable(false);
        
        gbc = makegbc(0,6,1,1);
        gbc.anchor = GridBagConstraints.WEST;
        gbl.setConstraints(nodeDeepLabel,gbc);
        this.add(nodeDeepLabel);

        gbc = makegbc(1,6,1,1);
        gbc.anchor = GridBagConstraints.WEST;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbl.setConstraints(nodeDeepTextField,gbc);       
        this.add(nodeDeepTextField);
        nodeDeepTextField.setEditable(false);

        worktapeLabel.setFont(new Font("Arial", Font.BOLD, 12));  
        // Worktape text sits in column 2 over rows 2 to 6, and the worktape canvas in column 3
        // over rows 1 to 6. Both sit beside the tree and node information in columns 0 and 1.
        gbc = makegbc(2,1,1,1);
        gbc.anchor = GridBagConstraints.WEST;
        gbl.setConstraints(worktapeLabel,gbc);
        this.add(worktapeLabel);

        gbc = makegbc(2,2,1,5);
        gbc.fill = GridBagConstraints.BOTH;
        gbl.setConstraints(worktapeText,gbc);        
        this.add(worktapeText);
        worktapeText.setEditable(false);

        gbc = makegbc(3,1,1,6);
        gbc.fill = GridBagConstraints.BOTH;
        worktapeGraph.setBackground(Color.LIGHT_GRAY);
        gbl.setConstraints(worktapeGraph,gbc);
        this.add(worktapeGraph);

    }
    
    /**
     * The method to simulate a gridbaglayout row. It is called to hide this code all the time.
     * It represents the current cell in the x- and y-achse.
     * @param x index
     * @param y index
     * @param width of the layoutcomponent
     * @param height of the layoutcomponent
     * @return The GridBagConstraint with the defined paramenters
     */
    public GridBagConstraints makegbc(int x, int y, int width, int height)  {
        // A new object on every call, so callers can change fill, anchor or weights without
        // affecting other components. Every component gets a one-pixel inset on each side.
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.gridx = x;
        gbc.gridy = y;
        gbc.gridwidth = width;
        gbc.gridheight = height;
        gbc.insets = new Insets(1,1,1,1);        
        return gbc;
    }    
        
    /**
     * Set the text available numbers of nodes tree information panel-
     * @param string to set
     */
    public void setNumberOfNodesTextField(String string){treeNumberOfNodesTextField.setText(string);}

    /**
     * Set the node information in the node information panel. 
     * This function is called, when a selected node is changed.
     * @param string to set
     */
    public void setNodeQuantifierTextField(String string) {nodeQuantifierTextField.setText(string);}

    /**
     * Set the deep of a selected node in the node information panel.
     * This function is called, when a selected node is changed.
     * @param string to set
     */    
    public void setNodeDeepTextField(String string) {nodeDeepTextField.setText(string);}
    
    /**
     * Set the worktape description in the worktape field. This function is called, when a 
     * selected node is changed.
     * @param string to set
     */    
    public void setWorktapeText(String string) {
        worktapeText.setText(string);
    }
    
    /**
     * @return The worktapeGraph of the InterfaceWorktape.
     */
    public Canvas getWorktapeGraph(){return worktapeGraph;}

    /**
     * Defined method after implementation of ActionListener.
     */
    @Override
    public void actionPerformed(ActionEvent e) {
        // Menu items' action commands default to their labels, so these strings must match the
        // labels set in setupMenu.
        if(e.getActionCommand().equals("Exit")) {
            // Ends the whole JVM, not just this window.
            System.exit(0);
        } else if (e.getActionCommand().equals("Tree-View")){
            setupTreeCanvas();
        } else if (e.getActionCommand().equals("List-View")){
            setupListCanvas();
        } else if (e.getActionCommand().equals("Tree-Format")) {
            new TreeFormatPanel<GInputtape, GWorktape>(this, "Format", true);  
        } else if (e.getActionCommand().equals("Minimize")) {
            // Minimize and Positive Ways act from the root with the canvas's current defaultDeep,
            // which the Maximize dialog can change.
            space.minimize(space.root, space.defaultDeep);
            space.repaint();
        } else if (e.getActionCommand().equals("Maximize")) {
            // The dialog is modal, so this call blocks until OK or Cancel closes it.
            new MaximizePanel<GInputtape, GWorktape>(this, "Maximize", true);
        } else if (e.getActionCommand().equals("Positive Ways")) {
            space.positiveWays(space.root, space.defaultDeep);
            space.repaint();
        } else if (e.getActionCommand().equals("Info")) {
            new InfoPanel<GInputtape, GWorktape>(this, "Info", true);
        } else System.err.println("Unknown ActionEvent: "+e.getActionCommand());
    }

    /***************** Classes ********************************************************/
    
    /**
     * The worktapeCanvas to paint the worktape of the marked node with the format of the canvas.
     */
    private class WorktapeCanvas extends Canvas {
        private static final long serialVersionUID = 1L;
        
        /**
         * The constructor
         */
        WorktapeCanvas(){
            super();
        }
        
        /**
         * The paint re-definition. A method to represent the worktape of a choosen node.
         * @param g the graphic to write into
         */
        @Override
        public void paint(Graphics g) {
            super.paint(g);
            // Nothing is drawn until a node is marked. The format and marked node come from
            // whichever canvas is current, so a view switch changes both.
            if(space.markedNode != null){
                space.format.paintWorktape(space.markedNode.getComputationNode().getWorktape(), computationTree.getStateName(space.markedNode.getComputationNode().getState()), g, worktapeGraph.getSize());
            }
        }       
    }
}
