package at.ac.tuwien.dbai.ges.instances;

import at.ac.tuwien.dbai.ges.instances.breaks.BreakConfigurationType;
import at.ac.tuwien.dbai.ges.instances.breaks.BreakTimeFractionConstraintType;
import at.ac.tuwien.dbai.ges.instances.employee.WorkloadRestrictionType;
import at.ac.tuwien.dbai.ges.instances.restriction.RestrictionType;
import at.ac.tuwien.dbai.ges.instances.shift.ShiftInstanceConstraintType;
import at.ac.tuwien.dbai.ges.instances.tasks.TaskGenerationType;

import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Properties;

/**
 * General configuration Scheduling problem.
 *
 */
public class ScheduleConfig {

	/** Problem size **/
	private int days = 7;
	/** Days to use for history configuration **/
	private int history = 0;
	/** Minutes per time-slot **/
	private int timeSlotLength = 15;

	/** Minutes per shift-slot **/
	private int shiftSlotLength = 60;
	/** Unique shift types **/
	private int shiftTypes = 3;
	/** Average per shift type and day, used for the target workforce **/
	private int shiftAvg = 3;
	/** Variation from average **/
	private double shiftVariation = 2.0;
	/** Chance of multiple, direct repetitions of next shift. **/
	private double shiftSequenceRegularity = 0.9;
	/** Chance of changing a day to any of the shift types. **/
	private double dayDifference = 0.0;
	/** Earliest time where a shift can start **/
	private int minShiftStart = 3;
	/** Latest time where a shift can start **/
	private int maxShiftStart = 22;
	/** Minimum number of instances per shift **/
	private int minShiftInstances = 1;
	/** Maximum number of instances per shift **/
	private int maxShiftInstances = 3;
	/**
	 * Relative value for maximum difference between earliest shift-instance start-
	 * and latest end-time or minimum difference for consecutive shift-instances.
	 **/
	private int shiftInstanceDifference = 3;
	/** Constraint constancy **/
	private ShiftInstanceConstraintType shiftInstanceConstraintType = ShiftInstanceConstraintType.MIN_MAX;

	/** Boundaries for the length of a shift. **/
	private int minShiftLength = 8;
	private int maxShiftLength = 10;
	/** Defines the likeliness of shifts of different sizes to exist. **/
	private double shiftDefinitionTightness = 1.0;
	/** Weekend modifiers for definition and demand generation. **/
	private double weekendFactor = 0.5;
	/** Number of contracts **/
	private int contracts = 1;
	/** Variation between contracts **/
	private double contractVariation = 1.0;
	/** Work time per contract **/
	private int[] contractTimes = { 2400 };
	/** Minimum length of working sequences per contract **/
	private int[] minOn = { 3 };
	/** Maximum length of working sequences per contract **/
	private int[] maxOn = { 6 };
	/** Minimum length of free sequences per contract **/
	private int[] minOff = { 1 };
	/** Maximum length of free sequences per contract **/
	private int[] maxOff = { 3 };
	/** Scope of the time-based restriction. **/
	private RestrictionType timeRestriction = RestrictionType.LOCAL;
	/** Factor for the time-based restriction. **/
	private double timeRestrictionFactor = 0.9;
	/** Tightness of the workload restriction. **/
	private double workloadTightness = 1.0;
	/** Type of the workload restriction. **/
	private WorkloadRestrictionType workloadRestrictionType = WorkloadRestrictionType.MAX;
	/** Scope of the weekday/-time-based restriction. **/
	private RestrictionType weekTimeRestriction = RestrictionType.NONE;
	/** Factor for the weekday/-time-based restriction. **/
	private double weekTimeRestrictionFactor = 0.5;
	/** Scope of the pattern restriction. **/
	private RestrictionType patternRestriction = RestrictionType.LOCAL;
	/** Defines the absolute upper bound for the amount of used patterns. **/
	private int patternRestrictionCount = 2;
	/** Bounds for the number and weight of shift preferences. **/
	private int minShiftPreferences = 1;
	/**
	 * A value of 0 makes ScheduleGenerator skip adding shift preferences.
	 */
	private int maxShiftPreferences = 5;
	private int minShiftPreferenceWeight = 1;
	private int maxShiftPreferenceWeight = 5;

