/*
 * Adds randomly placed, weighted shift-on and shift-off requests to an employee, chosen so that
 * each request agrees with the employee's generated schedule. A random count of distinct planning
 * days is drawn. A day with no shift in the schedule yields an off request for any shift, and a
 * worked day yields an on request for the shift type worked that day.
 */
package at.ac.tuwien.dbai.ges.instances.employee;

import at.ac.tuwien.dbai.ges.instances.RandomProvider;
import at.ac.tuwien.dbai.ges.instances.ScheduleConfig;
import at.ac.tuwien.dbai.ges.instances.shift.ShiftDetails;
import at.ac.tuwien.dbai.ges.instances.shift.ShiftGenerator;
import at.ac.tuwien.dbai.ges.schema.AbstractEmployeeType;
import at.ac.tuwien.dbai.ges.schema.AnyShift;
import at.ac.tuwien.dbai.ges.schema.EmployeeList;

import java.util.ArrayList;
import java.util.List;

/**
 * Defines general shift preferences to be took into account for the objective function.
 */
public class ShiftPreference extends EmployeeConfiguration {
    private final ScheduleConfig config;
    private final ShiftGenerator shiftGenerator;

    public ShiftPreference(ScheduleConfig config, ShiftGenerator shiftGenerator) {
        this.config = config;
        this.shiftGenerator = shiftGenerator;

    }

    @Override
    public void transformForRow(EmployeeList.Employee employee, EmployeeSchedule schedule) {
        AbstractEmployeeType.Preferences preferences = employee.getPreferences();
        if (preferences == null) {
            preferences = new AbstractEmployeeType.Preferences();
            employee.setPreferences(preferences);
        }
        List<Object> list = preferences.getPenalizedTaskOrShiftOffRequestOrShiftOnRequest();
        // The loop condition caps the count at the number of planning days, which also keeps the
        // distinct-day search below from spinning forever once every day is taken.
        int num = RandomProvider.getInBounds(this.config.getMinShiftPreferences(), this.config.getMaxShiftPreferences());
        List<Integer> days = new ArrayList<>();
        for (int i = 0; i < num && this.config.getDays() != days.size(); i++) {
            int cur;
            // Draws again until an unused day comes up, so each day gets at most one request.
            do {
                cur = RandomProvider.get().nextInt(this.config.getDays());
            } while (days.contains(cur));
            days.add(cur);

            int weight = RandomProvider.getInBounds(this.config.getMinShiftPreferenceWeight(),
                    this.config.getMaxShiftPreferenceWeight());
            // Details start with the history entries, so planning day cur sits at cur + history:
            // with history 2, day 5 is read from index 7.
            if (schedule.getDetails().get(cur + this.config.getHistory()) == null) {
                AbstractEmployeeType.Preferences.ShiftOffRequest shiftOffRequest =
                        new AbstractEmployeeType.Preferences.ShiftOffRequest();
                shiftOffRequest.setWeight((double) weight);
                shiftOffRequest.setDay(String.valueOf(cur));
                shiftOffRequest.setAnyShift(new AnyShift());
                list.add(shiftOffRequest);
            } else {
                AbstractEmployeeType.Preferences.ShiftOnRequest shiftOnRequest =
                        new AbstractEmployeeType.Preferences.ShiftOnRequest();
                shiftOnRequest.setWeight((double) weight);
                shiftOnRequest.setDay(String.valueOf(cur));
                shiftOnRequest.setShiftTypes("S" + this.shiftGenerator.getShiftType(schedule.getDetails().get(cur + this.config.getHistory()).getShiftInstance()));
                list.add(shiftOnRequest);
            }
        }

    }
}
