package at.ac.tuwien.dbai.ges.visual.listener;

/**
 * A clicked block: the row index of its employee and its start and end in minutes counted from
 * day 0.
 */
public class Block {
    private final int employee;
    private final int startTime;
    private final int endTime;

    public Block(int employee, int startTime, int endTime) {
        this.employee = employee;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public int getEmployee() {
        return employee;
    }

    public int getStartTime() {
        return startTime;
    }

    public int getEndTime() {
        return endTime;
    }
}
