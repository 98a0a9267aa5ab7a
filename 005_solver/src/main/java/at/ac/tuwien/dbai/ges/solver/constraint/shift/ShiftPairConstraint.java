package at.ac.tuwien.dbai.ges.solver.constraint.shift;

import at.ac.tuwien.dbai.ges.solver.constraint.hierarchy.ShiftArrangementConstraint;
import at.ac.tuwien.dbai.ges.solver.definition.Instance;
import at.ac.tuwien.dbai.ges.solver.solution.Shift;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.Predicate;
import java.util.stream.IntStream;

/**
 * count[j] is the number of (id, pattern) matches whose window starts on day j. A pattern is a
 * list of predicates tested on consecutive days. The count is compared with filter.size(), the
 * number of ids.
 */
public class ShiftPairConstraint extends ShiftArrangementConstraint {
    public double weight;
    public boolean pair;

    public Map<String, List<List<Predicate<Shift>>>> filter;

    public int[] count = new int[instance.getMaxDay()];
    public Map<Integer, Integer> countUpdate = new HashMap<>();

    public ShiftPairConstraint(Instance instance) {
        super(instance);
    }

    @Override
    public void changeRow(String id, Shift[] row, Map<Integer, Shift> replacements) {
        for (List<Predicate<Shift>> list : filter.getOrDefault(id, List.of())) {
            // Every window starting between i - size + 1 and i covers day i, if it fits in the
            // row. For a size of 3 and i = 5, that is j from 3 to 5. A window covering several
            // replaced days is counted once.
            Set<Integer> starts = new TreeSet<>();
            for (Integer i : replacements.keySet())
                for (int j = Math.max(0, i - list.size() + 1); j <= Math.min(i, row.length - list.size()); j++)
                    starts.add(j);
            for (int j : starts) {
                if (!applies(j)) {
                    continue;
                }
                // Tentative counts are read first, so the rows of several ids changed in one move
                // stack up.
                int cur = countUpdate.getOrDefault(j, count[j]);
                int newCur = cur;
                if (!IntStream.range(0, list.size()).filter(k -> !list.get(k).test(row[j + k])).findFirst().isPresent()) {
                    newCur--;
                }
                // The new window sees the replacements where present and the current row
                // elsewhere.
                if (!IntStream.range(0, list.size()).filter(k -> !list.get(k).test(replacements.getOrDefault(j + k, row[j + k]))).findFirst().isPresent()) {
                    newCur++;
                }
                updateValue(cur, newCur);
                countUpdate.put(j, newCur);
            }
        }
    }

    private void updateValue(int oldCount, int newCount) {
        // Pair mode costs the weight when some but not all windows match. Otherwise it costs the
        // weight when all of them match.
        if (pair) {
            if (oldCount != 0 && oldCount != filter.size()) {
                newValue -= weight;
            }
            if (newCount != 0 && newCount != filter.size()) {
                newValue += weight;
            }
        } else {
            if (oldCount == filter.size()) {
                newValue -= weight;
            }
            if (newCount == filter.size()) {
                newValue += weight;
            }
        }
    }

    @Override
    public void execute() {
        super.execute();
        countUpdate.forEach((i, j) -> count[i] = j);
        countUpdate.clear();
    }

    @Override
    public void abort() {
        super.abort();
        countUpdate.clear();
    }
}
