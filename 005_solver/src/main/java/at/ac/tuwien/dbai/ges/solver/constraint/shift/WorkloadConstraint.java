/*
 * Scores each employee's total working minutes over the days for which applies holds. values holds
 * committed totals and newValues holds pending ones. initRow builds a total from scratch;
 * changeRow updates it per replaced day, swapping the strategy weights of the old and new totals
 * in newValue. execute commits the pending totals and abort drops them.
 */
package at.ac.tuwien.dbai.ges.solver.constraint.shift;

import at.ac.tuwien.dbai.ges.solver.constraint.hierarchy.ShiftArrangementConstraint;
import at.ac.tuwien.dbai.ges.solver.constraint.weight.WeightStrategy;
import at.ac.tuwien.dbai.ges.solver.definition.Instance;
import at.ac.tuwien.dbai.ges.solver.solution.Shift;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WorkloadConstraint extends ShiftArrangementConstraint {

    public Map<String, Integer> values = new HashMap<>();
    public Map<String, Integer> newValues = new HashMap<>();

    public boolean includeBreakTime = false;
    public List<WeightStrategy<Integer>> weightStrategy;

    public WorkloadConstraint(Instance instance) {
        super(instance);
    }

    @Override
    public void changeRow(String employee, Shift[] sequence, Map<Integer, Shift> replacements) {
        for (Integer i : replacements.keySet()) {
            if (!applies(i)) continue;
            // Reads the pending total first, so several replaced days in one change build on each
            // other instead of each starting from the committed value.
            Integer old = newValues.getOrDefault(employee, values.getOrDefault(employee, 0));
            newValue -= weightStrategy.stream().mapToDouble(j -> j.evaluate(old)).sum();
            Integer val = old - getWorkload(sequence[i]) + getWorkload(replacements.get(i));
            newValue += weightStrategy.stream().mapToDouble(j -> j.evaluate(val)).sum();
            newValues.put(employee, val);
        }
    }

    @Override
    public void initRow(String employee, Shift[] sequence, Map<Integer, Shift> replacements) {
        Integer val = 0;
        for (Integer i : replacements.keySet()) {
            // Days before instance.history are left out of the starting total.
            if (i >= instance.history && applies(i))
                val += getWorkload(replacements.get(i));
        }
        Integer finalVal = val;
        newValue += weightStrategy.stream().mapToDouble(j -> j.evaluate(finalVal)).sum();
        newValues.put(employee, val);
    }

    private int getWorkload(Shift shift) {
        if (shift == null) return 0;
        // Minutes from start to end, less the break unless includeBreakTime is set; e.g. start
        // 480, end 960 and break 30 give 450, or 480 with the break included.
        return shift.end - shift.start - (includeBreakTime ? 0 : shift.breakTime);
    }

    private int getWorkload(int day, Shift shift) {
        if (shift == null) return 0;
        return Math.min(day * 24 * 60 + shift.end, endDay == -1 ? Integer.MAX_VALUE : (endDay + 1) * 24 * 60)
                - Math.max(day * 24 * 60 + shift.start, startDay * 24 * 60);
    }

    @Override
    public void execute() {
        super.execute();
        values.putAll(newValues);
        newValues.clear();
    }

    @Override
    public void abort() {
        super.abort();
        newValues.clear();
    }
}
