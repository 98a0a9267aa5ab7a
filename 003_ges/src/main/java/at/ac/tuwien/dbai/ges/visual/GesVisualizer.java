/*
 * Command-line entry point that loads a schedule solution and its problem instance from XML and
 * opens the schedule window. The solution is read first because its Specification element names
 * the instance file, unless a second argument overrides it. The instance then supplies the
 * time-slot length and either start and end dates or a period length for the DateTimeHandler.
 */
package at.ac.tuwien.dbai.ges.visual;

import at.ac.tuwien.dbai.ges.schema.SchedulingHorizon;
import at.ac.tuwien.dbai.ges.schema.solution.Schedule;

import java.io.File;

import javax.swing.JFrame;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;

public class GesVisualizer
{
    public static void main(String[] args)
    {
        if (args.length < 1 || args.length > 3)
        {
            System.out.println("Arguments: <solution-file> [<instance-file>] [<timeslot-length>]");
            return;
        }

        try
        {
            System.out.println("Parsing files...");

            JAXBContext scheduleContext = JAXBContext.newInstance(Schedule.class);
            Unmarshaller scheduleUnmarshaller = scheduleContext.createUnmarshaller();
            Schedule schedule = (Schedule) scheduleUnmarshaller.unmarshal(new File(args[0]));

            String instanceFile = schedule.getSpecification();
            if (args.length > 1) instanceFile = args[1];

            JAXBContext horizonContext = JAXBContext.newInstance(SchedulingHorizon.class);
            Unmarshaller horizonUnmarshaller = horizonContext.createUnmarshaller();
            SchedulingHorizon horizon = (SchedulingHorizon) horizonUnmarshaller.unmarshal(new File(instanceFile));

            // A missing slot length in the instance defaults to 1, and a third argument overrides
            // either value.
            int timeSlotLength = horizon.getGeneral().getTimeSlotLength() == null ? 1 : Integer.parseInt(
                    horizon.getGeneral().getTimeSlotLength());
            if (args.length > 2) timeSlotLength = Integer.parseInt(args[2]);
            DateTimeHandler timeHandler;

            // Without a start date the horizon is counted only in days from the period length;
            // intValueExact throws if that length does not fit an int.
            if (horizon.getGeneral().getStartDate() == null)
                timeHandler = new DateTimeHandler(horizon.getGeneral().getPeriodLength().intValueExact(),
                                                  timeSlotLength);
            else
                timeHandler = new DateTimeHandler(horizon.getGeneral().getStartDate(), horizon.getGeneral().getEndDate(),
                                                  timeSlotLength);

            System.out.println("Drawing visualization...");
            JFrame f = new ScheduleFrame(args[0], schedule, timeHandler);
            f.setVisible(true);
        }
        catch (JAXBException e)
        {
            // Only XML binding errors are caught here; a non-numeric slot length, for example,
            // ends main with its exception.
            e.printStackTrace();
        }
    }
}
