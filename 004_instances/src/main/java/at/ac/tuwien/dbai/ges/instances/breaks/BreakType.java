package at.ac.tuwien.dbai.ges.instances.breaks;

/**
 * Bounds of one break type, in minutes. The start shift bounds measure from the shift start to the
 * break start and are only used by a type with a positive start shift weight (a lunch break). The
 * end shift bound measures from the break end to the shift end, and the work before bounds from the
 * end of the previous break, or the shift start, to the break start.
 */
public class BreakType {
    private final int minLength;
    private final int maxLength;
    private final int minStartShift;
    private final int maxStartShift;
    private final int maxEndShift;
    private final int minWorkBefore;
    private final int maxWorkBefore;
    private final double startShiftWeight;

    public BreakType(final int minLength, final int maxLength, final int minStartShift, final int maxStartShift,
                     final int maxEndShift, final int minWorkBefore, final int maxWorkBefore, final double startShiftWeight) {
        this.minLength = minLength;
        this.maxLength = maxLength;
        this.minStartShift = minStartShift;
        this.maxStartShift = maxStartShift;
        this.maxEndShift = maxEndShift;
        this.minWorkBefore = minWorkBefore;
        this.maxWorkBefore = maxWorkBefore;
        this.startShiftWeight = startShiftWeight;
    }

    public int getMinLength() {
        return minLength;
    }

    public int getMaxLength() {
        return maxLength;
    }

    public int getMinStartShift() {
        return minStartShift;
    }

    public int getMaxStartShift() {
        return maxStartShift;
    }

    public int getMaxEndShift() {
        return maxEndShift;
    }

    public int getMinWorkBefore() {
        return minWorkBefore;
    }

    public int getMaxWorkBefore() {
        return maxWorkBefore;
    }

    public double getStartShiftWeight() {
        return startShiftWeight;
    }
}
