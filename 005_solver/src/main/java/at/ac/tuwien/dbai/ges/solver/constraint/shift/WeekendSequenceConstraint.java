/*
 * Scores runs of consecutive weeks in which an employee works on the weekend. It keeps a shift
 * count for each week index per employee. changeRow subtracts the run score of the committed
 * counts, applies the replaced days to a copy, adds the score of the result and stores the copy in
 * newShiftCount; execute commits it and abort drops it.
 */
package at.ac.tuwien.dbai.ges.solver.constraint.shift;

import at.ac.tuwien.dbai.ges.solver.constraint.hierarchy.ShiftArrangementConstraint;
import at.ac.tuwien.dbai.ges.solver.constraint.weight.WeightStrategy;
import at.ac.tuwien.dbai.ges.solver.definition.Instance;
import at.ac.tuwien.dbai.ges.solver.solution.Shift;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WeekendSequenceConstraint extends ShiftArrangementConstraint {
    public Map<String, int[]> shiftCount = new HashMap<>();
    public Map<String, int[]> newShiftCount = new HashMap<>();

    public List<WeightStrategy<Integer>> weightStrategy;

    public WeekendSequenceConstraint(Instance instance) {
        super(instance);
    }

    @Override
    public void changeRow(String employee, Shift[] sequence, Map<Integer, Shift> replacements) {
        // work on a copy so that an aborted change leaves the committed counts untouched
        int[] current = Arrays.copyOf(shiftCount.getOrDefault(employee, new int[instance.getMaxDay() / 7 + 1]), instance.getMaxDay() / 7 + 1);
        newValue -= evaluate(current);
        for (Integer i : replacements.keySet()) {
            if (!applies(i)) continue;
            // An empty day is on no weekend.
            int weekendOld = sequence[i] == null ? -1 : instance.weekend.isWeekend(sequence[i], i);
            int weekendNew = replacements.get(i) == null ? -1 : instance.weekend.isWeekend(replacements.get(i), i);
            // A move within the same weekend, or between two days that are on no weekend, leaves
            // the counts unchanged.
            if (weekendOld == weekendNew) continue;
            // The old week's count is lowered only while it is positive, so it never drops below
            // zero.
            if (weekendOld != -1 && current[weekendOld] > 0) current[weekendOld]--;
            if (weekendNew != -1) current[weekendNew]++;
        }
        newValue += evaluate(current);
        newShiftCount.put(employee, current);
    }

    /**
     * Sums the strategy weights over each run of consecutive week indexes with a positive count,
     * closed by a zero or the end. For example, [1,2,0,1] gives runs of length 2 and 1.
     */
    public double evaluate(int[] current) {
        double val = 0;
        int curStart = -1;
        // The loop runs one step past the end so that a run reaching the last week is still closed
        // and scored; e.g. [0,1,1] closes its run of length 2 at i = 3.
        for (int i = 0; i <= current.length; i++) {
            if (i < current.length && current[i] > 0) {
                if (curStart < 0) curStart = i;
            } else {
                if (curStart >= 0) {
                    // The lambda needs effectively final copies of i and curStart.
                    int finalI = i;
                    int finalCurStart = curStart;
                    val += weightStrategy.stream().mapToDouble(j -> j.evaluate(finalI - finalCurStart)).sum();
                    curStart = -1;
                }
            }
        }
        return val;
    }

    @Override
    public void execute() {
        super.execute();
        shiftCount.putAll(newShiftCount);
    }

    @Override
    public void abort() {
        super.abort();
        newShiftCount.clear();
    }
}
