/*
 * Runs GesSolver end to end on instances from the test resources, capturing what main prints to
 * read the initial and final values. Each written solution is reopened the way the visualizer does
 * and drawn off screen, and re-reading it through GesSolver.read must reproduce the printed value.
 * Other tests cover reading a start solution, period length from dates, a variable employee and
 * the usage message.
 */
package at.ac.tuwien.dbai.ges.solver;

import at.ac.tuwien.dbai.ges.schema.SchedulingHorizon;
import at.ac.tuwien.dbai.ges.schema.solution.Employee;
import at.ac.tuwien.dbai.ges.schema.solution.Schedule;
import at.ac.tuwien.dbai.ges.solver.algorithm.move.Initialization;
import at.ac.tuwien.dbai.ges.solver.converter.ConversionContext;
import at.ac.tuwien.dbai.ges.solver.solution.TaskInstance;
import at.ac.tuwien.dbai.ges.visual.DateTimeHandler;
import at.ac.tuwien.dbai.ges.visual.panel.ShiftPanel;
import at.ac.tuwien.dbai.ges.visual.panel.TaskPanel;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;
import java.util.TimeZone;

import javax.swing.JPanel;
import javax.xml.bind.JAXBContext;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class GesSolverTest {

    static String resource(String name) {
        return new File("src/test/resources/" + name).getAbsolutePath();
    }

    /** Runs the start and returns what it printed. */
    static String run(String... args) throws Exception {
        // System.out is swapped for a buffer and restored in finally, so a failing run does not
        // leave later output going into the buffer.
        PrintStream out = System.out;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        System.setOut(new PrintStream(bytes, true));
        try {
            GesSolver.main(args);
        } finally {
            System.setOut(out);
        }
        return bytes.toString();
    }

    static double finalValue(String output) {
        // 13 is the length of "Final value: ", so everything after the label is parsed.
        return Double.parseDouble(output.substring(output.indexOf("Final value: ") + 13).trim());
    }

    /** Opens the solution as GesVisualizer does and draws its shift and task views. */
    static Schedule view(String solution) throws Exception {
        Schedule schedule = (Schedule) JAXBContext.newInstance(Schedule.class).createUnmarshaller()
                .unmarshal(new File(solution));
        // The instance is found through the solution's specification, which must therefore hold
        // the instance file path.
        SchedulingHorizon horizon = (SchedulingHorizon) JAXBContext.newInstance(SchedulingHorizon.class)
                .createUnmarshaller().unmarshal(new File(schedule.getSpecification()));
        DateTimeHandler handler = new DateTimeHandler(horizon.getGeneral().getPeriodLength().intValueExact(),
                Integer.parseInt(horizon.getGeneral().getTimeSlotLength()));
        // Each panel is painted into an image of its own size; BufferedImage rejects a zero width
        // or height, so the panels need a positive size once constructed.
        for (JPanel panel : new JPanel[]{new ShiftPanel(schedule, handler), new TaskPanel(schedule, handler)})
            panel.paint(new BufferedImage(panel.getWidth(), panel.getHeight(), BufferedImage.TYPE_INT_RGB).getGraphics());
        return schedule;
    }

    @Test
    void solvesEachDemandTypeAndReadsBackTheReportedValue(@TempDir Path dir) throws Exception {
        for (String name : new String[]{"shifts.xml", "tasks.xml", "time.xml"}) {
            String solution = dir.resolve(name).toString();
            // 300 iterations with seed 1; the value is the one main prints last.
            double value = finalValue(run(resource(name), solution, "300", "1"));

            Schedule schedule = view(solution);
            assertTrue(schedule.getEmployee().stream().anyMatch(e -> !e.getShift().isEmpty()), name);
            if (name.equals("tasks.xml"))
                assertTrue(schedule.getEmployee().stream().flatMap(e -> e.getShift().stream())
                        .anyMatch(s -> s.getTaskOrBreak().stream().anyMatch(o -> o instanceof Employee.Shift.Task)));

            ConversionContext context = GesSolver.read(resource(name), solution);
            // Reading the written solution back and evaluating it from scratch must give the
            // printed value within 1e-6, so the summed move changes match a full evaluation.
            assertEquals(value, new Initialization(context.instance).initialize(context.solution), 1e-6, name);
        }
    }

    @Test
    void startsFromSolutionFile(@TempDir Path dir) throws Exception {
        ConversionContext context = GesSolver.read(resource("tasks.xml"), resource("tasks-start.xml"));
        // Task instances are keyed by the instance's history value, a colon and the task name.
        TaskInstance desk = context.solution.taskInstances.get(context.instance.history + ":Desk");
        assertEquals(Set.of("A", "B"), desk.employees);
        // a task after midnight in the window of the day before
        assertEquals(Set.of("C"), context.solution.taskInstances.get(context.instance.history + ":Late").employees);
        // Every task instance also appears in the task list, and the start file yields three
        // schedules.
        assertEquals(context.solution.taskInstances.size(), context.solution.taskList.size());
        assertEquals(3, context.solution.scheduleList.size());
        // Only A works two days in a row, so the pairing of A and B is not violated.
        context = GesSolver.read(resource("shifts.xml"), resource("shifts-start.xml"));
        // The pair constraint's value is read after Initialization has evaluated the start
        // solution.
        new Initialization(context.instance).initialize(context.solution);
        assertEquals(0.0, context.instance.employeeDefinition.pairConstraints.get(0).value);

        String solution = dir.resolve("solution.xml").toString();
        // Zero iterations, so no move is tried and the written file comes from the start solution.
        String output = run(resource("shifts.xml"), solution, "0", "1", resource("shifts-start.xml"));
        assertTrue(output.contains("Initial value: 191000.0"), output);
        Employee a = view(solution).getEmployee().get(0);
        assertEquals(2, a.getShift().size());
        // A keeps both shifts, and the break opening its first shift survives the round trip.
        assertTrue(a.getShift().get(0).getTaskOrBreak().get(0) instanceof Employee.Shift.Break);
    }

    /** Reads shifts.xml with one piece of text replaced. */
    static ConversionContext readShiftsWith(Path dir, String text, String replacement) throws Exception {
        Path file = dir.resolve("variant.xml");
        // String.replace swaps every occurrence of the text, and each variant is written to the
        // same file in the test's folder.
        Files.writeString(file, Files.readString(Path.of(resource("shifts.xml"))).replace(text, replacement));
        return GesSolver.read(file.toString(), null);
    }

    @Test
    void countsThePeriodFromDatesAcrossADaylightSavingChange(@TempDir Path dir) throws Exception {
        TimeZone zone = TimeZone.getDefault();
        // Dates 24 to 30 inclusive must count as 7 days even though one of them is an hour short
        // in this zone; the previous default is restored in finally.
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Vienna"));
        try {
            // Summer time starts on March 29, 2020.
            assertEquals(7, readShiftsWith(dir, "<PeriodLength>7</PeriodLength>",
                    "<StartDate>2020-03-24</StartDate><EndDate>2020-03-30</EndDate>").instance.periodLength);
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    void takesThePeriodLengthBesideAStartDateWithoutEndDate(@TempDir Path dir) throws Exception {
        // The start date is inserted before PeriodLength, which stays in place, and its length of
        // 7 is still taken.
        assertEquals(7, readShiftsWith(dir, "<PeriodLength>", "<StartDate>2020-03-24</StartDate><PeriodLength>")
                .instance.periodLength);
    }

    @Test
    void readsAVariableEmployeeWithAShiftPreAssignment(@TempDir Path dir) throws Exception {
        // A variable employee V with a shift pre-assignment is appended; the schedule keys stay A,
        // B and C, so V gets no schedule entry.
        ConversionContext context = readShiftsWith(dir, "</EmployeeList>", "<VariableEmployee ID=\"V\"><PreAssignments>"
                + "<Shift ID=\"E\"><Day>0</Day></Shift></PreAssignments></VariableEmployee></EmployeeList>");
        assertEquals(Set.of("A", "B", "C"), context.solution.schedule.keySet());
    }

    @Test
    void printsUsageOnWrongArgumentCount(@TempDir Path dir) throws Exception {
        String solution = dir.resolve("solution.xml").toString();
        // One argument is too few and six too many; both print the usage line first and write no
        // solution file.
        assertTrue(run(resource("shifts.xml")).startsWith("Arguments: "));
        assertTrue(run(resource("shifts.xml"), solution, "1", "1", resource("shifts-start.xml"), "x").startsWith("Arguments: "));
        assertFalse(new File(solution).exists());
    }
}
