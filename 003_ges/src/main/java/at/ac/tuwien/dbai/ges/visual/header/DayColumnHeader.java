/*
 * Draws the day axis above a multi-day grid in which each day is a 20 px column. With a date
 * known, it ticks and labels every 7th day with the handler's formatted day; otherwise it labels
 * every column with its index. The panel resizes to fit all days on each paint.
 */
package at.ac.tuwien.dbai.ges.visual.header;

import at.ac.tuwien.dbai.ges.visual.DateTimeHandler;
import at.ac.tuwien.dbai.ges.visual.panel.SchedulePanel;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.JPanel;

/**
 * Column header for multiple days
 */
public class DayColumnHeader extends JPanel {

    private final DateTimeHandler handler;

    public DayColumnHeader(DateTimeHandler handler) {
        this.handler = handler;
    }

    @Override
    public void paint(Graphics g) {
        super.paint(g);
        Graphics2D g2 = (Graphics2D) g;

        for (int i = 0; i < handler.getDays(); i++) {
            if (handler.hasDate()) {
                // Only days 0, 7, 14 and so on are marked, at x = 0, 140, 280; the label box is 1
                // px wide, so the text starts just right of the tick.
                if (i % 7 == 0) {
                    // add week borders between days
                    g2.drawLine(20 * i, 25, 20 * i, 30);
                    SchedulePanel.centerTextInRectangle(g2, handler.formatDay(i), 20 * i, 10, 1, 20, Color.BLACK);
                }
            } else {
                // use day as label
                SchedulePanel.centerTextInRectangle(g2, String.valueOf(i), 20 * i, 10, 20, 20, Color.BLACK);
            }
        }

        // 20 px per day plus 20 px spare; 7 days give 160 px.
        setSize(20 * handler.getDays() + 20, 30);
        setPreferredSize(getSize());
    }

}
