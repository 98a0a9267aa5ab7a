/*
 * Holds one generated employee schedule: id and contract are fixed when it is built, while skills
 * and per-day details are set later and stay null until then.
 */
package at.ac.tuwien.dbai.ges.instances.employee;

import at.ac.tuwien.dbai.ges.instances.shift.ShiftDetails;

import java.util.List;

public class EmployeeSchedule {


    private final int id;

    private final int contract;

    private List<Integer> skills;

    /**
     * Indexed by day with the history days first; other classes read a null entry as a day without
     * a shift.
     */
    private List<ShiftDetails> details;

    public EmployeeSchedule(int id, int contract) {
        this.id = id;
        this.contract = contract;
    }

    public int getId() {
        return this.id;
    }

    public int getContract() {
        return this.contract;
    }

    public List<Integer> getSkills() {
        return this.skills;
    }

    public void setSkills(List<Integer> skills) {
        this.skills = skills;
    }

    public List<ShiftDetails> getDetails() {
        return this.details;
    }

    public void setDetails(List<ShiftDetails> details) {
        this.details = details;
    }
}
