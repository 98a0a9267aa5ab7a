/*
 * Generates instances and solutions from the shipped config with a few settings changed, then
 * reads both XML files back through JAXB. The central check, assertBreaksMeetInstance, replays
 * every break of every solution shift against the break types and configurations written in the
 * instance, tracking the end of the previous break to measure work between breaks. Further tests
 * check the order of task covers and that a seed makes the output repeatable.
 */
package at.ac.tuwien.dbai.ges.instances;

import at.ac.tuwien.dbai.ges.schema.BreakConfigurations;
import at.ac.tuwien.dbai.ges.schema.BreakTypes;
import at.ac.tuwien.dbai.ges.schema.EmployeeList;
import at.ac.tuwien.dbai.ges.schema.SchedulingHorizon;
import at.ac.tuwien.dbai.ges.schema.ShiftCover;
import at.ac.tuwien.dbai.ges.schema.TaskCover;
import at.ac.tuwien.dbai.ges.schema.WeightedTimeSpan;
import at.ac.tuwien.dbai.ges.schema.solution.Employee;
import at.ac.tuwien.dbai.ges.schema.solution.Schedule;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.JAXBContext;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

class GesInstanceGeneratorTest {

    @TempDir
    Path dir;

    /**
     * Runs the generator on the shipped config with the given space-separated settings added.
     */
    private void generate(String settings, String seed) throws Exception {
        // Each space in settings becomes a line break, so every setting sits on its own line after
        // the shipped config; all tests use the same file names, so a second call overwrites the
        // first run's files.
        Files.writeString(dir.resolve("c.properties"),
                Files.readString(Path.of("config/default.properties")) + settings.replace(' ', '\n'));
        GesInstanceGenerator.main(new String[]{dir.resolve("c.properties").toString(), dir.resolve("p.xml").toString(),
                dir.resolve("s.xml").toString(), seed});
    }

    static <T> T read(Path file, Class<T> type) throws Exception {
        return type.cast(JAXBContext.newInstance(type).createUnmarshaller().unmarshal(file.toFile()));
    }

    @ParameterizedTest
    @CsvSource({"TASKS,COMMON", "TIME,PER_SHIFT_TYPE", "SHIFTS,PER_CONTRACT", "TASKS,PER_SHIFT_LENGTH"})
    void writesDemandsHistoryAndBreaksTheSolutionMeets(String demandType, String breakConfigurationType) throws Exception {
        // Each row pairs a demand type with a break configuration type; MIN_MAX makes the instance
        // carry both break time fraction bounds, so both fraction checks in
        // assertBreaksMeetInstance are exercised.
        generate("demandType=" + demandType + " breakConfigurationType=" + breakConfigurationType
                + " breakTimeFractionConstraintType=MIN_MAX lunchBreakFactor=0.8", "3");
        SchedulingHorizon horizon = read(dir.resolve("p.xml"), SchedulingHorizon.class);
        Schedule schedule = read(dir.resolve("s.xml"), Schedule.class);

        List<ShiftCover> shiftCovers = horizon.getDemands().getShiftCover();
        // Only the chosen demand type yields covers: shift covers just for SHIFTS, time covers
        // just for TIME, task covers just for TASKS.
        assertEquals(demandType.equals("SHIFTS"), !shiftCovers.isEmpty());
        assertEquals(shiftCovers.size(), shiftCovers.stream().map(ShiftCover::getID).distinct().count());
        assertEquals(demandType.equals("TIME"), !horizon.getDemands().getTimeCover().isEmpty());
        assertEquals(demandType.equals("TASKS"), !horizon.getDemands().getTaskCover().isEmpty());
        assertTrue(horizon.getEmployees().getEmployeeList().getEmployeeOrVariableEmployee().stream()
                .anyMatch(e -> e.getPreAssignments() != null));
        assertNotNull(horizon.getBreaks());
        assertEquals(horizon.getEmployees().getEmployeeList().getEmployeeOrVariableEmployee().size(), schedule.getEmployee().size());
        assertTrue(assertBreaksMeetInstance(horizon, schedule) > 0);
    }

