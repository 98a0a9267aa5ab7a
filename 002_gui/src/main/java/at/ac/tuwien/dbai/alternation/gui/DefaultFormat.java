package at.ac.tuwien.dbai.alternation.gui;

import at.ac.tuwien.dbai.alternation.runtime.InterfaceWorktape;

import java.awt.Dimension;
import java.awt.Graphics;

/**
 * The default format returns the toString-method of a worktape, as short and long information. 
 * The method to draw a worktape remains blank.
 *
 * @param <GInputtape> The inputtape type.
 * @param <GWorktape> The worktape type. Has to implement the InterfaceWorktape.
 * @see InterfaceWorktape
 */
public class DefaultFormat<GInputtape, GWorktape extends InterfaceWorktape<GInputtape>> extends Format<GInputtape, GWorktape> {
    
    /**
     * Long and short fields show the same text, the worktape's toString.
     */
    @Override
    public String getLongInformation(GWorktape worktape, String stateName) {
        return worktape.toString();
    }

    @Override
    public String getShortInformation(GWorktape worktape, String stateName) {
        return worktape.toString();
    }

    /**
     * Draws nothing, so the worktape canvas shows only its background.
     */
    @Override
    public void paintWorktape(GWorktape worktape, String stateName, Graphics g, Dimension size) {
        // do nothing
    }

    @Override
    public void resetWorktape(Graphics g, int width, int height) {
        // Wipes the given area to the surface's background color, starting at the top-left corner.
        g.clearRect(0,0,width,height);
    }

}
