/*
 * Draws one label per day down the left side, matching 20 px rows. The panel widens itself to the
 * widest label measured so far.
 */
package at.ac.tuwien.dbai.ges.visual.header;

import at.ac.tuwien.dbai.ges.visual.DateTimeHandler;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.font.TextLayout;

import javax.swing.JPanel;

/**
 * Row header for days
 */
public class DayRowHeader extends JPanel {

    private final DateTimeHandler handler;
    /**
     * Kept across paints and only ever raised, so the header never narrows after a wider label has
     * been seen.
     */
    private double maxLabelWidth = 0d;

    public DayRowHeader(DateTimeHandler handler) {
        this.handler = handler;
    }

    @Override
    public void paint(Graphics g) {
        super.paint(g);
        Graphics2D g2 = (Graphics2D) g;

        for (int i = 0; i < handler.getDays(); i++) {
            TextLayout layout = new TextLayout(handler.formatDay(i), g2.getFont(), g2.getFontRenderContext());
            // Baseline is the row middle (20*i + 10) plus half the text height, which centers the
            // glyphs vertically in the row.
            layout.draw(g2, 20, 20 * i + 10 + (float) layout.getBounds().getHeight() / 2);

            // adjust row width
            if (layout.getBounds().getWidth() > maxLabelWidth)
                maxLabelWidth = layout.getBounds().getWidth();
        }

        // 30 px covers the 20 px left offset plus margin.
        setSize(30 + (int) maxLabelWidth, 20 * handler.getDays() + 20);
        setPreferredSize(getSize());
    }

}
