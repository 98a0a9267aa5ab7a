/*
 * Checks that the MinimizeShifts move leaves very short shifts alone. The test reads tasks.xml,
 * puts two short "D" shifts into B's row on consecutive days and initializes the solution over
 * that schedule. It then runs the move under a time limit and checks that the second shift keeps
 * its end.
 */
package at.ac.tuwien.dbai.ges.solver.algorithm;

import at.ac.tuwien.dbai.ges.solver.GesSolver;
import at.ac.tuwien.dbai.ges.solver.algorithm.move.Initialization;
import at.ac.tuwien.dbai.ges.solver.algorithm.move.task.MinimizeShifts;
import at.ac.tuwien.dbai.ges.solver.converter.ConversionContext;
import at.ac.tuwien.dbai.ges.solver.solution.Shift;

import java.io.File;
import java.time.Duration;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;

class MinimizeShiftsTest {

    @Test
    void leavesShiftsShorterThanTwoSlots() throws Exception {
        ConversionContext context = GesSolver.read(new File("src/test/resources/tasks.xml").getPath(), null);
        // Rows begin with the history days, so this index is the first period day.
        int day = context.instance.history;
        // 10 and 20 minutes with slots of 15
        for (int i = 0; i < 2; i++) {
            Shift shift = new Shift();
            shift.type = "D";
            shift.start = 480;
            // The loop gives ends of 490 (i = 0) and 500 (i = 1).
            shift.end = 490 + 10 * i;
            context.solution.schedule.get("B").shifts[day + i] = shift;
        }
        // Initialization runs after the shifts are placed, so it works from the edited schedule.
        new Initialization(context.instance).initialize(context.solution);

        // The test fails if apply takes longer than five seconds, instead of hanging.
        assertTimeoutPreemptively(Duration.ofSeconds(5),
                () -> new MinimizeShifts(context.instance).apply(context.instance, context.solution));
        // 500 is the end the 20-minute shift was given.
        assertEquals(500, context.solution.schedule.get("B").shifts[day + 1].end);
    }
}
