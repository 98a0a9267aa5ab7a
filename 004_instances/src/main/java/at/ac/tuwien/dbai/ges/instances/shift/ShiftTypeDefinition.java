/*
 * Collects the range of native start and end minutes over a shift type's instances through
 * addShift, then applyTightness widens both ranges outward and snaps them down to multiples of the
 * interval length. The widening shrinks as tightness approaches 1 and is split at random between
 * the lower and upper side. All instances should be added before applyTightness, since before any
 * addShift the bounds still hold their initial extremes, and each further call widens them again.
 */
package at.ac.tuwien.dbai.ges.instances.shift;

import at.ac.tuwien.dbai.ges.instances.RandomProvider;

public class ShiftTypeDefinition {
    private final int intervalLength;
    private final double tightness;

    private int minStartTime = Integer.MAX_VALUE;
    private int maxStartTime = 0;
    private int minEndTime = Integer.MAX_VALUE;
    private int maxEndTime = 0;

    private int instances = 0;


    public ShiftTypeDefinition(final int intervalLength, final double tightness) {
        this.intervalLength = intervalLength;
        this.tightness = tightness;
    }

    public void addShift(final ShiftInstance shiftInstance) {
        minStartTime = Math.min(minStartTime, shiftInstance.getStartTimeNative());
        maxStartTime = Math.max(maxStartTime, shiftInstance.getStartTimeNative());

        minEndTime = Math.min(minEndTime, shiftInstance.getEndTimeNative());
        maxEndTime = Math.max(maxEndTime, shiftInstance.getEndTimeNative());

        instances++;
    }

    public void applyTightness() {
        // Starts spanning 480 to 540 with tightness 0.5 give 2 * 60 * 0.5 = 60; with a single
        // start and interval 15 the fallback gives 37.5.
        double startDifference = 2 * (maxStartTime - minStartTime) * (1 - tightness);
        startDifference = startDifference == 0 ? 5 * intervalLength * (1 - tightness) : startDifference;
        // focus is the share moved below the minimum: focus 0.25 with 60 lowers 480 to 465 and
        // raises 540 to 585, both already multiples of 15.
        double focus = RandomProvider.get().nextDouble();

        // The lower bound is clamped at 0, and the int cast floors these non-negative values to an
        // interval multiple.
        minStartTime = ((int) (Math.max(0, minStartTime - startDifference * focus) / intervalLength)) * intervalLength;
        maxStartTime = ((int) ((maxStartTime + startDifference * (1 - focus)) / intervalLength)) * intervalLength;

        double endDifference = 2 * (maxEndTime - minEndTime) * (1 - tightness);
        endDifference = endDifference == 0 ? 5 * intervalLength * (1 - tightness) : endDifference;
        focus = RandomProvider.get().nextDouble();

        minEndTime = ((int) (Math.max(0, minEndTime - endDifference * focus) / intervalLength)) * intervalLength;
        maxEndTime = ((int) ((maxEndTime + endDifference * (1 - focus)) / intervalLength)) * intervalLength;
    }


    public int getMinStartTime() {
        return minStartTime;
    }

    public int getMaxStartTime() {
        return maxStartTime;
    }

    public int getMinEndTime() {
        return minEndTime;
    }

    public int getMaxEndTime() {
        return maxEndTime;
    }

    public int getInstances() {
        return instances;
    }

    @Override
    public String toString() {
        return "ShiftTypeDefinition{" +
                "minStartTime=" + minStartTime / 60 + ":" + minStartTime % 60 +
                ", maxStartTime=" + maxStartTime / 60 + ":" + maxStartTime % 60 +
                ", minEndTime=" + minEndTime / 60 + ":" + minEndTime % 60 +
                ", maxEndTime=" + maxEndTime / 60 + ":" + maxEndTime % 60 +
                '}';
    }

}
