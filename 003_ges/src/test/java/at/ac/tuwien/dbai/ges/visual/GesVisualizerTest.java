package at.ac.tuwien.dbai.ges.visual;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Frame;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.TimeZone;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Runs the viewer as its command line starts it (headful, e.g. under xvfb-run) on the solution and instances of
 * src/test/resources.
 */
class GesVisualizerTest {

    @TempDir
    Path dir;

    @AfterEach
    void closeFrames() throws Exception {
        edt(() -> {
            Arrays.stream(Frame.getFrames()).forEach(Frame::dispose);
            return null;
        });
    }

    @Test
    void opensWithOneTwoOrThreeArguments() throws Exception {
        String solution = solution();
        // One argument: the undated instance named in the solution, 7 days of 15-minute slots.
        ScheduleFrame frame = open(solution);
        assertEquals(solution, frame.getTitle());
        assertEquals(20 * 7 + 20, view(frame, 0).getPreferredSize().width);
        assertEquals(10 * 8 * 96 + 20, view(frame, 1).getPreferredSize().width);
        frame.dispose();
        // Two arguments: the dated instance, 4 to 17 March with 30-minute slots.
        frame = open(solution, resource("dated-instance.xml"));
        assertEquals(20 * 14 + 20, view(frame, 0).getPreferredSize().width);
        assertEquals(10 * 15 * 48 + 20, view(frame, 1).getPreferredSize().width);
        frame.dispose();
        // Three arguments: the slot length given replaces the instance's.
        frame = open(solution, resource("dated-instance.xml"), "60");
        assertEquals(10 * 15 * 24 + 20, view(frame, 1).getPreferredSize().width);
    }