    /**
     * Checks every break against its type and the first configuration whose filter fits the
     * shift, and returns the number of breaks.
     */
    static int assertBreaksMeetInstance(SchedulingHorizon horizon, Schedule schedule) {
        // Maps each break type ID to its bounds by XML element name, in minutes; a
        // WeightedTimeSpan bound is unwrapped to its text before parsing.
        Map<String, Map<String, Integer>> types = new HashMap<>();
        for (BreakTypes.BreakType type : horizon.getBreaks().getBreakTypes().getBreakType()) {
            Map<String, Integer> bounds = new HashMap<>();
            type.getMinLengthOrMaxLengthOrMinStart().forEach(e -> bounds.put(e.getName().getLocalPart(), Integer.parseInt(
                    e.getValue() instanceof WeightedTimeSpan ? ((WeightedTimeSpan) e.getValue()).getValue() : (String) e.getValue())));
            types.put(type.getID(), bounds);
        }
        Map<String, List<String>> contracts = new HashMap<>();
        // Maps employee ID to contract list for the configuration filters; every entry is cast to
        // a plain employee, so a variable employee in the list would fail the cast.
        horizon.getEmployees().getEmployeeList().getEmployeeOrVariableEmployee()
                .forEach(e -> contracts.put(((EmployeeList.Employee) e).getID(), e.getContracts().getContract()));
        int count = 0;
        for (Employee employee : schedule.getEmployee()) {
            for (Employee.Shift shift : employee.getShift()) {
                // last starts at the shift start and moves to each break end, so the first break's
                // work before is counted from the shift start, as BreakType describes.
                int start = minutes(shift.getStartTime()), end = minutes(shift.getEndTime()), last = start, breakTime = 0;
                // The first configuration whose filter fits length, shift type and contracts
                // applies; get throws when none fits, which fails the test.
                BreakConfigurations.BreakConfiguration config = horizon.getBreaks().getBreakConfigurations().getBreakConfiguration().stream()
                        .filter(c -> fits(c.getShiftFilter(), end - start, shift.getType(), contracts.get(employee.getID())))
                        .findFirst().get();
                Map<String, Integer> used = new HashMap<>();
                for (Object o : shift.getTaskOrBreak()) {
                    if (o instanceof Employee.Shift.Break) {
                        Employee.Shift.Break b = (Employee.Shift.Break) o;
                        Map<String, Integer> t = types.get(b.getType());
                        int from = minutes(b.getStartTime()), to = minutes(b.getEndTime());
                        // Example: a shift from 08:00 (480) to 16:00 (960) with a break from 12:00
                        // (720) to 12:30 (750) checks length 30, work before and start shift 240
                        // each, and end shift 210.
                        assertTrue(t.get("MinLength") <= to - from && to - from <= t.get("MaxLength"));
                        assertTrue(t.get("MinWorkBefore") <= from - last && from - last <= t.get("MaxWorkBefore"));
                        // Types without start shift bounds omit them; the defaults 0 and end let
                        // any break pass, since from − start cannot exceed end for a nonnegative
                        // start.
                        assertTrue(t.getOrDefault("MinStartShift", 0) <= from - start && from - start <= t.getOrDefault("MaxStartShift", end));
                        assertTrue(end - to <= t.get("MaxEndShift"));
                        used.merge(b.getType(), 1, Integer::sum);
                        breakTime += to - from;
                        last = to;
                        count++;
                    }
                }
                // Each break of the configuration's set is counted against its optional min and
                // max count, a null bound meaning unbounded, then removed from used; any type left
                // over was used but is not in the set.
                for (BreakConfigurations.BreakConfiguration.BreakSet.Break b : config.getBreakSet().getBreak()) {
                    int n = used.getOrDefault(b.getValue(), 0);
                    assertTrue((b.getMinCount() == null || n >= b.getMinCount().intValue()) && (b.getMaxCount() == null || n <= b.getMaxCount().intValue()));
                    used.remove(b.getValue());
                }
                assertTrue(used.isEmpty());
                // Work after the last break, or the whole shift when it has no break, must stay
                // within the configuration's MaxWorkAfterLast.
                assertTrue(end - last <= Integer.parseInt(config.getMaxWorkAfterLast().getValue()));
                // Example: 30 break minutes in a 480-minute shift give 0.0625, checked against
                // whichever fraction bounds the configuration has.
                double fraction = (double) breakTime / (end - start);
                assertTrue(config.getMinTotalBreakTimeFraction() == null || config.getMinTotalBreakTimeFraction().getValue() <= fraction);
                assertTrue(config.getMaxTotalBreakTimeFraction() == null || fraction <= config.getMaxTotalBreakTimeFraction().getValue());
            }
        }
        return count;
    }

