/*
 * Generates random test tasks for each employee shift after the history days and gathers them in
 * one queue ordered by start minus the before-window. generateTasks walks each shift from its
 * start, reusing a fitting shared task when one exists, otherwise drawing a gap, a type and a
 * length, splitting the task at breaks with setTaskTimes and registering it with addTask. Some
 * tasks from schedules early in the list become common tasks, so later schedules with a matching
 * skill reuse the same Task object. Short split-type tasks close together are merged after each
 * shift.
 */
package at.ac.tuwien.dbai.ges.instances.tasks;

import at.ac.tuwien.dbai.ges.instances.RandomProvider;
import at.ac.tuwien.dbai.ges.instances.ScheduleConfig;
import at.ac.tuwien.dbai.ges.instances.breaks.Break;
import at.ac.tuwien.dbai.ges.instances.employee.EmployeeSchedule;
import at.ac.tuwien.dbai.ges.instances.shift.ShiftDetails;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.PriorityQueue;
import java.util.Queue;

public class TaskGenerator {
    private final ScheduleConfig config;
    // Re-Acquaintance for every type.
    private final int[] reAc;
    // Test tasks after the history, ordered by start including the window.
    private final Queue<Task> tasks;
    // Tasks shared between several schedules.
    private final List<Task> commonTasks;

    /**
     * Generate tasks using given config.
     *
     * @param config the config
     */
    public TaskGenerator(ScheduleConfig config) {
        this.config = config;
        reAc = new int[config.getTaskTypes()];
        // Each type gets a zero gap with probability one half, otherwise 0 to getMaxReAcquaintance
        // slots inclusive; with a maximum of 3 that is 0, 1, 2 or 3.
        Arrays.setAll(reAc, x -> (RandomProvider.get().nextBoolean()) ?
                RandomProvider.get().nextInt(config.getMaxReAcquaintance() + 1) : 0);
        // The key depends on the task's day, first start and window, so a task's window must be
        // set before it enters the queue, as addTask does.
        tasks = new PriorityQueue<>(Comparator.comparingInt(Task::getStartGlobalWithWindow));
        commonTasks = new ArrayList<>();
    }