	/** Types of breaks **/
	private int breakTypes = 3;
	/** Chance of a lunch-break per shift. **/
	private double lunchBreakFactor = 0.2;
	/** Maximum time slot length for one break **/
	private int maxBreakLength = 4;
	/** Minimum time slot length between breaks **/
	private int minBreakDistance = 3;
	/** Maximum time slot length between breaks **/
	private int maxBreakDistance = 24;
	/** Type of break configuration **/
	private BreakConfigurationType breakConfigurationType = BreakConfigurationType.PER_SHIFT_LENGTH;
	/** Constraint type for the break time fraction. **/
	private BreakTimeFractionConstraintType breakTimeFractionConstraintType = BreakTimeFractionConstraintType.MAX;
	/** Defines the ratio of offered breaks on-account of total shift length. **/
	private double breakTimeFractionRestriction = 0.5;
	/** Defines focus of certain break types opposed to distribution normality. **/
	private double breakTimeFractionFocus = 0.5;

	/** Number of all skills the workforce has. **/
	private int skills = 5;
	/** Minimum level for a skill. **/
	private double skillMin = 0.3;
	/** Maximum level for a skill. **/
	private double skillMax = 0.8;
	/** Skew between min and max distribution. **/
	private double skillDistribution = 0.5;
	/** Number of possible task types within a workload **/
	private int taskTypes = 5;
	/** Task generation algorithm to use. **/
	private TaskGenerationType taskGenerationType = TaskGenerationType.WITH_BREAKS_AND_LONG;
	/** Minimal and maximal length of a task as time slots. **/
	private int minTaskLength = 1;
	private int maxTaskLength = 8;
	/** Chance of re-using a visit-pattern. **/
	private double commonTaskFactor = 0.5;
	/** Size of time-window from which to choose assigned task times from. **/
	private int taskWindowRange = 4;
	/** Maximum re-appearance of a task type per route. **/
	private int maxReAcquaintance = 1;
	/** Range of tasks minimal distance to its duplicates. **/
	private int taskDistanceRange = 3;

	/** Demand-type chosen. **/
	private DemandType demandType = DemandType.TASKS;
	/** Use worst or average approach for generation. **/
	private boolean demandUseMax = true;
	/** Number of main skills a task requires. **/
	private int demandSkills = 0;
	/** Scaling averaged or aggregated demand by a relative amount. **/
	private double demandSlack = 0.0;
	/** Time block size used to combine demands. **/
	private int demandTimeBlock = -1;

	/**
	 * Gets the number of days to create.
	 * 
	 * @return Days
	 */
	public int getDays() {
		return days;
	}

	/**
	 * Added to days when computing the target workforce.
	 */
	public int getHistory() {
		return history;
	}

	/**
	 * Gets the number of minutes per time-slot.
	 * 
	 * @return Minutes per time-slot
	 */
	public int getTimeSlotLength() {
		return timeSlotLength;
	}

	/**
	 * Gets the number of minutes per shift-slot.
	 * 
	 * @return Minutes per shift-slot
	 */
	public int getShiftSlotLength() {
		return shiftSlotLength;
	}

	/** Gets the number of unique shift-types. **/
	public int getShiftTypes() {
		return shiftTypes;
	}

	/**
	 * Target workforce is (days + history) * shiftTypes * shiftAvg; the defaults give (7 + 0) * 3
	 * * 3 = 63 employees.
	 */
	public int getShiftAvg() {
		return shiftAvg;
	}

	/** Gets the variation from the base average. **/
	public double getShiftVariation() {
		return shiftVariation;
	}

	/**
	 * Gets the chance of multiple, direct repetitions of next shift.
	 * 
	 * @return Chance
	 */
	public double getShiftSequenceRegularity() {
		return shiftSequenceRegularity;
	}

