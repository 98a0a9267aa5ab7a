/*
 * Counts the shifts in a window of days, optionally bounded by times, over all changed rows, and
 * scores that count with one weight strategy. changeRow moves a tentative newCount per replaced
 * position, and evaluate turns it into newValue. execute keeps it as count, while abort sets it
 * back. The count is a single total, not one per id.
 */
package at.ac.tuwien.dbai.ges.solver.constraint.shift;

import at.ac.tuwien.dbai.ges.solver.constraint.hierarchy.ShiftArrangementConstraint;
import at.ac.tuwien.dbai.ges.solver.constraint.weight.WeightStrategy;
import at.ac.tuwien.dbai.ges.solver.definition.Instance;
import at.ac.tuwien.dbai.ges.solver.solution.Shift;

import java.util.Map;

public class NoShiftConstraint extends ShiftArrangementConstraint {
    /**
     * The defaults, day 0 to Integer.MAX_VALUE with both times at -1, take in every day and make
     * no time test.
     */
    public int startDay = 0;
    public int endDay = Integer.MAX_VALUE;
    public int startTime = -1;
    public int endTime = -1;

    public int count;
    public int newCount;

    public WeightStrategy<Integer> strategy;

    public NoShiftConstraint(Instance instance) {
        super(instance);
    }

    @Override
    public void changeRow(String id, Shift[] row, Map<Integer, Shift> replacements) {
        for (int position : replacements.keySet()) {
            // Setting either time switches to an overlap test: a shift counts when compare of the
            // window start against its end is at most zero and compare of the window end against
            // its start is at least zero.
            if (startTime != -1 || endTime != -1) {
                if (row[position] != null && instance.compare(startDay, startTime, position, row[position].end) <= 0 &&
                        instance.compare(endDay, endTime, position, row[position].start) >= 0) {
                    newCount--;
                }
                if (replacements.get(position) != null &&
                        instance.compare(startDay, startTime, position, replacements.get(position).end) <= 0 &&
                        instance.compare(endDay, endTime, position, replacements.get(position).start) >= 0) {
                    newCount++;
                }

            } else {
                // Day-only window, inclusive at both ends: with days 2 to 4, a shift placed on
                // empty day 3 raises newCount by one.
                if (startDay <= position && endDay >= position) {
                    if (row[position] != null) {
                        newCount--;
                    }
                    if (replacements.get(position) != null) {
                        newCount++;
                    }
                }
            }
        }
    }

    @Override
    public double evaluate() {
        // The score is taken from the whole tentative count each time, not added as a difference.
        newValue = strategy.evaluate(newCount);
        return super.evaluate();
    }

    @Override
    public void execute() {
        super.execute();
        count = newCount;
    }

    @Override
    public void abort() {
        super.abort();
        newCount = count;
    }
}
