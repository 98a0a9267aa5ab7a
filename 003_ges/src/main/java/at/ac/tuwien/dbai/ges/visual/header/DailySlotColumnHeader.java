/*
 * Draws the hour axis above a single-day grid in which each time slot is 10 px wide. Ticks and
 * "h:00" labels are placed at an hour interval derived from the slot length, and the panel resizes
 * itself to the day's width on every paint.
 */
package at.ac.tuwien.dbai.ges.visual.header;

import at.ac.tuwien.dbai.ges.visual.panel.SchedulePanel;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.JPanel;

/**
 * Column header for single day
 */
public class DailySlotColumnHeader extends JPanel {

    /**
     * Slot length in minutes; it must be positive because it divides the minutes of a day.
     */
    private final int timeSlotLength;

    public DailySlotColumnHeader(int timeSlotLength) {
        this.timeSlotLength = timeSlotLength;
    }

    @Override
    public void paint(Graphics g) {
        super.paint(g);
        Graphics2D g2 = (Graphics2D) g;

        // add labels and ticks to indicate hour borders
        int hourDistance = Math.max(Math.min(timeSlotLength / 15, 24), 1);
        // increase label distance until it divides a day evenly
        for (; 24 / hourDistance * hourDistance != 24; hourDistance++) ;

        // Walks every slot of the day and marks those whose start minute is a multiple of the
        // label interval; with 15-minute slots and an interval of 1 hour, every 4th slot gets a
        // tick, so ticks fall at x = 0, 40, 80 and so on.
        for (int i = 0; i < 24 * 60 / this.timeSlotLength; i++) {
            if (i * this.timeSlotLength % (hourDistance * 60) == 0) {
                g2.drawLine(10 * i, 25, 10 * i, 30);
                SchedulePanel.centerTextInRectangle(g2, i * this.timeSlotLength / 60 % 24 + ":00",
                        10 * i + 2, 10, 1, 20, Color.BLACK);
            }
        }

        // With 15-minute slots this gives 96 slots * 10 px + 20 = 980 px wide.
        setSize(24 * 60 * 10 / this.timeSlotLength + 20, 30);
        setPreferredSize(getSize());
    }
}
