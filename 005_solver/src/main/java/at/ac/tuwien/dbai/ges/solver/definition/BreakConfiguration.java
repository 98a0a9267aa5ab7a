/*
 * Describes one break setup: an optional filter deciding which shifts it covers, the break
 * arrangement constraints for those shifts, and the allowed break occurrences, held either as an
 * ordered list or keyed by id.
 */
package at.ac.tuwien.dbai.ges.solver.definition;

import at.ac.tuwien.dbai.ges.solver.constraint.hierarchy.BreakArrangementConstraint;
import at.ac.tuwien.dbai.ges.solver.solution.Shift;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class BreakConfiguration {

	/**
	 * Selects shifts by day, length, start, end, work time, contract and shift type. Every bound
	 * is inclusive, and the defaults of 0 and Integer.MAX_VALUE leave that bound open.
	 */
	public static class ShiftFilter {
		public Instance instance;

		public boolean[] validDays;
		public int minShiftLength = 0;
		public int maxShiftLength = Integer.MAX_VALUE;
		public int minShiftStart = 0;
		public int maxShiftStart = Integer.MAX_VALUE;
		public int minShiftEnd = 0;
		public int maxShiftEnd = Integer.MAX_VALUE;
		/**
		 * A null contracts set accepts any contract, and a null types set accepts any shift type.
		 */
		public Set<String> contracts;
		public Set<String> types;
		public int minWorkLength = 0;
		public int maxWorkLength = Integer.MAX_VALUE;

		/**
		 * Needs instance and validDays set, and day must be a valid index into validDays. A shift
		 * passes only if all bounds hold and the employee has at least one contract in contracts.
		 * Example: minShiftLength 240 rejects a shift whose getDuration() is 200.
		 */
		public boolean applies(String employee, int day, Shift shift) {
			return validDays[day] && minShiftLength <= shift.getDuration() && maxShiftLength >= shift.getDuration()
					&& minShiftStart <= shift.start && maxShiftStart >= shift.start && minShiftEnd <= shift.end
					&& maxShiftEnd >= shift.end
					&& (contracts == null
							|| instance.employeeDefinition.getEmployee(employee).contracts.stream().anyMatch(i -> contracts.contains(i)))
					&& (types == null || types.contains(shift.type)) && minWorkLength <= shift.getWorkTime()
					&& maxWorkLength >= shift.getWorkTime();
		}
	}

	/**
	 * One allowed break, with bounds min and max that are open by default.
	 */
	public static class BreakOccurrence {
		public String id;
		public int min = 0;
		public int max = Integer.MAX_VALUE;
	}

	public ShiftFilter filter;
	public List<BreakArrangementConstraint> constraints = new ArrayList<>();
	public boolean breakSetOrdered = false;
	public List<BreakOccurrence> orderedBreaks;
	public Map<String, BreakOccurrence> unorderedBreaks;
}
