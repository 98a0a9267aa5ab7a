/*
 * Records one planned shift: its global instance index, its start and duration copied from the
 * ShiftInstance at construction, and a break configuration index (-1 when none is given). It also
 * carries the breaks, tasks, lunch-break ids and break-time fraction planned into that shift.
 * setBreakResults has to run before the copy constructor or setUsed, because lunchBreaks stays
 * null until then and both of those iterate it. setUsed writes this shift's results into a
 * BreakConfiguration and reads the last entry of breaks, so at least one break must be present.
 * The copy constructor builds new lists over the same elements, so adding to a copy leaves the
 * source lists unchanged.
 */
package at.ac.tuwien.dbai.ges.instances.shift;

import at.ac.tuwien.dbai.ges.instances.breaks.Break;
import at.ac.tuwien.dbai.ges.instances.breaks.BreakConfiguration;
import at.ac.tuwien.dbai.ges.instances.tasks.Task;

import java.util.ArrayList;
import java.util.List;

public class ShiftDetails {
    private final int shiftInstance;
    private final int startTime;
    private final int duration;
    private final int breakConfig;

    private List<Break> breaks;
    private List<Integer> lunchBreaks;
    private double breakTimeFraction;

    private List<Task> tasks;

    public ShiftDetails(final ShiftInstance instance, final int shiftInstance) {
        this.shiftInstance = shiftInstance;
        // The native start is taken, not the value reduced modulo 1440, so start plus duration can
        // pass midnight (above 1440).
        this.startTime = instance.getStartTimeNative();
        this.duration = instance.getDuration();
        // -1 marks that this constructor was given no break configuration.
        this.breakConfig = -1;

        breaks = new ArrayList<>();
        tasks = new ArrayList<>();
    }

    public ShiftDetails(final ShiftInstance instance, final int shiftInstance, final int breakConfig) {
        this.shiftInstance = shiftInstance;
        this.startTime = instance.getStartTimeNative();
        this.duration = instance.getDuration();
        this.breakConfig = breakConfig;

        breaks = new ArrayList<>();
        tasks = new ArrayList<>();
    }

    public ShiftDetails(final ShiftDetails details) {
        this.shiftInstance = details.shiftInstance;
        this.startTime = details.startTime;
        this.duration = details.duration;
        this.breakConfig = details.breakConfig;

        // New lists with the same Break and Task objects, so later additions to either list do not
        // show up in the other.
        breaks = new ArrayList<>(details.breaks);
        lunchBreaks = new ArrayList<>(details.lunchBreaks);
        breakTimeFraction = details.breakTimeFraction;

        tasks = new ArrayList<>(details.tasks);
    }

    public void setBreakResults(final List<Integer> lunchBreaks, final double breakTimeFraction) {
        // The list is kept as passed, not copied.
        this.lunchBreaks = lunchBreaks;
        this.breakTimeFraction = breakTimeFraction;
    }

    public void setUsed(final BreakConfiguration config) {
        // Each recorded lunch-break value is handed to setTypeUnused on the configuration.
        lunchBreaks.forEach(config::setTypeUnused);

        // Work after the last break is end minus that break's end: start 480, duration 480 and
        // last break ending at 840 give 120. This relies on the last list entry being the latest
        // break.
        config.addWorkAfterLast(startTime + duration - breaks.get(breaks.size() - 1).getEnd());
        config.addBreakTimeFraction(breakTimeFraction);
    }

    public int getShiftInstance() {
        return shiftInstance;
    }

    public int getStartTime() {
        return startTime;
    }

    public int getDuration() {
        return duration;
    }

    /**
     * Built from the native start, so a shift running past midnight returns a value above 1440.
     */
    public int getEndTime() {
        return startTime + duration;
    }

    public int getBreakConfig() {
        return breakConfig;
    }

    public List<Break> getBreaks() {
        return breaks;
    }

    public List<Task> getTasks() {
        return tasks;
    }

    public double getBreakTimeFraction() {
        return breakTimeFraction;
    }

    @Override
    public String toString() {
        return "ShiftDetails{" +
                "shiftInstance=" + shiftInstance +
                ", startTime=" + startTime +
                ", duration=" + duration +
                ", breakConfig=" + breakConfig +
                ", breaks=" + breaks +
                ", breakTimeFraction=" + breakTimeFraction +
                ", tasks=" + tasks +
                '}';
    }
}
