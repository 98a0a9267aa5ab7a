/*
 * Converts schema dates, weekday names, time strings and day collections into the integer day
 * indices and minute counts the solver uses. An instance is built either from start and end dates
 * or from a period length and first weekday, and only the date form accepts real dates in
 * convertDate and convertDateOrDay. Every day index returned by convertDateOrDay and the
 * collection methods is shifted by history, which callers set after construction, so history must
 * be set before those calls. Time points and spans are static and count minutes, with an optional
 * leading day count worth 1440 minutes each.
 */
package at.ac.tuwien.dbai.ges.solver.converter;

import at.ac.tuwien.dbai.ges.schema.DayCollection;
import at.ac.tuwien.dbai.ges.schema.DayRange;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.IntStream;

import javax.xml.bind.JAXBElement;
import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

public class DateTimeConverter {

	/**
	 * Optional "days." prefix, then hour 0–23 and minute 0–59; "1.08:30" gives group 2 = 1, group
	 * 3 = 08, group 4 = 30, so 1440 + 480 + 30 = 1950.
	 */
	private static final Pattern PATTERN_TIME_POINT = Pattern
			.compile("(([0-9]{1,7})\\.)?([01]?[0-9]|2[0-3]):([0-5]?[0-9])");

	/**
	 * Three forms: "d.hh:mm" (groups 2, 3, 5), "hhh:mm" with up to 8 hour digits (groups 4, 5), or
	 * bare minutes (group 6); "30:15" gives 30 * 60 + 15 = 1815.
	 */
	private static final Pattern PATTERN_TIME_SPAN = Pattern
			.compile("(([0-9]{1,7})\\.([01]?[0-9]|2[0-3])|([0-9]{1,8})):([0-5]?[0-9])|([0-9]{1,10})");

	/**
	 * Number of days in the period; in the date form this is the end date's index plus one, so the
	 * end date is included.
	 */
	public final int periodLength;

	/**
	 * Weekday of day 0, from 0 for Monday to 6 for Sunday.
	 */
	public final int firstWeekDay;

	/**
	 * Extra days placed before day 0; stays 0 until a caller sets it, and is added to every index
	 * from convertDateOrDay and the collection methods.
	 */
	public int history;

	/**
	 * Start date in milliseconds, or -1 in the period-length form, which convertDate rejects.
	 */
	private final long startDate;

	private final DatatypeFactory datatypeFactory;

	public DateTimeConverter(XMLGregorianCalendar start, XMLGregorianCalendar end) throws ConversionException {
		startDate = parseDate(start).getTime();
		// Needs startDate set first, because convertDate measures from it; a Monday start and the
		// following Sunday end give 6 + 1 = 7.
		periodLength = convertDate(end) + 1;
		// Calendar counts Sunday as 1; shift so that Monday becomes 0
		firstWeekDay = (start.toGregorianCalendar().get(Calendar.DAY_OF_WEEK) + 7 - 2) % 7;
		try {
			datatypeFactory = DatatypeFactory.newInstance();
		} catch (DatatypeConfigurationException e) {
			throw new ConversionException("Error initializing DateTimeConverter", e);
		}
	}

	public DateTimeConverter(int periodLength, String firstWeekDay) throws ConversionException {
		startDate = -1;
		this.periodLength = periodLength;
		// A missing weekday defaults to 0, Monday.
		this.firstWeekDay = firstWeekDay == null ? 0 : convertWeekDay(firstWeekDay);
		try {
			datatypeFactory = DatatypeFactory.newInstance();
		} catch (DatatypeConfigurationException e) {
			throw new ConversionException("Error initializing DateTimeConverter", e);
		}
	}

	public Date parseDate(XMLGregorianCalendar date) {
		return date.toGregorianCalendar().getTime();
	}

	public int convertDate(XMLGregorianCalendar date) throws ConversionException {
		if (startDate == -1) throw new ConversionException("Error: Start date was not set");
		// Whole days since the start date, rounded to the nearest day so daylight-saving shifts do not
		// lose a day.
		return (int) Math.round((double) (parseDate(date).getTime() - startDate) / (1000 * 60 * 60 * 24));
	}

	/**
	 * A plain integer is taken as a day offset from the start, anything else as an XML date; with
	 * history 2, "-2" becomes index 0. NumberFormatException on an oversized integer is an
	 * IllegalArgumentException too, so it is also rethrown as ConversionException.
	 */
	public int convertDateOrDay(String dateOrDay) throws ConversionException {
		if (datatypeFactory == null) throw new ConversionException("Error initializing DatatypeFactory");
		try {
			if (dateOrDay.matches("-?\\d+")) return Integer.parseInt(dateOrDay) + history;
			return convertDate(datatypeFactory.newXMLGregorianCalendar(dateOrDay)) + history;
		} catch (IllegalArgumentException e) {
			throw new ConversionException("Error parsing day " + dateOrDay, e);
		}
	}

