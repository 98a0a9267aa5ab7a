package at.ac.tuwien.dbai.ges.visual.header;

import at.ac.tuwien.dbai.ges.visual.DateTimeHandler;
import at.ac.tuwien.dbai.ges.visual.panel.SchedulePanel;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.JPanel;

/**
 * Column header for multiple time slots
 */
public class SlotColumnHeader extends JPanel {

    private final DateTimeHandler handler;

    public SlotColumnHeader(DateTimeHandler handler) {
        this.handler = handler;
    }

    @Override
    public void paint(Graphics g) {
        super.paint(g);
        Graphics2D g2 = (Graphics2D) g;

        // indicate day and hour borders
        int hourDistance = Math.max(Math.min(this.handler.getTimeSlotLength() / 15, 24), 1);
        // increase label distance until it divides a day evenly
        for (; 24 / hourDistance * hourDistance != 24; hourDistance++) ;

        // The header covers getDays() + 1 days. For example, 7 days with 30-minute slots give 384
        // slots.
        for (int i = 0; i < (this.handler.getDays() + 1) * 24 * 60 / this.handler.getTimeSlotLength(); i++) {
            // A day border comes every 1440 / slot length slots and is labelled with the day
            // index.
            if (i % (1440 / this.handler.getTimeSlotLength()) == 0) {
                g2.drawLine(10 * i, 30, 10 * i, 40);
                SchedulePanel.centerTextInRectangle(g2, this.handler.formatDay(i / (1440 / this.handler.getTimeSlotLength())),
                        10 * i + 2, 10, 1, 20, Color.BLACK);
            }

            // With 30-minute slots hourDistance is 2, so a tick comes every 4 slots.
            if (i * this.handler.getTimeSlotLength() % (hourDistance * 60) == 0) {
                g2.drawLine(10 * i, 40, 10 * i, 45);
                // The slot start in minutes divided by 60 gives the hour. Taking the result
                // modulo 24 gives the hour of day.
                SchedulePanel.centerTextInRectangle(g2, i * this.handler.getTimeSlotLength() / 60 % 24 + ":00",
                        10 * i + 2, 25, 1, 20, Color.BLACK);
            }
        }

        // The height is 45 because there are two label rows: days at the top and hours below.
        setSize(10 * (this.handler.getDays() + 1) * 24 * 60 / this.handler.getTimeSlotLength() + 20, 45);
        setPreferredSize(getSize());
    }
}
