/*
 * Runs the batch generator end to end in a temporary folder and checks its numbered output: two
 * instances with their solutions, each solution naming its instance file and holding breaks that
 * meet it. It reuses the XML reader and break check of GesInstanceGeneratorTest.
 */
package at.ac.tuwien.dbai.ges.instances;

import at.ac.tuwien.dbai.ges.schema.SchedulingHorizon;
import at.ac.tuwien.dbai.ges.schema.solution.Schedule;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.nio.file.Files;
import java.nio.file.Path;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class AutoGeneratorTest {

    @TempDir
    Path dir;

    @Test
    void writesNumberedInstancesAndSolutions() throws Exception {
        Files.createDirectories(dir.resolve("config"));
        Files.copy(Path.of("config/default.properties"), dir.resolve("config/default.properties"));
        // The run file is expected to start numbering at 7 and to make two instances from
        // default.properties, hence the files numbered 7 and 8 checked below.
        Files.writeString(dir.resolve("config/run.txt"), "7\ndefault.properties 2\n");
        Files.createDirectories(dir.resolve("out/instances"));
        Files.createDirectories(dir.resolve("out/solutions"));

        AutoGenerator.main(new String[]{dir.resolve("config").toString(), "run.txt", dir.resolve("out").toString()});

        for (int nr = 7; nr <= 8; nr++) {
            Path problem = dir.resolve("out/instances/instance_default.properties_" + nr + ".xml");
            Schedule solution = GesInstanceGeneratorTest.read(dir.resolve("out/solutions/solution_default.properties_" + nr + ".xml"), Schedule.class);
            assertEquals(problem.toString(), solution.getSpecification());
            assertTrue(GesInstanceGeneratorTest.assertBreaksMeetInstance(GesInstanceGeneratorTest.read(problem, SchedulingHorizon.class), solution) > 0);
        }
        // Exactly two instance files, so nothing beyond number 8 or under another name was
        // written.
        assertEquals(2, Files.list(dir.resolve("out/instances")).count());
    }
}