	public static int convertTimePoint(String timePoint) throws ConversionException {
		Matcher matcher = PATTERN_TIME_POINT.matcher(timePoint);
		try {
			if (!matcher.matches()) throw new ConversionException("Error parsing time point " + timePoint);
			// Group 2 is null when there is no day prefix, which then adds nothing.
			return (matcher.group(2) != null ? Integer.parseInt(matcher.group(2)) * 24 * 60 : 0) +
					Integer.parseInt(matcher.group(3)) * 60 + Integer.parseInt(matcher.group(4));
		} catch (NumberFormatException e) {
			throw new ConversionException("Error parsing time point " + timePoint, e);
		}
	}

	public static int convertTimeSpan(String timeSpan) throws ConversionException {
		Matcher matcher = PATTERN_TIME_SPAN.matcher(timeSpan);
		try {
			if (!matcher.matches()) throw new ConversionException("Error parsing time span " + timeSpan);
			// Group 1 is set only for the colon forms; among those, group 2 marks the day form,
			// else group 4 holds plain hours. "1.02:30" gives 1440 + 120 + 30 = 1590, and "90" is
			// 90 minutes.
			return matcher.group(1) != null ? ((matcher.group(2) != null ?
					Integer.parseInt(matcher.group(2)) * 24 * 60 + Integer.parseInt(matcher.group(3)) * 60 :
					Integer.parseInt(matcher.group(4)) * 60) + Integer.parseInt(matcher.group(5))) :
					Integer.parseInt(matcher.group(6));
		} catch (NumberFormatException e) {
			throw new ConversionException("Error parsing time span " + timeSpan, e);
		}
	}

	public enum WeekDay {MONDAY, TUESDAY, WEDNESDAY, THURSDAY, FRIDAY, SATURDAY, SUNDAY}

	/**
	 * Matches the name case-insensitively and returns its ordinal, Monday 0 to Sunday 6; unknown
	 * names become a ConversionException.
	 */
	public static int convertWeekDay(String weekDay) throws ConversionException {
		try {
			return WeekDay.valueOf(weekDay.toUpperCase()).ordinal();
		} catch (IllegalArgumentException e) {
			throw new ConversionException(e);
		}
	}

	public boolean[] convertDayCollection(DayCollection collection) throws ConversionException {
		// One slot per history day, one per period day, and one extra; a null collection selects
		// every period day.
		final boolean[] c = new boolean[history + periodLength + 1];
		if (collection == null) {
			Arrays.fill(c, history, history + periodLength, true);
		} else {
			buildCollection(c, collection.getDayOrWeekDayOrRange(), true);
			// Exclusions run after the inclusions, so a day in both ends up false.
			if (collection.getExclude() != null)
				buildCollection(c, collection.getExclude().getDayOrWeekDayOrRange(), false);
		}
		return c;
	}

	/**
	 * The first non-null option wins: a single day, then every matching weekday, then the
	 * collection, where a null collection selects every period day.
	 */
	public boolean[] convertDayOptions(String dateOrDay, String weekDay, DayCollection dayCollection) {
		final boolean[] c;
		if (dateOrDay != null) {
			c = new boolean[history + periodLength + 1];
			c[convertDateOrDay(dateOrDay)] = true;
		} else if (weekDay != null) {
			c = new boolean[history + periodLength + 1];
			// First index with that weekday; with firstWeekDay 2 and Monday (0), (0 + 7 - 2) % 7 =
			// 5, so history + 5, then every 7 days of the period.
			for (int day = history + (convertWeekDay(weekDay) + 7 - firstWeekDay) % 7; day < history + periodLength; day += 7)
				c[day] = true;
		} else {
			c = convertDayCollection(dayCollection);
		}
		return c;
	}

	/**
	 * Writes value into every index an element selects, so the same method serves inclusion (true)
	 * and exclusion (false).
	 */
	private void buildCollection(boolean[] c, List<JAXBElement<?>> list, boolean value) throws ConversionException {
		for (JAXBElement<?> element : list) {
			// Lower-cased, so "Day" or "weekDay" match as well.
			switch (element.getName().getLocalPart().toLowerCase()) {
				case "day":
					c[convertDateOrDay(element.getValue().toString())] = value;
					break;

				case "weekday":
					for (int day = history + (convertWeekDay(element.getValue().toString()) + 7 - firstWeekDay) % 7;
						 day < history + periodLength; day += 7)
						c[day] = value;
					break;

				case "range":
					DayRange range = (DayRange) element.getValue();
					// A missing start or end falls back to the first or last period day; given
					// bounds pass through convertDateOrDay and are shifted by history.
					IntStream.rangeClosed(
							range.getStartDay() == null ? history : convertDateOrDay(range.getStartDay()),
							range.getEndDay() == null ? history + periodLength - 1 : convertDateOrDay(range.getEndDay())
					).forEach(i -> c[i] = value);
					break;

				default:
					// Any other element name stops the conversion.
					throw new ConversionException("Unknown collection element " + element.getName());
			}
		}
	}
}