	/** Chance of changing a day to any of the shift types. **/
	public double getDayDifference() {
		return dayDifference;
	}

	/**
	 * Gets the earliest start-time point for the corresponding shift type.
	 * 
	 * @return Earliest start time index
	 */
	public int getMinShiftStart() {
		return minShiftStart;
	}

	/**
	 * Gets the latest start-time point for the corresponding shift type.
	 * 
	 * @return Latest start time index
	 */
	public int getMaxShiftStart() {
		return maxShiftStart;
	}

	/**
	 * Gets minimum amount of instances to create per shift type.
	 * 
	 * @return Minimum count
	 */
	public int getMinShiftInstances() {
		return minShiftInstances;
	}

	/**
	 * Gets maximum amount of instances to create per shift type.
	 * 
	 * @return Maximum count
	 */
	public int getMaxShiftInstances() {
		return maxShiftInstances;
	}

	/**
	 * Gets the relative value for maximum difference between earliest shift-
	 * instance start- and latest end-time or minimum difference for consecutive
	 * shift-instances.
	 * 
	 * @return Relative difference
	 */
	public int getShiftInstanceDifference() {
		return shiftInstanceDifference;
	}

	/**
	 * Gets the constraint constancy (how many relative constraints should be
	 * transformed to absolute constraints).
	 * 
	 * @return Constraint type
	 */
	public ShiftInstanceConstraintType getShiftInstanceConstraintType() {
		return shiftInstanceConstraintType;
	}

	/**
	 * Gets the minimal length of a shift definition.
	 * 
	 * @return Minimal length
	 */
	public int getMinShiftLength() {
		return minShiftLength;
	}

	/**
	 * Gets the maximal length of a shift definition.
	 * 
	 * @return Maximal length
	 */
	public int getMaxShiftLength() {
		return maxShiftLength;
	}

	public double getShiftDefinitionTightness() {
		return shiftDefinitionTightness;
	}

	/** Factor to increase or decrease demand on weekend. **/
	public double getWeekendFactor() {
		return weekendFactor;
	}

	/** Gets the number of contracts to generate. **/
	public int getContracts() {
		return contracts;
	}

	public double getContractVariation() {
		return contractVariation;
	}

	/**
	 * These per-contract arrays are indexed 0 to contracts - 1 during row generation, so each
	 * needs at least getContracts() entries. The defaults hold one.
	 */
	public int[] getContractTimes() {
		return contractTimes;
	}

	public int[] getMinOn() {
		return minOn;
	}

	public int[] getMaxOn() {
		return maxOn;
	}

	public int[] getMinOff() {
		return minOff;
	}

	public int[] getMaxOff() {
		return maxOff;
	}

	/**
	 * NONE leaves this restriction out of the RestrictionMonitor; the same applies to the
	 * week-time and pattern scopes.
	 */
	public RestrictionType getTimeRestriction() {
		return timeRestriction;
	}

	public double getTimeRestrictionFactor() {
		return timeRestrictionFactor;
	}

	public double getWorkloadTightness() {
		return workloadTightness;
	}

	public WorkloadRestrictionType getWorkloadRestrictionType() {
		return workloadRestrictionType;
	}

	public RestrictionType getWeekTimeRestriction() {
		return weekTimeRestriction;
	}

	public double getWeekTimeRestrictionFactor() {
		return weekTimeRestrictionFactor;
	}

	public RestrictionType getPatternRestriction() {
		return patternRestriction;
	}

	public int getPatternRestrictionCount() {
		return patternRestrictionCount;
	}

	public int getMinShiftPreferences() {
		return minShiftPreferences;
	}

	public int getMaxShiftPreferences() {
		return maxShiftPreferences;
	}

	public int getMinShiftPreferenceWeight() {
		return minShiftPreferenceWeight;
	}

	public int getMaxShiftPreferenceWeight() {
		return maxShiftPreferenceWeight;
	}

