package at.ac.tuwien.dbai.ges.solver.constraint;

import at.ac.tuwien.dbai.ges.schema.DayCollection;
import at.ac.tuwien.dbai.ges.schema.DayRange;
import at.ac.tuwien.dbai.ges.schema.ObjectFactory;
import at.ac.tuwien.dbai.ges.solver.GesSolver;
import at.ac.tuwien.dbai.ges.solver.algorithm.move.Initialization;
import at.ac.tuwien.dbai.ges.solver.constraint.hierarchy.Constraint;
import at.ac.tuwien.dbai.ges.solver.constraint.shift.AverageShiftLengthConstraint;
import at.ac.tuwien.dbai.ges.solver.constraint.shift.MinWeekRestTimeConstraint;
import at.ac.tuwien.dbai.ges.solver.constraint.shift.ShiftPairConstraint;
import at.ac.tuwien.dbai.ges.solver.constraint.shift.ShiftRequestConstraint;
import at.ac.tuwien.dbai.ges.solver.constraint.shift.WeekendCountConstraint;
import at.ac.tuwien.dbai.ges.solver.constraint.shift.WeekendSequenceConstraint;
import at.ac.tuwien.dbai.ges.solver.constraint.solver.OverlapConstraint;
import at.ac.tuwien.dbai.ges.solver.converter.ConversionContext;
import at.ac.tuwien.dbai.ges.solver.converter.DateTimeConverter;
import at.ac.tuwien.dbai.ges.solver.definition.Instance;
import at.ac.tuwien.dbai.ges.solver.solution.Shift;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

/**
 * Values of the constraints for weekends.xml with the schedule of weekends-start.xml: A works the
 * Saturdays 5 and 12, B every day, C the days 0 and 5; C's pre-assignment on Saturday -2 gives two
 * history days.
 */
class ConstraintValueTest {

    ConversionContext context;
    Instance instance;

    @BeforeEach
    void read() throws Exception {
        context = GesSolver.read("src/test/resources/weekends.xml", "src/test/resources/weekends-start.xml");
        instance = context.instance;
        new Initialization(instance).initialize(context.solution);
    }

    void readPreciseWeekend() throws Exception {
        context = GesSolver.read("src/test/resources/weekends.xml", "src/test/resources/weekends-start.xml");
        instance = context.instance;
        // Saturday 00:00 to Sunday 24:00
        instance.weekend.isSimple = false;
        instance.weekend.startWeekDay = 5;
        instance.weekend.endWeekDay = 6;
        instance.weekend.endTime = 24 * 60;
        new Initialization(instance).initialize(context.solution);
    }

    double value(Class<? extends Constraint> type) {
        return instance.getConstraintStream().filter(type::isInstance).mapToDouble(Constraint::getValue).sum();
    }

    @Test
    void overlapCountsEveryStackedShift() {
        OverlapConstraint overlap = context.solution.schedule.get("A").overlap;
        Shift shift = new Shift();
        shift.start = 0;
        shift.end = 120;
        for (int i = 0; i < 3; i++)
            overlap.addShift(instance.history + 1, shift);
        overlap.evaluate();
        overlap.execute();
        overlap.removeShift(instance.history + 1, shift);
        overlap.evaluate();
        // two hours are 8 slots, covered twice after the removal
        assertEquals(8 * GesSolver.HARD_WEIGHT, overlap.newValue);
    }

    @Test
    void averageShiftLengthGoesBackToZeroWithoutShifts() throws Exception {
        // shifts.xml: at most 8 hours on average, weight 1; its pre-assignments lie in the history.
        context = GesSolver.read("src/test/resources/shifts.xml", null);
        instance = context.instance;
        new Initialization(instance).initialize(context.solution);
        AverageShiftLengthConstraint average = (AverageShiftLengthConstraint) instance.getConstraintStream()
                .filter(AverageShiftLengthConstraint.class::isInstance).findFirst().get();
        Shift shift = new Shift();
        shift.start = 6 * 60;
        shift.end = 16 * 60;
        average.addShift("C", shift);
        assertEquals(120.0, average.evaluate());
        average.execute();
        average.removeShift("C", shift);
        assertEquals(-120.0, average.evaluate());
    }

