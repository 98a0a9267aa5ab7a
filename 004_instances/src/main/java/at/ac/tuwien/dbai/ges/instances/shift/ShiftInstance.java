/*
 * Immutable shift instance of a given type with a start minute and duration; native getters return
 * raw minutes, which may exceed 1440, while the plain getters reduce them modulo 1440 to a time of
 * day. Start 1380 with duration 480 gives native end 1860 and getEndTime 420.
 */
package at.ac.tuwien.dbai.ges.instances.shift;

public class ShiftInstance {
    private final int shiftType;
    private final int startTime;
    private final int duration;

    public ShiftInstance(final int shiftType, final int startTime, final int duration) {
        this.shiftType = shiftType;
        this.startTime = startTime;
        this.duration = duration;
    }

    public int getShiftType() {
        return shiftType;
    }

    public int getStartTimeNative() {
        return startTime;
    }

    public int getStartTime() {
        return startTime % 1440;
    }

    public int getEndTimeNative() {
        return startTime + duration;
    }

    public int getEndTime() {
        return (startTime + duration) % 1440;
    }

    public int getDuration() {
        return duration;
    }

    @Override
    public String toString() {
        return "ShiftInstance{" +
                "shiftType=" + shiftType +
                ", startTime=" + getStartTime() / 60 + ":" + getStartTime() % 60 +
                ", duration=" + duration / 60 + ":" + duration % 60 +
                '}';
    }
}
