/*
 * Round-trips a solution resource through JAXB: it unmarshals /solution.xml, marshals it back to
 * text and checks the text, then reads that text again and checks that an overnight shift's task
 * and break keep their order and values.
 */
package at.ac.tuwien.dbai.ges.schema.solution;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.bind.JAXBContext;

import org.junit.jupiter.api.Test;

class ScheduleTest {

    /**
     * The generator writes, and the solver and the viewer read, solutions through these classes.
     */
    @Test
    void solutionKeepsItsShiftsTasksAndBreaksThroughMarshalAndUnmarshal() throws Exception {
        // A context built from the root class also covers Employee and its nested classes, which
        // Schedule reaches.
        JAXBContext context = JAXBContext.newInstance(Schedule.class);
        Schedule read = (Schedule) context.createUnmarshaller().unmarshal(getClass().getResource("/solution.xml"));
        StringWriter xml = new StringWriter();
        context.createMarshaller().marshal(read, xml);
        // Unformatted output puts the elements side by side, so this also checks that Type
        // precedes Day as propOrder requires.
        assertTrue(xml.toString().contains("<Employee ID=\"E0\"><Shift><Type>S0</Type><Day>0</Day>"), xml.toString());

        // Reads the marshalled text, not the resource, so the checks below test what was written.
        Schedule schedule = (Schedule) context.createUnmarshaller().unmarshal(new StringReader(xml.toString()));
        assertEquals("E1", schedule.getEmployee().get(1).getID());
        Employee.Shift night = schedule.getEmployee().get(0).getShift().get(1);
        // The casts rely on document order, task first and break second; another order fails with
        // a ClassCastException.
        Employee.Shift.Task task = (Employee.Shift.Task) night.getTaskOrBreak().get(0);
        Employee.Shift.Break br = (Employee.Shift.Break) night.getTaskOrBreak().get(1);
        assertEquals("S1 2 22:00 1.06:00 TC2 22:00 1.02:00 B0 1.02:00 1.02:30",
                String.join(" ", night.getType(), night.getDay(), night.getStartTime(), night.getEndTime(),
                        task.getID(), task.getStartTime(), task.getEndTime(),
                        br.getType(), br.getStartTime(), br.getEndTime()));
    }
}
