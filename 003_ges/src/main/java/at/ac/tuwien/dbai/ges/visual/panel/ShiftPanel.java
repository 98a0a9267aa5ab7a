/*
 * Draws a grid with one row per employee and one 20 x 20 cell per day. Each shift fills its day's
 * cell with a color per shift type and gets a label, a tooltip and a click-map entry holding a
 * Block (employee row, start and end in absolute minutes). Outlines are drawn after the fills. The
 * row header receives employeeListener when getRowPanel is called, so setEmployeeListener has to
 * come first.
 */
package at.ac.tuwien.dbai.ges.visual.panel;

import at.ac.tuwien.dbai.ges.schema.solution.Employee;
import at.ac.tuwien.dbai.ges.schema.solution.Schedule;
import at.ac.tuwien.dbai.ges.visual.DateTimeHandler;
import at.ac.tuwien.dbai.ges.visual.header.DayColumnHeader;
import at.ac.tuwien.dbai.ges.visual.header.EmployeeRowHeader;
import at.ac.tuwien.dbai.ges.visual.listener.Block;
import at.ac.tuwien.dbai.ges.visual.listener.BlockClickListener;
import at.ac.tuwien.dbai.ges.visual.listener.EmployeeClickListener;
import at.ac.tuwien.dbai.ges.visual.listener.RectangleClickListener;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JPanel;

/**
 * Panel to display shifts of multiple employees
 */
public class ShiftPanel extends SchedulePanel {

    private final Schedule schedule;
    private final DateTimeHandler handler;
    private final Map<String, Integer> shiftMap;
    private final Map<Rectangle, Block> mapping;
    /**
     * Read only when getRowPanel builds the header.
     */
    private EmployeeClickListener employeeListener;
    private BlockClickListener blockListener;

    public ShiftPanel(Schedule schedule, DateTimeHandler handler) {
        super(handler);
        this.schedule = schedule;
        this.handler = handler;
        this.shiftMap = new HashMap<>();
        this.mapping = new HashMap<>();

        setSize(20 * handler.getDays() + 20, 20 * schedule.getEmployee().size() + 20);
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

        for (int i = 0; i < schedule.getEmployee().size(); i++) {
            Employee employee = schedule.getEmployee().get(i);

            // initialize row with borders for all days
            Rectangle[] row = new Rectangle[handler.getDays()];
            // The lambda needs an effectively final copy of the loop index.
            int finalI = i;
            Arrays.setAll(row, column -> new Rectangle(20 * column, 20 * finalI, 20, 20));

            // get day and paint shift with color and tooltip
            for (Employee.Shift shift : employee.getShift()) {
                // Cells are reused objects, so a second shift on the same day repaints the same
                // cell and replaces its tooltip text and its Block in the map.
                Rectangle rect = row[getDay(shift.getDay())];

                g2.setPaint(getShiftColor(shift.getType()));
                g2.fill(rect);
                // Contrast is computed from the fill color just set.
                centerTextInRectangle(g2, shift.getType(), rect, getContrastColor(g2.getColor()));

                addTooltip(rect, shift.getType() + " (" + shift.getStartTime() + " - " + shift.getEndTime() + ")");

                // Start and end are absolute minutes: day * 1440 plus the parsed time of day.
                mapping.put(rect, new Block(i, getTotalTime(shift.getDay(), shift.getStartTime()),
                        getTotalTime(shift.getDay(), shift.getEndTime())));
            }

            // add row outlines black
            g2.setPaint(Color.BLACK);
            // Drawn after all fills so the borders stay visible over colored cells.
            Arrays.stream(row).forEach(g2::draw);
        }
    }

    /**
     * Same first-seen numbering as task colors: the first shift type gets index 0, the next 1, and
     * so on.
     */
    private Color getShiftColor(String shiftType) {
        return getColor(shiftMap.computeIfAbsent(shiftType, key -> shiftMap.size()));
    }

    @Override
    public void setEmployeeListener(EmployeeClickListener listener) {
        employeeListener = listener;
    }

    @Override
    public void setBlockListener(BlockClickListener listener) {
        blockListener = listener;
    }

    @Override
    public JPanel getRowPanel() {
        // The header gets the listener held at this moment; setting it later does not reach the
        // header.
        return new EmployeeRowHeader(schedule, employeeListener);
    }

    @Override
    public JPanel getColumnPanel() {
        return new DayColumnHeader(handler);
    }

}
