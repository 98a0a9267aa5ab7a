/*
 * Converts between zero-based day indices of a planning horizon and their display labels, and
 * holds the horizon's day count and time-slot length. With a start date, days are shown and parsed
 * as yyyy-MM-dd dates counted from that start. Without one, days are plain numbers.
 */
package at.ac.tuwien.dbai.ges.visual;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Utility class for date and time management.
 */
public class DateTimeHandler
{
    /**
     * Used by both formatDay and getDay, so labels and parsed dates share one day-precision
     * pattern in the default time zone.
     */
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    private final long startTime;
    private final int days;
    private final int timeSlotLength;

    public DateTimeHandler(XMLGregorianCalendar start, XMLGregorianCalendar end, int timeSlotLength)
    {
        startTime = start.toGregorianCalendar().getTimeInMillis();
        long endTime = end.toGregorianCalendar().getTimeInMillis();
        // Plus one because both ends count: an end date three days after the start gives 4 days.
        days = getDayDifference(startTime, endTime) + 1;
        this.timeSlotLength = timeSlotLength;
    }

    public DateTimeHandler(int days, int timeSlotLength)
    {
        // -1 marks a horizon given only as a day count; hasDate and formatDay test for it.
        this.startTime = -1;
        this.days = days;
        this.timeSlotLength = timeSlotLength;
    }

    public boolean hasDate()
    {
        return startTime >= 0;
    }

    public int getDays()
    {
        return days;
    }

    public int getTimeSlotLength()
    {
        return timeSlotLength;
    }

    public String formatDay(int day)
    {
        // Without a start date the label is just the index, such as "Day 3"; otherwise day 0 is
        // the start date itself.
        if (startTime == -1) return "Day " + day;
        // Calendar days are added, so daylight-saving changes do not shift the date.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(startTime);
        calendar.add(Calendar.DAY_OF_MONTH, day);
        return dateFormat.format(calendar.getTime());
    }

    public int getDay(String date)
    {
        // Text without a dash is taken as an already numeric day index.
        if (!date.contains("-")) return Integer.parseInt(date);

        try
        {
            long dayTime = dateFormat.parse(date).getTime();
            // A date one day after the start gives 1.
            return getDayDifference(startTime, dayTime);
        }
        catch (ParseException e)
        {
            throw new RuntimeException(e);
        }
    }

    private int getDayDifference(long start, long end)
    {
        // Rounded, so a 23- or 25-hour day at a daylight-saving change still counts as one day.
        return (int) Math.round((end - start) / (24.0 * 60 * 60 * 1000));
    }
}
