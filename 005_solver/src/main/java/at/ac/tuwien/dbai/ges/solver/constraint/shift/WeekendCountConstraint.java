/*
 * Scores how many distinct weekends each employee works. For each employee it keeps one shift
 * count per week's weekend and the number of weeks whose count is positive. changeRow builds
 * tentative copies in newShiftCount and newCount and adjusts newValue; execute copies them into
 * the committed maps and abort discards them.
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

public class WeekendCountConstraint extends ShiftArrangementConstraint {
    public Map<String, int[]> shiftCount = new HashMap<>();
    public Map<String, int[]> newShiftCount = new HashMap<>();
    public Map<String , Integer> count = new HashMap<>();
    public Map<String , Integer> newCount = new HashMap<>();

    public List<WeightStrategy<Integer>> weightStrategy;

    public WeekendCountConstraint(Instance instance) {
        super(instance);
    }

    @Override
    public void changeRow(String employee, Shift[] sequence, Map<Integer, Shift> replacements) {
        // Starts from a copy of the committed counts, one slot per week (getMaxDay() / 7 + 1), so
        // the committed array stays untouched until execute.
        int[] current = Arrays.copyOf(shiftCount.getOrDefault(employee, new int[instance.getMaxDay() / 7 + 1]), instance.getMaxDay() / 7 + 1);
        int c = count.getOrDefault(employee, 0);
        for (Integer i : replacements.keySet()) {
            if (!applies(i)) continue;
            if (sequence[i] != null) {
                int weekend = instance.weekend.isWeekend(sequence[i], i);
                if (weekend != -1) {
                    // A weekend stops counting only when its last shift leaves (1 to 0) and starts
                    // counting when its first shift arrives (0 to 1); e.g. Saturday and Sunday
                    // shifts in one week give that week a count of 2 but add only 1 to c.
                    if (current[weekend] == 1) c--;
                    current[weekend]--;
                }
            }
            if (replacements.get(i) != null) {
                int weekend = instance.weekend.isWeekend(replacements.get(i), i);
                if (weekend != -1) {
                    if (current[weekend] == 0) c++;
                    current[weekend]++;
                }
            }
        }
        newShiftCount.put(employee, current);
        newCount.put(employee, c);
        // Swaps the weights of the committed count for those of the new count, summed over all
        // strategies.
        newValue = newValue
                - weightStrategy.stream().mapToDouble(i -> i.evaluate(count.getOrDefault(employee, 0))).sum()
                + weightStrategy.stream().mapToDouble(i -> i.evaluate(newCount.get(employee))).sum();
    }

    @Override
    public void execute() {
        super.execute();
        this.count.putAll(newCount);
        this.shiftCount.putAll(newShiftCount);
    }

    @Override
    public void abort() {
        super.abort();
        this.newCount.clear();
        this.newShiftCount.clear();
    }
}
