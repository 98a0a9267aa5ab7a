/*
 * Flags shift rows whose busiest full week carries more shift minutes than a per-contract
 * percentile threshold. initEvaluationData starts an empty map from row id to that week maximum,
 * and evaluateRow fills it. performRestriction then sorts the collected maxima and stores the
 * chosen one for the contract, in an array that initResult must have sized beyond every contract
 * index used. checkRemove compares a row against that stored threshold, evaluating the row first
 * if it was never seen.
 */
package at.ac.tuwien.dbai.ges.instances.restriction;

import at.ac.tuwien.dbai.ges.instances.ScheduleConfig;
import at.ac.tuwien.dbai.ges.instances.shift.ShiftGenerator;
import at.ac.tuwien.dbai.ges.instances.shift.ShiftInstance;
import at.ac.tuwien.dbai.ges.instances.shift.ShiftRow;
import at.ac.tuwien.dbai.ges.schema.Contracts;
import at.ac.tuwien.dbai.ges.schema.ObjectFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WeekTimeRestriction extends Restriction {
    private final ScheduleConfig config;

    private final ShiftGenerator shiftGenerator;

    private Map<Long, Integer> maxTimeMap;
    private int[] maxTime;


    public WeekTimeRestriction(final ScheduleConfig config, final ShiftGenerator shiftGenerator) {
        super(false);

        this.config = config;
        this.shiftGenerator = shiftGenerator;
    }

    @Override
    protected void initResult(final int size) {
        maxTime = new int[size];
    }

    @Override
    protected void initEvaluationData() {
        maxTimeMap = new HashMap<>();
    }

    @Override
    protected void evaluateRow(final ShiftRow row) {
        int max = 0;

        // Only complete weeks are summed: with 10 days the loop runs once (days 0 to 6), so days 7
        // to 9 never count.
        for (int i = 0; i < config.getDays() / 7; i++) {
            int cur = 0;

            for (int j = 0; j < 7 && 7 * i + j < config.getDays(); j++) {
                final int shift = row.getShifts()[7 * i + j];
                // A -1 entry is a free day and adds nothing; any other value indexes the
                // generator's global instance list.
                cur += shift == -1 ? 0 : shiftGenerator.getShiftInstances().get(shift).getDuration();
            }

            max = Math.max(max, cur);
        }

        maxTimeMap.put(row.getId(), max);
    }

    @Override
    protected void performRestriction(final int contract) {
        final List<Integer> maxTimeList = new ArrayList<>(maxTimeMap.values());
        Collections.sort(maxTimeList);

        // With 10 maxima and factor 0.2 the index is (int)(10 * 0.8) = 8, so the threshold is the
        // ninth smallest value. The factor has to be above 0, and the map non-empty, for the index
        // to stay below the list size.
        maxTime[contract] = maxTimeList.get((int) (maxTimeMap.size() * (1 - config.getWeekTimeRestrictionFactor())));
    }

    @Override
    protected boolean checkRemove(final ShiftRow row, final int contract) {
        // A row not seen during evaluation is scored on demand, which also records it in the map.
        if (maxTimeMap.get(row.getId()) == null)
            evaluateRow(row);

        return maxTimeMap.get(row.getId()) > maxTime[contract];
    }

    @Override
    public long getFactor() {
        // Factor 0.5 gives (1 / 0.51)^2 ≈ 3.84, cut to 3; factor 0.9 gives about 82. The 1.01
        // keeps the divisor positive at factor 1, which yields 10000.
        return (long) Math.pow(1 / (1.01 - config.getWeekTimeRestrictionFactor()), 2);
    }

    @Override
    protected void transform(ObjectFactory objectFactory, Contracts.Contract c, int contract) {
    }

}