    @Test
    void datedHorizonOverTheChangeToSummerTimeKeepsEveryDay() throws Exception {
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Vienna"));
        try {
            // 25 March to 7 April 2024 holds 31 March, a day of 23 hours in Vienna.
            Path instance = dir.resolve("summer-time-instance.xml");
            Files.writeString(instance, Files.readString(Paths.get(resource("dated-instance.xml")))
                    .replace("2024-03-04", "2024-03-25").replace("2024-03-17", "2024-04-07"));
            ScheduleFrame frame = open(solution(), instance.toString());
            assertEquals(20 * 14 + 20, view(frame, 0).getPreferredSize().width);
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    void showsShiftDetailAndEmployeeViews() throws Exception {
        ScheduleFrame frame = open(solution());
        JTabbedPane tabs = tabs(frame);
        assertEquals("Shift View Detail View Employee View",
                tabs.getTitleAt(0) + " " + tabs.getTitleAt(1) + " " + tabs.getTitleAt(2));
        int first = new Color(220, 0, 120).getRGB();
        // E0's shift S0 is the first cell; its task TC0 starts at 06:00, slot 24, in both time lines.
        assertEquals(first, edt(() -> paint(view(frame, 0)).getRGB(2, 2)));
        assertEquals(first, edt(() -> paint(view(frame, 1)).getRGB(250, 5)));
        assertEquals(first, edt(() -> paint(view(frame, 2)).getRGB(250, 5)));
    }

    @Test
    void clickOnShiftCellOrShiftBlockScrollsDetailView() throws Exception {
        ScheduleFrame frame = open(solution());
        JComponent shifts = view(frame, 0);
        JComponent detail = view(frame, 1);
        JComponent employee = view(frame, 2);
        // E0's night shift starts on day 2 at 22:00, which the Detail View draws at x = 10 * (2 * 96 + 88).
        Rectangle start = new Rectangle(2800, 0, 10, 20);
        assertFalse(edt(() -> detail.getVisibleRect().intersects(start)));

        edt(() -> click(shifts, 50, 10));
        assertEquals(1, tabs(frame).getSelectedIndex());
        assertTrue(edt(() -> detail.getVisibleRect().contains(start)));

        // The same shift in E0's Employee View: row 2 from 22:00.
        edt(() -> {
            scrollPane(frame, 1).getViewport().setViewPosition(new Point());
            tabs(frame).setSelectedIndex(2);
            return click(employee, 900, 50);
        });
        assertEquals(1, tabs(frame).getSelectedIndex());
        assertTrue(edt(() -> detail.getVisibleRect().contains(start)));
    }

    @Test
    void clickOnEmployeeNameSelectsThatEmployee() throws Exception {
        ScheduleFrame frame = open(solution());
        edt(() -> click(scrollPane(frame, 1).getRowHeader().getView(), 22, 30));
        assertEquals("E1", box(frame).getSelectedItem().toString());
        assertEquals(2, tabs(frame).getSelectedIndex());
    }

    @Test
    void tooltipsShowWhatIsUnderTheMouseForTheSelectedEmployee() throws Exception {
        ScheduleFrame frame = open(solution());
        JComponent employee = view(frame, 2);
        // E1's task TC3 runs from 13:00 to 17:00 on day 1, x 520 to 680 in row 1.
        assertEquals("<html>S1 (12:00 - 20:00)<br/>TC3 (13:00 - 17:00)</html>",
                edt(() -> hover(frame, employee, 1, 600, 30)));
        // E0 has nothing there, and no tip of E1 stays.
        assertNull(edt(() -> hover(frame, employee, 0, 600, 30)));
    }

    @Test
    void employeeViewLabelsHalfHourSlotsEveryTwoHours() throws Exception {
        ScheduleFrame frame = open(solution(), resource("dated-instance.xml"));
        BufferedImage header = edt(() -> paint(scrollPane(frame, 2).getColumnHeader().getView()));
        // A 30-minute slot is 10 px; a tick under each label: at 2:00 (x 40), none at 1:00 (x 20).
        int background = header.getRGB(30, 28);
        assertNotEquals(background, header.getRGB(40, 28));
        assertEquals(background, header.getRGB(20, 28));
    }

    @Test
    void detailViewLabelsNinetyMinuteSlotsEverySixHours() throws Exception {
        ScheduleFrame frame = open(solution(), resource("dated-instance.xml"), "90");
        BufferedImage header = edt(() -> paint(scrollPane(frame, 1).getColumnHeader().getView()));
        // A 90-minute slot is 10 px; a tick under each label: at 6:00 (x 40), none at 3:00 (x 20).
        int background = header.getRGB(30, 43);
        assertNotEquals(background, header.getRGB(40, 43));
        assertEquals(background, header.getRGB(20, 43));
    }

    @Test
    void wrongArgumentCountPrintsUsage() {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            GesVisualizer.main(new String[0]);
            GesVisualizer.main(new String[] {"a", "b", "c", "d"});
        } finally {
            System.setOut(out);
        }
        String usage = "Arguments: <solution-file> [<instance-file>] [<timeslot-length>]" + System.lineSeparator();
        assertEquals(usage + usage, printed.toString());
    }

    private String resource(String name) throws Exception {
        return Paths.get(getClass().getResource("/" + name).toURI()).toString();
    }

    /**
     * The solution names its instance by a relative path; this copy names it by its full path.
     */
    private String solution() throws Exception {
        Path solution = dir.resolve("solution.xml");
        Files.writeString(solution, Files.readString(Paths.get(resource("solution.xml")))
                .replace("undated-instance.xml", resource("undated-instance.xml")));
        return solution.toString();
    }

    private static ScheduleFrame open(String... args) {
        GesVisualizer.main(args);
        return (ScheduleFrame) Arrays.stream(Frame.getFrames())
                .filter(frame -> frame instanceof ScheduleFrame && frame.isDisplayable()).findFirst().orElseThrow();
    }

    private static JTabbedPane tabs(ScheduleFrame frame) {
        return (JTabbedPane) frame.getContentPane().getComponent(0);
    }

    private static JScrollPane scrollPane(ScheduleFrame frame, int tab) {
        Component content = tabs(frame).getComponentAt(tab);
        return (JScrollPane) (tab == 2 ? ((JPanel) content).getComponent(1) : content);
    }

    private static JComponent view(ScheduleFrame frame, int tab) {
        return (JComponent) scrollPane(frame, tab).getViewport().getView();
    }

    private static JComboBox<?> box(ScheduleFrame frame) {
        return (JComboBox<?>) ((JPanel) tabs(frame).getComponentAt(2)).getComponent(0);
    }

    /**
     * Paints as Swing does, which also lays out the click boxes and tooltips. The headers size themselves
     * while painting, so a first paint measures.
     */
    private static BufferedImage paint(Component component) {
        component.paint(new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB).createGraphics());
        BufferedImage image = new BufferedImage(component.getWidth(), component.getHeight(), BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        component.paint(g);
        g.dispose();
        return image;
    }

    private static Void click(Component component, int x, int y) {
        paint(component);
        component.dispatchEvent(new MouseEvent(component, MouseEvent.MOUSE_CLICKED, 0, 0, x, y, 1, false));
        return null;
    }

    private static String hover(ScheduleFrame frame, JComponent employee, int index, int x, int y) {
        box(frame).setSelectedIndex(index);
        paint(employee);
        employee.dispatchEvent(new MouseEvent(employee, MouseEvent.MOUSE_MOVED, 0, 0, x, y, 0, false));
        return employee.getToolTipText();
    }

    private static <T> T edt(Callable<T> task) throws Exception {
        FutureTask<T> future = new FutureTask<>(task);
        SwingUtilities.invokeAndWait(future);
        return future.get();
    }
}
