/*
 * Draws a timetable for the employee currently selected in the combo model: one 20 px row per day
 * and 10 px per time slot across 24 hours. Each shift is drawn as a white block, with its breaks
 * in gray and its tasks in per-task colors on top. The superclass paint clears the tooltips and
 * this paint clears the click map, then both are refilled. Only whole-shift blocks go into the
 * click map, as Blocks carrying the model index and start/end minutes.
 */
package at.ac.tuwien.dbai.ges.visual.panel;

import at.ac.tuwien.dbai.ges.schema.solution.Employee;
import at.ac.tuwien.dbai.ges.visual.DateTimeHandler;
import at.ac.tuwien.dbai.ges.visual.header.DailySlotColumnHeader;
import at.ac.tuwien.dbai.ges.visual.header.DayRowHeader;
import at.ac.tuwien.dbai.ges.visual.listener.Block;
import at.ac.tuwien.dbai.ges.visual.listener.BlockClickListener;
import at.ac.tuwien.dbai.ges.visual.listener.RectangleClickListener;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.util.HashMap;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JPanel;

/**
 * Panel to display schedule for single employee
 */
public class EmployeePanel extends SchedulePanel {

    /**
     * Its selected item picks whose shifts are drawn; paint casts it to EmployeeContainer on every
     * call.
     */
    private final DefaultComboBoxModel<EmployeeContainer> model;
    private final DateTimeHandler handler;
    /**
     * Task ID to first-seen order, so a task keeps the same color on every repaint for the life of
     * this panel.
     */
    private final HashMap<String, Integer> taskMap;
    /**
     * Shared with the click listener added in the constructor, so it is cleared in place.
     */
    private final HashMap<Rectangle, Block> mapping;
    /**
     * rectangleClicked calls this directly, so it has to be set before a shift block can be
     * clicked.
     */
    private BlockClickListener blockListener;

    public EmployeePanel(DefaultComboBoxModel<EmployeeContainer> model, DateTimeHandler handler) {
        super(handler);

        this.model = model;
        this.handler = handler;
        this.taskMap = new HashMap<>();
        this.mapping = new HashMap<>();

        // With 15-minute slots and 7 days: 980 x 160 px.
        setSize(24 * 60 * 10 / handler.getTimeSlotLength() + 20, 20 * handler.getDays() + 20);
        setPreferredSize(getSize());
        addMouseListener(new RectangleClickListener<Block>(mapping) {
            @Override
            protected void rectangleClicked(Block content) {
                blockListener.onBlockClicked(content);
            }
        });
    }

    @Override
    public void paint(Graphics g) {
        super.paint(g);
        Graphics2D g2 = (Graphics2D) g;
        mapping.clear();

        // add grid for table
        for (int i = 0; i <= 24 * 60 / handler.getTimeSlotLength(); i++) {
            // Only the first and last vertical lines (the day's edges) are black; slot borders in
            // between are light gray.
            g2.setPaint(i % (24 * 60 / handler.getTimeSlotLength()) == 0 ? Color.BLACK : Color.LIGHT_GRAY);
            g2.drawLine(10 * i, 0, 10 * i, 20 * handler.getDays());
        }
        g2.setPaint(Color.BLACK);
        // Horizontal day borders, one more than the number of days.
        for (int i = 0; i <= handler.getDays(); i++)
            g2.drawLine(0, 20 * i, 24 * 60 * 10 / handler.getTimeSlotLength(), 20 * i);

        for (Employee.Shift shift : ((EmployeeContainer) model.getSelectedItem()).getEmployee().getShift()) {
            // Shared prefix for nested tooltips; the "\n" joins become line breaks in addTooltip.
            // Breaks and tasks are registered after their shift, and addTooltip puts newer
            // rectangles first, so hovering them shows their own tooltip rather than the shift's.
            String shiftTip = shift.getType() + " (" + shift.getStartTime() + " - " + shift.getEndTime() + ")";

            // add base information rectangle for shift
            addRectangleTransformed(g2, getTotalTime(shift.getDay(), shift.getStartTime()),
                    getLength(shift.getStartTime(), shift.getEndTime()), Color.WHITE, null, null, shiftTip, true);

            // add breaks in gray and tasks with generated colors
            for (Object content : shift.getTaskOrBreak()) {
                if (content instanceof Employee.Shift.Break) {
                    Employee.Shift.Break br = (Employee.Shift.Break) content;

                    // Break and task times are placed on the shift's day; getTime adds a "d."
                    // prefix as whole extra days.
                    addRectangleTransformed(g2, getTotalTime(shift.getDay(), br.getStartTime()),
                            getLength(br.getStartTime(), br.getEndTime()), Color.GRAY,
                            br.getType(), Color.WHITE, shiftTip + "\n" + br.getType() + " (" + br.getStartTime() + " - "
                                    + br.getEndTime() + ")", false);
                } else if (content instanceof Employee.Shift.Task) {
                    Employee.Shift.Task task = (Employee.Shift.Task) content;

                    // The label color is picked by luminance against the task's fill color.
                    addRectangleTransformed(g2, getTotalTime(shift.getDay(), task.getStartTime()),
                            getLength(task.getStartTime(), task.getEndTime()), getTaskColor(task.getID()),
                            task.getID(), getContrastColor(getTaskColor(task.getID())), shiftTip + "\n" + task.getID() + " ("
                                    + task.getStartTime() + " - " + task.getEndTime() + ")", false);
                }
            }
        }
    }