    /**
     * && binds tighter than ||, so the length test reads: no minimum given, or minimum ≤ length ≤
     * maximum, the maximum being parsed only when a minimum exists. The shift type must equal the
     * filter string as a whole, and the employee must hold every listed contract; a missing filter
     * part matches anything.
     */
    private static boolean fits(BreakConfigurations.BreakConfiguration.ShiftFilter filter, int length, String type, List<String> contracts) {
        return filter == null || (filter.getMinShiftLength() == null || Integer.parseInt(filter.getMinShiftLength()) <= length
                && length <= Integer.parseInt(filter.getMaxShiftLength()))
                && (filter.getShiftTypes() == null || filter.getShiftTypes().equals(type))
                && (filter.getContracts() == null || contracts.containsAll(filter.getContracts().getContract()));
    }

    /**
     * "HH:MM" or "d.HH:MM" in minutes.
     */
    private static int minutes(String time) {
        // Example: "1.06:30" splits into day 1 and 06:30, giving 1440 + 390 = 1830; "06:30" alone
        // gives 390.
        String[] day = time.split("\\."), hm = day[day.length - 1].split(":");
        return (day.length > 1 ? Integer.parseInt(day[0]) * 1440 : 0) + Integer.parseInt(hm[0]) * 60 + Integer.parseInt(hm[1]);
    }

    /**
     * Covers are numbered in queue order, the start with its window before; a common task added
     * to a later schedule keeps the window it was queued with.
     */
    @Test
    void taskCoversFollowTheirWindowStartsWithCommonTasks() throws Exception {
        generate("commonTaskFactor=1", "1");
        int last = Integer.MIN_VALUE;
        for (TaskCover cover : read(dir.resolve("p.xml"), SchedulingHorizon.class).getDemands().getTaskCover()) {
            // A cover's absolute start is its day times 1440 plus its first StartOrEnd time, taken
            // as the window start; starts must not decrease in file order, and the cover ID labels
            // a failing cover.
            int start = Integer.parseInt(cover.getDay()) * 1440 + minutes(cover.getStartOrEnd().get(0).getValue().getValue());
            assertTrue(last <= start, cover.getID());
            last = start;
        }
    }

    @Test
    void sameSeedGivesSameFiles() throws Exception {
        // Two runs with seed 5 must give byte-identical problem and solution files, and seed 6 a
        // different problem file.
        generate("", "5");
        byte[] problem = Files.readAllBytes(dir.resolve("p.xml")), solution = Files.readAllBytes(dir.resolve("s.xml"));
        generate("", "5");
        assertArrayEquals(problem, Files.readAllBytes(dir.resolve("p.xml")));
        assertArrayEquals(solution, Files.readAllBytes(dir.resolve("s.xml")));
        generate("", "6");
        assertFalse(Arrays.equals(problem, Files.readAllBytes(dir.resolve("p.xml"))));
    }
}
