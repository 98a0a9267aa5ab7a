package at.ac.tuwien.dbai.ges.visual.listener;

import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Map;

/**
 * Abstract class to hide all mouse events except click
 * for better handling
 * @param <T> type of rectangle map content
 */
public abstract class RectangleClickListener<T> implements MouseListener {

    /**
     * The map is held by reference. Its owner clears and refills it on each paint, so clicks
     * resolve against the last drawn rectangles.
     */
    private final Map<Rectangle, T> mapping;

    public RectangleClickListener(Map<Rectangle, T> mapping) {
        this.mapping = mapping;
    }

    @Override
    public void mouseClicked(MouseEvent e) {
        // The first rectangle that contains the point wins. Map iteration order decides between
        // overlapping rectangles.
        for (Rectangle rect : mapping.keySet())
            if (rect.contains(e.getPoint())) {
                // calling appropriate method for rectangle
                rectangleClicked(mapping.get(rect));
                // Stop here so that one click triggers at most one callback.
                return;
            }
    }

    @Override
    public void mousePressed(MouseEvent e) {
    }

    @Override
    public void mouseReleased(MouseEvent e) {
    }

    @Override
    public void mouseEntered(MouseEvent e) {
    }

    @Override
    public void mouseExited(MouseEvent e) {
    }

    /**
     * Will be called for every click event on rectangle
     * @param content content mapped to the rectangle
     */
    protected abstract void rectangleClicked(T content);
}