    /**
     * Generate tasks w.r.t. the config.
     *
     * @param data the schedule where tasks shall be generated.
     */
    public void generateTasks(List<EmployeeSchedule> data) {
        for (int i = 0; i < data.size(); i++) {
            EmployeeSchedule schedule = data.get(i);
            for (int j = 0; j < schedule.getDetails().size(); j++) {
                ShiftDetails details = schedule.getDetails().get(j);
                // Days below getHistory get no tasks; a null entry marks a day without a shift.
                if (details == null || j < config.getHistory()) {
                    continue;
                }
                int curBreak = 0;
                int curTime = details.getStartTime();
                int lastReAc = 0;
                while (curTime < details.getEndTime()) {
                    // Check common tasks first.
                    Task common = checkScheduleCommon(details, j, curBreak, curTime, schedule.getSkills());
                    // A matching common task is taken unchanged and the walk resumes at its end,
                    // with no gap or re-acquaintance added.
                    if (common != null) {
                        addTask(details, j, common);
                        curTime = common.getEnd(j);
                        curBreak = updateBreakIndex(details, curBreak, curTime);
                        continue;
                    }
                    // Select task start (maybe shifted to the front to avoid uneven splits).
                    if (curTime == details.getStartTime()) {
                        // The first task is delayed by a slot-aligned offset of at most the shift
                        // slot length minus one time slot.
                        curTime += RandomProvider.getInBounds(0, config.getShiftSlotLength() - config.getTimeSlotLength(),
                                config.getTimeSlotLength());
                    } else {
                        // With probability one half a gap of up to the distance range minus
                        // lastReAc slots is added; a range of 4 and lastReAc 1 gives 0 to 3 slots.
                        // The max with 1 keeps nextInt's bound positive when the gap exceeds the
                        // range.
                        int newStart = curTime +
                                ((RandomProvider.get().nextBoolean()) ?
                                        RandomProvider.get().nextInt(Math.max(config.getTaskDistanceRange() - lastReAc + 1, 1))
                                                * config.getTimeSlotLength() : 0);
                        // The gap is dropped if a minimum-length task would no longer fit before
                        // the next break or the shift end.
                        if (newStart <= getLatestStart(details, curBreak)) {
                            curTime = newStart;
                        }
                    }
                    curBreak = updateBreakIndex(details, curBreak, curTime);
                    // A start inside a break moves to the break's end, then the index skips breaks
                    // already over.
                    if (curBreak < details.getBreaks().size() && details.getBreaks().get(curBreak).getStart() <= curTime) {
                        curTime = details.getBreaks().get(curBreak).getEnd();
                        curBreak = updateBreakIndex(details, curBreak, curTime);
                    }
                    // Select task type (maybe using simple type to avoid split or create preemptible task without split).
                    int type = RandomProvider.get().nextInt(reAc.length);
                    // When even a minimum-length task would reach the next break, NO_BREAKS skips
                    // one slot, while other modes force a type below the mode's ordinal, the only
                    // types allowed to span breaks.
                    if (curBreak < details.getBreaks().size() && curTime +
                            config.getMinTaskLength() * config.getTimeSlotLength() > details.getBreaks().get(curBreak).getStart()) {
                        if (config.getTaskGenerationType() == TaskGenerationType.NO_BREAKS) {
                            curTime += config.getTimeSlotLength();
                            continue;
                        }
                        if (type >= config.getTaskGenerationType().ordinal()) {
                            type = RandomProvider.get().nextInt(config.getTaskGenerationType().ordinal());
                        }
                    }
                    // Select task length (maybe shifted to fit for all times until next break to avoid uneven splits).
                    int length;
                    // Types below the ordinal carry the break behaviour: ordinal-1 has normal
                    // length, ordinal-2 up to three times the maximum, ordinal-3 at most half and
                    // is merged later. Under WITH_PREEMPTION (ordinal 3) these are types 2, 1 and
                    // 0; under WITH_BREAKS only type 0, with normal length.
                    if (type == config.getTaskGenerationType().ordinal() - 1) {
                        length = RandomProvider.getInBounds(config.getMinTaskLength(), config.getMaxTaskLength()) * config.getTimeSlotLength();
                    } else if (type == config.getTaskGenerationType().ordinal() - 2) {
                        length = RandomProvider.getInBounds(config.getMinTaskLength(), config.getMaxTaskLength() * 3) * config.getTimeSlotLength();
                    } else if (type == config.getTaskGenerationType().ordinal() - 3) {
                        length = RandomProvider.getInBounds(config.getMinTaskLength(), config.getMaxTaskLength() / 2) * config.getTimeSlotLength();
                    } else {
                        // Other types are capped to end by the next break, so setTaskTimes never
                        // splits them.
                        length = RandomProvider.getInBounds(config.getMinTaskLength() * config.getTimeSlotLength(),
                                Math.min(config.getMaxTaskLength() * config.getTimeSlotLength(),
                                        ((curBreak < details.getBreaks().size()) ?
                                                details.getBreaks().get(curBreak).getStart() : Integer.MAX_VALUE)
                                                - curTime),
                                config.getTimeSlotLength());
                    }
                    // Select skill.
                    Task task = new Task(type, RandomProvider.getFromCollection(schedule.getSkills(), -1));
                    // Add task parts.
                    curTime = setTaskTimes(details, j, task, curBreak, curTime, length);
                    // Add task if it ends before the end of the current shift.
                    if (task.getEnd(j) <= details.getEndTime()) {
                        // A task still ending after the shift is dropped, but curTime already lies
                        // past it, so the loop continues from there or stops.
                        addTask(details, j, task);
                    }
                    // Set new Re-Acquaintance.
                    lastReAc = reAc[type];
                    // The type's gap is added even when the task was dropped.
                    curTime += lastReAc * config.getTimeSlotLength();
                }
                // Add common tasks if it is in first 20%.
                if (i < data.size() * config.getCommonTaskFactor() * .2 + 1 && RandomProvider.get().nextDouble() < config.getCommonTaskFactor()) {
                    // The condition above admits schedule indices below size times factor times
                    // 0.2 plus one, e.g. i < 6 for 50 schedules and factor 0.5. Only types at or
                    // above the ordinal, which are never split, become common.
                    Task t = RandomProvider.getFromCollection(details.getTasks());
                    if (t.getType() >= config.getTaskGenerationType().ordinal()) {
                        commonTasks.add(t);
                    }
                }
                unifySplitTask(details.getTasks(), j);
            }
        }
    }

    /**
     * Latest start from which a minimum-length task fits before the next break, or before the
     * shift end when no break remains.
     */
    private int getLatestStart(ShiftDetails details, int curBreak) {
        if (curBreak < details.getBreaks().size()) {
            return details.getBreaks().get(curBreak).getStart() - config.getMinTaskLength() * config.getTimeSlotLength();
        }
        return details.getEndTime() - config.getMinTaskLength() * config.getTimeSlotLength();
    }