	/**
	 * A value of 0 skips break generation entirely.
	 */
	public int getBreakTypes() {
		return breakTypes;
	}

	public double getLunchBreakFactor() {
		return lunchBreakFactor;
	}

	public int getMaxBreakLength() {
		return maxBreakLength;
	}

	public int getMinBreakDistance() {
		return minBreakDistance;
	}

	public int getMaxBreakDistance() {
		return maxBreakDistance;
	}

	public BreakConfigurationType getBreakConfigurationType() {
		return breakConfigurationType;
	}

	public BreakTimeFractionConstraintType getBreakTimeFractionConstraintType() {
		return breakTimeFractionConstraintType;
	}

	public double getBreakTimeFractionRestriction() {
		return breakTimeFractionRestriction;
	}

	public double getBreakTimeFractionFocus() {
		return breakTimeFractionFocus;
	}

	public int getSkills() {
		return skills;
	}

	public double getSkillMin() {
		return skillMin;
	}

	public double getSkillMax() {
		return skillMax;
	}

	public double getSkillDistribution() {
		return skillDistribution;
	}

	public int getTaskTypes() {
		return taskTypes;
	}

	public TaskGenerationType getTaskGenerationType() {
		return taskGenerationType;
	}

	public int getMinTaskLength() {
		return minTaskLength;
	}

	public int getMaxTaskLength() {
		return maxTaskLength;
	}

	public double getCommonTaskFactor() {
		return commonTaskFactor;
	}

	public int getTaskWindowRange() {
		return taskWindowRange;
	}

	public int getMaxReAcquaintance() {
		return maxReAcquaintance;
	}

	public int getTaskDistanceRange() {
		return taskDistanceRange;
	}

	/**
	 * Only TASKS creates a task generator.
	 */
	public DemandType getDemandType() {
		return demandType;
	}

	public boolean isDemandUseMax() {
		return demandUseMax;
	}

	public int getDemandSkills() {
		return demandSkills;
	}

	public double getDemandSlack() {
		return demandSlack;
	}

	public int getDemandTimeBlock() {
		return demandTimeBlock;
	}

	/**
	 * Loads the general schedule configuration file from disk.
	 * 
	 * @param path Configuration file
	 * @return Filled instance
	 */
	public static ScheduleConfig load(String path) {
		// Fields keep their defaults unless the file names them.
		var config = new ScheduleConfig();
		try {
			var prop = new Properties();
			try (var in = new FileInputStream(path)) {
				prop.load(in);
			}
			System.out.println("Loading configuration...");
			// Property keys must match field names exactly, case included. Unknown keys and fields
			// of other types are ignored.
			for (Field f : ScheduleConfig.class.getDeclaredFields()) {
				if (prop.containsKey(f.getName())) {
					var val = prop.getProperty(f.getName());
					if (f.getType().equals(boolean.class)) {
						// Any value other than "true" (any case) yields false without an error.
						f.setBoolean(config, Boolean.parseBoolean(val));
					} else if (f.getType().equals(double.class)) {
						f.setDouble(config, Double.parseDouble(val));
					} else if (f.getType().equals(int.class)) {
						// A malformed number throws NumberFormatException, which is not caught
						// here and ends the run.
						f.setInt(config, Integer.parseInt(val));
					} else if (f.getType().equals(int[].class)) {
						// Arrays are semicolon-separated, e.g. "2400;1800" gives {2400, 1800};
						// spaces around entries make parsing fail.
						f.set(config, Arrays.stream(val.split(";")).mapToInt(Integer::parseInt).toArray());
					} else if (f.getType().isEnum()) {
						// Enum names match case-insensitively through upper-casing; an unknown
						// name throws and is not caught.
						f.set(config, Enum.valueOf((Class<Enum>) f.getType(), val.toUpperCase()));
					}
				}
			}
		} catch (IOException | IllegalAccessException e) {
			// An unreadable file still returns a config, holding defaults plus any fields set
			// before the error.
			System.out.println("Error processing config file");
			e.printStackTrace();
		}
		return config;
	}
}
