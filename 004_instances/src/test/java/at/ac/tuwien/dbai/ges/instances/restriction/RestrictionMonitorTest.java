package at.ac.tuwien.dbai.ges.instances.restriction;

import at.ac.tuwien.dbai.ges.instances.RandomProvider;
import at.ac.tuwien.dbai.ges.instances.ScheduleConfig;
import at.ac.tuwien.dbai.ges.instances.ScheduleGenerator;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class RestrictionMonitorTest {

    @TempDir
    Path dir;

    /**
     * Over 100,000 candidate rows make the monitor apply restrictions while rows are still added.
     */
    @ParameterizedTest
    @ValueSource(strings = {
            // Rows added after the pattern restriction ran early reach it unevaluated.
            "contracts=2 weekTimeRestriction=LOCAL weekTimeRestrictionFactor=0.1 timeRestriction=NONE patternRestrictionCount=12",
            // The time restriction runs early while the last contracts have no rows yet.
            "contracts=10"})
    void restrictionsAppliedEarlyLeaveRowsForEveryContract(String settings) throws Exception {
        Files.writeString(dir.resolve("c.properties"), ("days=28 shiftAvg=9 contractTimes=2400;2400;2400;2400;2400;2400;2400;2400;2400;2400"
                + " minOn=3;3;3;3;3;3;3;3;3;3 maxOn=6;6;6;6;6;6;6;6;6;6 minOff=1;1;1;1;1;1;1;1;1;1 maxOff=3;3;3;3;3;3;3;3;3;3 "
                + settings).replace(' ', '\n'));
        RandomProvider.initialize(1);
        ScheduleGenerator generator = new ScheduleGenerator(ScheduleConfig.load(dir.resolve("c.properties").toString()));
        generator.createShifts();
        RestrictionMonitor monitor = generator.getRestrictionMonitor();
        assertTrue(monitor.getRows().stream().noneMatch(List::isEmpty));
        // Every kept row meets each restriction as it was chosen for the row's contract.
        monitor.getRows().forEach(rows -> rows.forEach(row ->
                monitor.getRestrictions().forEach(restriction -> assertFalse(restriction.checkRemove(row, row.getContract())))));
    }
}
