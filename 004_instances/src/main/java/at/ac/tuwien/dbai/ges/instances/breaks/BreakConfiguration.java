package at.ac.tuwien.dbai.ges.instances.breaks;

import java.util.List;

/**
 * Break types offered to the shifts it applies to. The work after the last break and the break time
 * fraction are collected from the shifts that use it, so its bounds hold for all of them.
 */
public class BreakConfiguration {
    private final int id;
    private final int minLength;
    private final int maxLength;
    private final List<Integer> availableTypes;
    private final boolean[] typeUnused;

    private int maxWorkAfterLast;
    /**
     * Min stays above max until a fraction is added.
     */
    private double minBreakTimeFraction = Double.MAX_VALUE;
    private double maxBreakTimeFraction;

    /**
     * @param id             Shift type or contract index, or position in the list
     * @param minLength      Shortest shift length it applies to, in minutes
     * @param maxLength      Longest shift length it applies to, in minutes
     * @param availableTypes Indexes of the offered break types
     * @param breakTypes     Number of all break types
     */
    public BreakConfiguration(final int id, final int minLength, final int maxLength, final List<Integer> availableTypes, final int breakTypes) {
        this.id = id;
        this.minLength = minLength;
        this.maxLength = maxLength;
        this.availableTypes = availableTypes;
        this.typeUnused = new boolean[breakTypes];
    }

    public int getId() {
        return id;
    }

    public int getMinLength() {
        return minLength;
    }

    public int getMaxLength() {
        return maxLength;
    }

    public List<Integer> getAvailableTypes() {
        return availableTypes;
    }

    /**
     * Indexed by break type; true once a shift of this configuration went without that type.
     */
    public boolean[] getTypeUnused() {
        return typeUnused;
    }

    public void setTypeUnused(final int type) {
        typeUnused[type] = true;
    }

    public void addWorkAfterLast(final int workAfterLast) {
        maxWorkAfterLast = Math.max(maxWorkAfterLast, workAfterLast);
    }

    public int getMaxWorkAfterLast() {
        return maxWorkAfterLast;
    }

    public void addBreakTimeFraction(final double breakTimeFraction) {
        minBreakTimeFraction = Math.min(minBreakTimeFraction, breakTimeFraction);
        maxBreakTimeFraction = Math.max(maxBreakTimeFraction, breakTimeFraction);
    }

    public double getMinBreakTimeFraction() {
        return minBreakTimeFraction;
    }

    public double getMaxBreakTimeFraction() {
        return maxBreakTimeFraction;
    }
}
