package at.ac.tuwien.dbai.ges.solver;

import at.ac.tuwien.dbai.ges.schema.WeightedTimePoint;
import at.ac.tuwien.dbai.ges.solver.converter.DateTimeConverter;

public class Util {

    /**
     * Smaller of the current value and the converted time point; a current value of -1 means unset.
     */
    public static int updateMin(int current, WeightedTimePoint timePoint) {
        int value = DateTimeConverter.convertTimePoint(timePoint.getValue());
        return current == -1 ? value : Math.min(current, value);
    }

    /**
     * Larger of the current value and the converted time point; a current value of -1 means unset.
     */
    public static int updateMax(int current, WeightedTimePoint timePoint) {
        int value = DateTimeConverter.convertTimePoint(timePoint.getValue());
        return current == -1 ? value : Math.max(current, value);
    }

    /**
     * Minutes from (day1, time1) to (day2, time2): day 0 at 1320 to day 1 at 360 gives 480.
     */
    public static int getTimeDifference(int day1, int time1, int day2, int time2) {
        return (day2 - day1) * 24 * 60 + time2 - time1;
    }
}
