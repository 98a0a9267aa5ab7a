/*
 * One candidate schedule line for a contract: per-day shift instance ids (-1 for free), a
 * process-wide increasing id, and a mutable evaluation score used to rank candidates.
 */
package at.ac.tuwien.dbai.ges.instances.shift;

public class ShiftRow {
    /**
     * Shared by all rows, so ids count up from 0 across every row created in the process.
     */
    private static long currentId;

    private final long id;

    private int[] shifts;
    private int contract;

    private double evaluation;

    public ShiftRow(final int[] shifts, final int contract) {
        this.id = currentId++;
        // The array is stored, not copied, and getShifts returns that same array.
        this.shifts = shifts;
        this.contract = contract;
    }


    public long getId() {
        return id;
    }

    public int[] getShifts() {
        return shifts;
    }

    public int getContract() {
        return contract;
    }

    public double getEvaluation() {
        return evaluation;
    }

    public void setEvaluation(final double evaluation) {
        this.evaluation = evaluation;
    }

}
