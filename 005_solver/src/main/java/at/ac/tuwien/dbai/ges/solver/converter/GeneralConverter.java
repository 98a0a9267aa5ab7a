/*
 * Fills the instance's general settings from the General schema element and creates the shared
 * DateTimeConverter in the context. It reads employee pre-assignments through context.horizon, so
 * the horizon must be in the context before this runs. The order matters: the converter is
 * created, history is computed with it while its own history is still 0, and then history is
 * copied back into it so later day conversions are shifted.
 */
package at.ac.tuwien.dbai.ges.solver.converter;

import at.ac.tuwien.dbai.ges.schema.General;
import at.ac.tuwien.dbai.ges.schema.PreAssignments;
import at.ac.tuwien.dbai.ges.solver.definition.Instance;

public class GeneralConverter extends Converter<General, Instance> {

	public GeneralConverter(ConversionContext context) {
		super(General.class, Instance.class, context);
	}

	@Override
	public void convert(General source, Instance target) throws ConversionException {
		// Either both dates or a period length is required; when both dates are present, the
		// dates win over periodLength.
		if (((source.getStartDate() == null || source.getEndDate() == null) && source.getPeriodLength() == null))
			throw new ConversionException("Must specify either start and end date or period length");

		// Without both dates the period-length form is used; with both, the date form.
		if (source.getStartDate() == null || source.getEndDate() == null)
			context.dateTime = new DateTimeConverter(source.getPeriodLength().intValue(), source.getFirstWeekDay());
		else
			context.dateTime = new DateTimeConverter(source.getStartDate(), source.getEndDate());

		// history covers pre-assigned shifts that lie before the first day of the period
		target.history = Math.max(0, -context.horizon.getEmployees().getEmployeeList().getEmployeeOrVariableEmployee()
				.stream()
				.filter(i -> i.getPreAssignments() != null)
				.flatMap(i -> i.getPreAssignments().getShiftOrNoShift().stream()
						.filter(j -> j instanceof PreAssignments.Shift)
						.map(j -> ((PreAssignments.Shift)j).getDay()))
				.mapToInt(i -> context.dateTime.convertDateOrDay(i))
				.min().orElse(0));
		// Set only after the minimum is taken, so that minimum uses unshifted offsets; an earliest
		// pre-assigned shift on day -3 gives history 3, and day -3 later maps to index 0.
		context.dateTime.history = target.history;
		target.periodLength = context.dateTime.periodLength;
		target.firstWeekDay = context.dateTime.firstWeekDay;

		// Without a slot length the instance keeps its existing timeSlotLength.
		if (source.getTimeSlotLength() != null)
			target.timeSlotLength = DateTimeConverter.convertTimeSpan(source.getTimeSlotLength());
		// A shiftSlotLength below 1 counts as unset and copies the time slot length.
		if (target.shiftSlotLength < 1) target.shiftSlotLength = target.timeSlotLength;

		if (source.getStartTime() != null)
			target.startTime = DateTimeConverter.convertTimePoint(source.getStartTime());
		if (source.getEndTime() != null)
			target.endTime = DateTimeConverter.convertTimePoint(source.getEndTime());

		if (source.getWeekendDefinition() != null)
			convertWeekend(source.getWeekendDefinition(), target.weekend);

		if (source.isIgnoreIndividualRosters() != null)
			target.ignoreIndividualRosters = source.isIgnoreIndividualRosters();
		if (source.isShiftDesign() != null)
			target.shiftDesign = source.isShiftDesign();

		if (source.getCyclicSchedule() != null) {
			try {
				// The name is matched case-insensitively; unknown names become a
				// ConversionException.
				target.cyclicSchedule = Instance.CyclicSchedule.valueOf(source.getCyclicSchedule().toUpperCase());
			} catch (IllegalArgumentException e) {
				throw new ConversionException(e);
			}
		}

		final General.AllowSequenceCutoff allowSequenceCutoff = source.getAllowSequenceCutoff();
		if (allowSequenceCutoff != null) {
			target.cutoffStart = allowSequenceCutoff.isHorizonStart();
			target.cutoffEnd = allowSequenceCutoff.isHorizonEnd();
		}
	}

	/**
	 * Without a precise element, weekend days are a 7-entry flag array indexed Monday 0 to Sunday
	 * 6; with one, the start and end weekday, minute of day and complete-only flags are stored
	 * instead.
	 */
	private void convertWeekend(General.WeekendDefinition weekendDefinition, Instance.Weekend weekend)
			throws ConversionException {
		weekend.isSimple = weekendDefinition.getPrecise() == null;
		if (weekend.isSimple) {
			weekend.isWeekend = new boolean[7];
			weekendDefinition.getDays().forEach(d -> weekend.isWeekend[DateTimeConverter.convertWeekDay(d)] = true);
			// Called only after every flag is filled in.
			weekend.updateWeekendStartSimple();
		} else {
			weekend.startWeekDay = DateTimeConverter.convertWeekDay(weekendDefinition.getPrecise().getStartDay());
			weekend.startTime = DateTimeConverter.convertTimePoint(weekendDefinition.getPrecise().getStartTime());
			weekend.startCompleteOnly = weekendDefinition.getPrecise().isStartCompleteOnly();
			weekend.endWeekDay = DateTimeConverter.convertWeekDay(weekendDefinition.getPrecise().getEndDay());
			weekend.endTime = DateTimeConverter.convertTimePoint(weekendDefinition.getPrecise().getEndTime());
			weekend.endCompleteOnly = weekendDefinition.getPrecise().isEndCompleteOnly();
		}
	}
}