    @Test
    void weekendsFollowTheWeekDaysOfThePeriod() throws Exception {
        assertEquals(2, instance.history);
        for (int i = 0; i < 2; i++) {
            if (i == 1)
                readPreciseWeekend();
            // A and C each work two weekends in a row, at most one allowed; C's first is in the
            // history.
            assertEquals(2 * GesSolver.HARD_WEIGHT, value(WeekendCountConstraint.class));
            assertEquals(2 * GesSolver.HARD_WEIGHT, value(WeekendSequenceConstraint.class));
        }
    }

    @Test
    void dayOptionsSelectPeriodDaysOnly() {
        DateTimeConverter dateTime = context.dateTime;
        ObjectFactory factory = new ObjectFactory();
        boolean[] period = new boolean[instance.history + instance.periodLength + 1];
        Arrays.fill(period, instance.history, instance.history + instance.periodLength, true);
        DayCollection range = new DayCollection();
        range.getDayOrWeekDayOrRange().add(factory.createDayCollectionRange(new DayRange()));
        assertArrayEquals(period, dateTime.convertDayCollection(null));
        assertArrayEquals(period, dateTime.convertDayCollection(range));

        boolean[] mondays = new boolean[period.length];
        mondays[instance.history] = mondays[instance.history + 7] = true;
        DayCollection weekDay = new DayCollection();
        weekDay.getDayOrWeekDayOrRange().add(factory.createDayCollectionWeekDay("Monday"));
        assertArrayEquals(mondays, dateTime.convertDayOptions(null, "Monday", null));
        assertArrayEquals(mondays, dateTime.convertDayCollection(weekDay));
    }

    @Test
    void minWeekRestScoresTheGapsBetweenLongRests() {
        MinWeekRestTimeConstraint rest = (MinWeekRestTimeConstraint) instance.contractDefinition.contracts.get("R")
                .arrangementConstraints.get(0);
        // From the first start, 06:00 of day 0, to the last end, 14:00 of day 13, no rest of 36 hours:
        // 19200 minutes, 9120 more than a week.
        assertEquals(9120 * GesSolver.HARD_WEIGHT, rest.value);

        Shift[] row = context.solution.schedule.get("B").shifts;
        Map<Integer, Shift> replacements = new HashMap<>();
        replacements.put(instance.history + 3, null);
        replacements.put(instance.history + 4, null);
        String before = rest.rest.toString();
        rest.changeRow("B", row, replacements);
        rest.abort();
        assertEquals(before, rest.rest.toString());

        // Days 3 and 4 off: from 14:00 of day 2 to 06:00 of day 5 is a long rest, and from 06:00
        // of day 5 to 14:00 of day 13 are 12000 minutes.
        rest.changeRow("B", row, replacements);
        assertEquals((1920 - 9120) * GesSolver.HARD_WEIGHT, rest.evaluate());
    }

    @Test
    void requestsAndPairsTakeTheirWeightOrTheHardWeight() {
        // C works day 0 and not day 1 against unweighted off and on requests.
        assertEquals(2 * GesSolver.HARD_WEIGHT, value(ShiftRequestConstraint.class));
        // A and C both work day 5 (weight 3), B and C days 0 and 5 (unweighted).
        assertEquals(3 + 2 * GesSolver.HARD_WEIGHT, value(ShiftPairConstraint.class));
    }

    @Test
    void shiftTypeBoundsIgnoreUnsetStarts() {
        assertEquals(14 * 60, instance.shiftDefinition.shiftTypes.get("E").latestEnd);
        assertEquals(-1, instance.shiftDefinition.shiftTypes.get("N").earliestEnd);
    }
}
