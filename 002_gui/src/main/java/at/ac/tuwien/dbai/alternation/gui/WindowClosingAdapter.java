package at.ac.tuwien.dbai.alternation.gui;

import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Closes a window when its close button is pressed: hides and disposes it, and ends the program
 * when exitSystem is true.
 */
public class WindowClosingAdapter extends WindowAdapter {

    /** Whether closing the window ends the program. */
    private boolean exitSystem;

    public WindowClosingAdapter(boolean exitSystem) {
        this.exitSystem = exitSystem;
    }

    @Override
    public void windowClosing(WindowEvent event) {
        Window window = event.getWindow();
        window.setVisible(false);
        window.dispose();
        if (exitSystem) {
            System.exit(0);
        }
    }
}