    /**
     * Forward scan past every break ended by time; it relies on the breaks being sorted.
     */
    private int updateBreakIndex(ShiftDetails details, int index, int time) {
        while (index < details.getBreaks().size() && details.getBreaks().get(index).getEnd() <= time) {
            index++;
        }
        return index;
    }

    /**
     * Cuts the task at each break starting before its planned end, resuming after the break with
     * the remaining length; start 480, length 120, break 540-570 gives 480-540 and 570-630. The
     * return value is the unclipped end, even when the last piece was moved.
     */
    private int setTaskTimes(ShiftDetails details, int d, Task task, int curBreak, int curTime, int length) {
        Break br;
        while (curBreak < details.getBreaks().size() && (br = details.getBreaks().get(curBreak)).getStart() < curTime + length) {
            task.add(d, curTime, br.getStart());
            length -= br.getStart() - curTime;
            curTime = br.getEnd();
            curBreak++;
        }
        if (curTime + length > details.getEndTime() && curTime + config.getMinTaskLength() * config.getTimeSlotLength() <= details.getEndTime()) {
            // The task would end after the end of the shift but the task can be shifted within the shift.
            // -> the task will be moved into the shift.
            task.add(d, curTime, RandomProvider.getInBounds(
                    Math.max(curTime + config.getMinTaskLength() * config.getTimeSlotLength(), details.getEndTime() - config.getShiftSlotLength() + config.getTimeSlotLength()),
                    details.getEndTime(), config.getTimeSlotLength()));
        } else {
            task.add(d, curTime, curTime + length);
        }
        return curTime + length;
    }

    /**
     * Returns the first common task, in insertion order, whose skill the employee has, whose
     * global start lies within the distance range after the current position, and which ends
     * before the next break still open at its start, or before the shift end. Day 3, curTime 450
     * gives 4770; with 4 slots of 15 starts up to 4830 qualify.
     */
    private Task checkScheduleCommon(ShiftDetails details, int d, int curBreak, int curTime, List<Integer> skills) {
        // Global time of the current position.
        int globalTime = d * 24 * 60 + curTime;
        for (Task t : commonTasks) {
            if (skills.contains(t.getSkill()) && t.getStartGlobal() >= globalTime &&
                    t.getStartGlobal() <= globalTime + config.getTaskDistanceRange() * config.getTimeSlotLength()) {
                int newBreak = updateBreakIndex(details, curBreak, t.getStart(d));
                if (newBreak >= details.getBreaks().size() && t.getEnd(d) <= details.getEndTime() ||
                        newBreak < details.getBreaks().size() && t.getEnd(d) <= details.getBreaks().get(newBreak).getStart()) {
                    return t;
                }
            }
        }
        return null;
    }

    private void addTask(ShiftDetails details, int day, Task task) {
        details.getTasks().add(task);
        // A total window of 0 to getTaskWindowRange slots is split at a random slot into before
        // and after; 3 slots of 15 may become 15 before and 30 after.
        int timeWindow = RandomProvider.get().nextInt(config.getTaskWindowRange() + 1) * config.getTimeSlotLength();
        int timeWindowStart = RandomProvider.getInBounds(0, timeWindow, config.getTimeSlotLength());
        // A shared task keeps the window of its first use, the queue's ordering key.
        if (task.getUsage() == 0) {
            task.setWindow(timeWindowStart, timeWindow - timeWindowStart);
        }
        // addUsage is true only on the first use, so a shared task is queued once however many
        // shifts use it.
        if (day >= config.getHistory() && task.addUsage()) {
            tasks.add(task);
        }
    }

    /**
     * Merges each short split-type task into the last kept one when it ends within five maximum
     * lengths of that task's start, removing it from the day list and the queue. Only
     * WITH_PREEMPTION gives a non-negative ordinal minus three, so other modes never merge.
     */
    private void unifySplitTask(List<Task> list, int day) {
        Task current = null;
        for (Iterator<Task> it = list.iterator(); it.hasNext(); ) {
            Task task = it.next();
            if (task.getType() == config.getTaskGenerationType().ordinal() - 3) {
                if (current != null && task.getEnd(day) <= current.getStart(day) + config.getMaxTaskLength() * config.getTimeSlotLength() * 5) {
                    for (int i = 0; i < task.getStartList().size(); i++) {
                        current.add(task.getDay(), task.getStartList().get(i), task.getEndList().get(i));
                    }
                    it.remove();
                    tasks.remove(task);
                } else {
                    current = task;
                }
            }
        }
    }

    public int[] getReAc() {
        return reAc;
    }

    /**
     * The live queue itself, so polling it empties the generator's collection.
     */
    public Queue<Task> getTasks() {
        return tasks;
    }
}
