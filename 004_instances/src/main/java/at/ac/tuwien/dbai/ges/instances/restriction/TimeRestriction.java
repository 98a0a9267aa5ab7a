/*
 * Limits each contract's workload. Rows are scored by the total duration of their non-history
 * shifts, and bounds are cut from the sorted scores around the contract's target time. Rows
 * outside the bounds are dropped, and the bounds, widened by a margin that depends on tightness,
 * are written as workload limits.
 */
package at.ac.tuwien.dbai.ges.instances.restriction;

import at.ac.tuwien.dbai.ges.instances.ScheduleConfig;
import at.ac.tuwien.dbai.ges.instances.employee.WorkloadRestrictionType;
import at.ac.tuwien.dbai.ges.instances.shift.ShiftGenerator;
import at.ac.tuwien.dbai.ges.instances.shift.ShiftInstance;
import at.ac.tuwien.dbai.ges.instances.shift.ShiftRow;
import at.ac.tuwien.dbai.ges.instances.transformer.Transformer;
import at.ac.tuwien.dbai.ges.schema.Contracts;
import at.ac.tuwien.dbai.ges.schema.ObjectFactory;
import at.ac.tuwien.dbai.ges.schema.WorkloadType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Restricts the workload within a contract.
 */
public class TimeRestriction extends Restriction {

    private final ScheduleConfig config;

    private final ShiftGenerator shiftGenerator;

    private Map<Long, Integer> timeMap;

    private int[] minTime;
    private int[] maxTime;

    public TimeRestriction(ScheduleConfig config, ShiftGenerator shiftGenerator) {
        super(false);
        this.config = config;
        this.shiftGenerator = shiftGenerator;
    }

    @Override
    protected void initResult(int size) {
        this.minTime = new int[size];
        this.maxTime = new int[size];
    }

    @Override
    protected void initEvaluationData() {
        this.timeMap = new HashMap<>();
    }

    @Override
    protected void evaluateRow(ShiftRow row) {
        // Skips the history entries, and -1 entries, which mark no shift, add nothing.
        this.timeMap.put(row.getId(), Arrays.stream(row.getShifts()).skip(this.config.getHistory())
                .filter(j -> j != -1)
                .map(j -> this.shiftGenerator.getShiftInstances().get(j).getDuration()).sum());
    }

    @Override
    protected void performRestriction(int contract) {
        List<Integer> timeList = new ArrayList<>(this.timeMap.values());
        Collections.sort(timeList);
        int position = Arrays.binarySearch(timeList.toArray(), this.config.getContractTimes()[contract]);
        // A target that is not present gives its insertion point, which is the number of scores
        // below it.
        position = position < 0 ? -position - 1 : position;
        // Factor f moves both bounds from the ends toward the target: 10 scores, position 4 and f
        // 0.5 give min index 2 and max index 10 - 6*0.5 = 7; f 0 keeps every row.
        this.minTime[contract] = timeList.get(Math.min((int) (position * this.config.getTimeRestrictionFactor()), timeList.size() - 1));
        int maxPosition = (int) (timeList.size() - (timeList.size() - position) * this.config.getTimeRestrictionFactor());
        this.maxTime[contract] = timeList.get(maxPosition < timeList.size() ? maxPosition : timeList.size() - 1);
    }

    @Override
    protected boolean checkRemove(ShiftRow row, int contract) {
        if (this.timeMap.get(row.getId()) == null) evaluateRow(row);
        // Rows whose score equals a bound are kept.
        return this.timeMap.get(row.getId()) < this.minTime[contract] || this.timeMap.get(row.getId()) > this.maxTime[contract];
    }

    @Override
    public long getFactor() {
        // The 0.01 keeps the divisor positive at factor 1; factor 0.9 gives 1 / 0.11, truncated to
        // 9.
        return (long) (1d / (1.01d - this.config.getTimeRestrictionFactor()));
    }

    @Override
    protected void transform(ObjectFactory objectFactory, Contracts.Contract c, int contract) {
        // The margin is the spread between the bounds times (1 - tightness), truncated, or 60
        // scaled the same way when that is zero; bounds 2400 and 3000 with tightness 0.5 give
        // limits 2100 and 3300.
        int diff = (int) ((this.maxTime[contract] - this.minTime[contract]) * (1 - this.config.getWorkloadTightness()));
        if (diff == 0) diff = (int) (60 * (1d - this.config.getWorkloadTightness()));
        WorkloadType workload = new WorkloadType();
        // MAX writes only the upper limit, MIN only the lower and MIN_MAX both; the lower limit
        // never drops below 0.
        if (this.config.getWorkloadRestrictionType() != WorkloadRestrictionType.MAX) {
            workload.setMin(Transformer.transformTimeSpan(Math.max(0, this.minTime[contract] - diff)));
        }
        if (this.config.getWorkloadRestrictionType() != WorkloadRestrictionType.MIN) {
            workload.setMax(Transformer.transformTimeSpan(this.maxTime[contract] + diff));
        }
        workload.setUnit("ShiftLength");
        c.getMinRestTimeOrMinWeekRestTimeOrWorkload().add(objectFactory.createContractsContractWorkload(workload));
    }
}