    /**
     * Converts absolute minutes into grid coordinates: row = minute / 1440, x = 10 * (minute %
     * 1440) / slot length.
     */
    private void addRectangleTransformed(Graphics2D g2, int startTime, int length, Color fillColor,
                                         String text, Color textColor, String tip, boolean addListener) {
        // Compares the day of the first minute with the day of the last minute (start + length -
        // 1). Example with 15-minute slots: start 1380 (23:00) and length 120 end on day 1, so the
        // block splits into x = 920, width 40 on row 0 and x = 0, width 40 on row 1. A block
        // ending exactly at midnight (length 60) stays whole.
        if (startTime / (24 * 60) != (startTime + length - 1) / (24 * 60)) {
            // block crossing midnight, split into two rectangles
            Rectangle rect1 = new Rectangle(10 * (startTime % (24 * 60)) / handler.getTimeSlotLength(), 20 * (startTime / (24 * 60)),
                    10 * (24 * 60 - startTime % (24 * 60)) / handler.getTimeSlotLength(), 20);
            Rectangle rect2 = new Rectangle(0, 20 * (startTime / (24 * 60) + 1),
                    10 * ((startTime + length) % (24 * 60)) / handler.getTimeSlotLength(), 20);

            addRectangle(g2, rect1, fillColor);
            addRectangle(g2, rect2, fillColor);
            addTooltip(rect1, tip);
            addTooltip(rect2, tip);

            if (text != null) {
                centerTextInRectangle(g2, text, rect1, textColor);
                centerTextInRectangle(g2, text, rect2, textColor);
            }

            if (addListener) {
                // Both halves map to equal Blocks spanning the full shift, so a click on either
                // half reports the same shift.
                mapping.put(rect1, new Block(model.getIndexOf(model.getSelectedItem()), startTime, startTime + length));
                mapping.put(rect2, new Block(model.getIndexOf(model.getSelectedItem()), startTime, startTime + length));
            }
        } else {
            // block fitting in single day
            Rectangle rect = new Rectangle(10 * (startTime % (24 * 60)) / handler.getTimeSlotLength(), 20 * (startTime / (24 * 60)),
                    10 * length / handler.getTimeSlotLength(), 20);

            // Here the length is scaled like the start, in minutes. A 20-minute block
            // with 15-minute slots is therefore 13 px wide.
            addRectangle(g2, rect, fillColor);
            addTooltip(rect, tip);

            if (text != null)
                centerTextInRectangle(g2, text, rect, textColor);

            if (addListener)
                mapping.put(rect, new Block(model.getIndexOf(model.getSelectedItem()), startTime, startTime + length));
        }
    }

    /**
     * The size is read before insertion, so IDs get 0, 1, 2 and so on in first-seen order, and
     * getColor turns that index into a color.
     */
    private Color getTaskColor(String taskName) {
        return getColor(taskMap.computeIfAbsent(taskName, key -> taskMap.size()));
    }

    @Override
    public void setBlockListener(BlockClickListener listener) {
        blockListener = listener;
    }

    /**
     * Matches this panel's 20 px day rows.
     */
    @Override
    public JPanel getRowPanel() {
        return new DayRowHeader(handler);
    }

    /**
     * Matches this panel's 10 px slot columns.
     */
    @Override
    public JPanel getColumnPanel() {
        return new DailySlotColumnHeader(handler.getTimeSlotLength());
    }
}
