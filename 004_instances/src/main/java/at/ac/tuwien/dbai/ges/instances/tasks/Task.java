package at.ac.tuwien.dbai.ges.instances.tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.IntStream;

/**
 * A task is one or more parts, each a start and end in minutes relative to its day; the parts may
 * run past midnight.
 */
public class Task {
    private final int type;
    private final int skill;
    private final List<Integer> starts;
    private final List<Integer> ends;
    private int day;
    private int usage;
    private int id;
    private int windowBefore;
    private int windowAfter;

    /**
     * Initialize an empty task.
     *
     * @param type  the type of the task
     * @param skill the required skill
     */
    public Task(int type, int skill) {
        this.type = type;
        this.skill = skill;
        this.starts = new ArrayList<>();
        this.ends = new ArrayList<>();
        this.usage = 0;
    }

    public int getType() {
        return type;
    }

    public int getSkill() {
        return skill;
    }

    /**
     * Add a subtask with the given start and end time.
     *
     * @param day   the day of the time point
     * @param start start time
     * @param end   end time
     */
    public void add(int day, int start, int end) {
        if (starts.isEmpty()) {
            // Only the first part moves the task day forward so that it starts before 1440, e.g.
            // day 2, start 1500 becomes day 3, start 60.
            while (start >= 24 * 60) {
                day++;
                start -= 24 * 60;
                end -= 24 * 60;
            }
            this.day = day;
        }
        // Times passed for another day are rebased onto this day: with day 3, a part given as day
        // 2, start 1500 is stored as start 60.
        if (!ends.isEmpty() && ends.get(ends.size() - 1) == start - (this.day - day) * 24 * 60) {
            // Append subtasks that are directly adjacent.
            ends.set(ends.size() - 1, end - (this.day - day) * 24 * 60);
        } else {
            starts.add(start - (this.day - day) * 24 * 60);
            ends.add(end - (this.day - day) * 24 * 60);
        }
    }

    /**
     * @return the starting time globally
     */
    public int getStartGlobal() {
        return day * 24 * 60 + getStart(day);
    }

    public int getDay() {
        return day;
    }

    public int getStart(int day) {
        // Re-expresses the first start relative to the given day, e.g. task day 3, start 60, asked
        // for day 2, gives 1500.
        return (this.day - day) * 24 * 60 + starts.get(0);
    }

    public int getEnd(int day) {
        return (this.day - day) * 24 * 60 + ends.get(ends.size() - 1);
    }

    public List<Integer> getStartList() {
        return starts;
    }

    public List<Integer> getEndList() {
        return ends;
    }

    public int getLength() {
        // Sums the part lengths only, so the gaps between parts are not counted.
        return IntStream.range(0, starts.size()).map(i -> ends.get(i) - starts.get(i)).sum();
    }

    /**
     * Add one usage to test usage
     *
     * @return true if usage was zero before
     */
    public boolean addUsage() {
        // Only the first call returns true, so a task added to several schedules can be detected
        // once.
        usage++;
        return usage == 1;
    }

    public int getUsage() {
        return usage;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getWindowBefore() {
        return windowBefore;
    }

    public int getWindowAfter() {
        return windowAfter;
    }

    /**
     * @return the starting time globally with adding the window before
     */
    public int getStartGlobalWithWindow() {
        return day * 24 * 60 + getStart(day) - windowBefore;
    }


    public void setWindow(int windowBefore, int windowAfter) {
        this.windowBefore = windowBefore;
        this.windowAfter = windowAfter;
    }

    @Override
    public String toString() {
        return "Task{" +
                "type=" + type +
                ", skill=" + skill +
                ", starts=" + starts +
                ", ends=" + ends +
                ", day=" + day +
                ", usage=" + usage +
                '}';
    }
}
