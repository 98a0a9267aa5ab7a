package at.ac.tuwien.dbai.ges.visual.panel;

import at.ac.tuwien.dbai.ges.visual.DateTimeHandler;
import at.ac.tuwien.dbai.ges.visual.listener.BlockClickListener;
import at.ac.tuwien.dbai.ges.visual.listener.EmployeeClickListener;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;
import java.awt.font.TextLayout;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import javax.swing.JPanel;

/**
 * Abstract class for schedule panels
 */
public abstract class SchedulePanel extends JPanel {

    private final DateTimeHandler handler;
    /**
     * Newest rectangles are kept first, so where rectangles overlap, hover shows the most recently
     * added one.
     */
    private final List<Rectangle> rectangles;
    /**
     * Rectangle compares by value, so equal rectangles share one entry and the later tip replaces
     * the earlier one.
     */
    private final HashMap<Rectangle, String> tooltips;

    public SchedulePanel(DateTimeHandler handler) {
        this.handler = handler;
        this.rectangles = new LinkedList<>();
        this.tooltips = new HashMap<>();

        addMouseMotionListener(new MouseMotionListener() {
            @Override
            public void mouseDragged(MouseEvent e) {
            }

            @Override
            public void mouseMoved(MouseEvent e) {
                // check if mouse is on a rectangle
                for (Rectangle rect : rectangles)
                    if (rect.contains(e.getPoint())) {
                        // update tooltip
                        setToolTipText(tooltips.get(rect));
                        return;
                    }

                // clear tooltip
                setToolTipText(null);
            }
        });
    }

    @Override
    public void paint(Graphics g) {
        // Each paint adds the tooltips of what it draws, so those of the last paint are dropped first.
        rectangles.clear();
        tooltips.clear();
        super.paint(g);
    }

    protected void addTooltip(Rectangle rect, String tip) {
        // Inserting at the front gives later rectangles priority in mouseMoved.
        rectangles.add(0, rect);
        // The <html> wrapper makes Swing render <br/>, so tooltips can span several lines.
        tooltips.put(rect, "<html>" + tip.replaceAll("\\n", "<br/>") + "</html>");
    }

    public void setEmployeeListener(EmployeeClickListener listener) {
    }

    public void setBlockListener(BlockClickListener listener) {
    }

    public abstract JPanel getRowPanel();

    public abstract JPanel getColumnPanel();

    protected void centerTextInRectangle(Graphics2D g2, String text, Rectangle rect, Color color) {
        centerTextInRectangle(g2, text, rect.x, rect.y, rect.width, rect.height, color);
    }

    protected Color getContrastColor(Color color) {
        // Luma with weights 0.299/0.587/0.114 in integer per-mille. Yellow (255,255,0) gives 225,
        // so text on it is black.
        int y = (299 * color.getRed() + 587 * color.getGreen() + 114 * color.getBlue()) / 1000;

        return y >= 128 ? Color.BLACK : Color.WHITE;
    }

    protected void addRectangle(Graphics2D g2, Rectangle rect, Color fillColor) {
        // add colored rectangles with borders
        g2.setPaint(fillColor);
        g2.fill(rect);
        g2.setPaint(Color.BLACK);
        g2.draw(rect);
    }

    protected int getDay(String day) {
        return handler.getDay(day);
    }

    /**
     * Parses timepoint string in format [d\.]hh:mm
     *
     * @param timePoint time point description
     * @return time point in minutes
     */
    protected int getTime(String timePoint) {
        // parse timepoints from string
        String[] parts = timePoint.split("\\.");
        // With a "d." prefix, the time is the part after the dot.
        String time = parts.length == 1 ? parts[0] : parts[1];
        String[] timeParts = time.split(":");

        // For example, "1.08:30" gives 1440 + 480 + 30 = 1950 minutes.
        return (parts.length > 1 ? Integer.parseInt(parts[0]) * 24 * 60 : 0) + Integer.parseInt(timeParts[0]) * 60 +
                Integer.parseInt(timeParts[1]);
    }

    protected int getTotalTime(String day, String timePoint) {
        return getDay(day) * 24 * 60 + getTime(timePoint);
    }

    protected int getLength(String startTime, String endTime) {
        // An end past midnight needs a day prefix. A plain "06:00" after "22:00" gives -960.
        return getTime(endTime) - getTime(startTime);
    }

    /**
     * Generates color out of index
     *
     * @param index counter number
     * @return generated color
     */
    protected Color getColor(int index) {
        // Modulo 255 keeps each channel within 0..254. Index 0 gives (220,0,120) and index 1 gives
        // (8,113,193).
        return new Color((index * 43 + 220) % 255, (index * 113) % 255, (index * 73 + 120) % 255);
    }

    /**
     * Aligns text vertical and horizontal centered in given rectangle
     * If the text is wider than the box, it starts one pixel right of the left edge
     *
     * @param g2     graphics box instance
     * @param text   text to display
     * @param x      left x position (top corner)
     * @param y      top y position (top corner)
     * @param width  width of box
     * @param height height of box
     * @param color  color of text
     */
    public static void centerTextInRectangle(Graphics2D g2, String text, int x, int y, int width, int height, Color color) {
        TextLayout layout = new TextLayout(text, g2.getFont(), g2.getFontRenderContext());
        g2.setPaint(color);
        // The baseline at y + (height + textHeight) / 2 centres the text vertically. The offset
        // never drops below 1 px, even for wide text.
        layout.draw(g2, x + Math.max((float) (width - layout.getBounds().getWidth()) / 2, 1),
                y + (float) (height + layout.getBounds().getHeight()) / 2);
    }

}
