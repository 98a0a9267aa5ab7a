package at.ac.tuwien.dbai.ges.instances.breaks;

/**
 * One scheduled break. Times are in minutes in the frame of the shift's native start, so they can
 * pass 1440 in an overnight shift.
 */
public class Break {
    private final int type;
    private final int start;
    private final int end;

    public Break(final int type, final int start, final int end) {
        this.type = type;
        this.start = start;
        this.end = end;
    }

    /**
     * Index into the break types.
     */
    public int getType() {
        return type;
    }

    public int getStart() {
        return start;
    }

    public int getEnd() {
        return end;
    }

    @Override
    public String toString() {
        return "Break{" +
                "type=" + type +
                ", start=" + start +
                ", end=" + end +
                '}';
    }
}
