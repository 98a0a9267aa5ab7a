/*
 * Draws employee IDs as row labels and records a hit rectangle per row, keyed to the employee's
 * index. The RectangleClickListener registered in the constructor searches that same map on each
 * click and forwards the index to the EmployeeClickListener. The map is rebuilt on every paint, so
 * clicks follow the last drawn layout.
 */
package at.ac.tuwien.dbai.ges.visual.header;

import at.ac.tuwien.dbai.ges.schema.solution.Schedule;
import at.ac.tuwien.dbai.ges.visual.listener.EmployeeClickListener;
import at.ac.tuwien.dbai.ges.visual.listener.RectangleClickListener;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.font.TextLayout;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JPanel;

/**
 * Row header for employees
 */
public class EmployeeRowHeader extends JPanel {

    private final Schedule schedule;
    /**
     * Shared by reference with the click listener, so it is cleared and refilled, never
     * reassigned.
     */
    private Map<Rectangle, Integer> mapping;
    private double maxLabelWidth = 0d;

    public EmployeeRowHeader(Schedule schedule, EmployeeClickListener listener) {
        this.schedule = schedule;
        this.mapping = new HashMap<>();

        addMouseListener(new RectangleClickListener<Integer>(mapping) {
            @Override
            protected void rectangleClicked(Integer content) {
                listener.onEmployeeClick(content);
            }
        });
    }

    @Override
    public void paint(Graphics g) {
        super.paint(g);
        Graphics2D g2 = (Graphics2D) g;
        // Drops hit boxes from the previous paint before rows are registered again.
        mapping.clear();

        for (int i = 0; i < schedule.getEmployee().size(); i++) {
            TextLayout layout = new TextLayout(schedule.getEmployee().get(i).getID(), g2.getFont(), g2.getFontRenderContext());
            // print employee id
            layout.draw(g2, 20, 20 * i + 10 + (float) layout.getBounds().getHeight() / 2);

            // The hit box uses the widest label measured up to this row, including earlier paints,
            // so boxes are at least as wide as their own label.
            if (layout.getBounds().getWidth() > maxLabelWidth)
                maxLabelWidth = layout.getBounds().getWidth();

            // add rectangle hit box for listeners
            mapping.put(new Rectangle(20, 20 * i, (int) maxLabelWidth, 20), i);
        }

        // Height is 20 px per employee plus 20 px spare.
        setSize(30 + (int) maxLabelWidth, 20 * schedule.getEmployee().size() + 20);
        setPreferredSize(getSize());
    }
}
