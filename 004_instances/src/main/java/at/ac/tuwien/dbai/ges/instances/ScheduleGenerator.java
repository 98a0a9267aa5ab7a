/*
 * Runs the schedule-generation pipeline and keeps every intermediate result for the XML
 * transformer. createShifts builds shift types, restrictions and candidate rows, then selects
 * rows. createBreaks turns each selected row into an EmployeeSchedule, with or without scheduled
 * breaks. createTasks adds skills and, optionally, tasks. The calls must run in that order: each
 * step reads fields set by the previous one, and a getter returns null until its step has run.
 */
package at.ac.tuwien.dbai.ges.instances;

import at.ac.tuwien.dbai.ges.instances.breaks.BreakGenerator;
import at.ac.tuwien.dbai.ges.instances.employee.EmployeeMonitor;
import at.ac.tuwien.dbai.ges.instances.employee.EmployeeSchedule;
import at.ac.tuwien.dbai.ges.instances.employee.HistoryConfiguration;
import at.ac.tuwien.dbai.ges.instances.employee.ShiftPreference;
import at.ac.tuwien.dbai.ges.instances.employee.SkillGenerator;
import at.ac.tuwien.dbai.ges.instances.restriction.PatternRestriction;
import at.ac.tuwien.dbai.ges.instances.restriction.RestrictionMonitor;
import at.ac.tuwien.dbai.ges.instances.restriction.RestrictionType;
import at.ac.tuwien.dbai.ges.instances.restriction.TimeRestriction;
import at.ac.tuwien.dbai.ges.instances.restriction.WeekTimeRestriction;
import at.ac.tuwien.dbai.ges.instances.shift.ShiftDetails;
import at.ac.tuwien.dbai.ges.instances.shift.ShiftGenerator;
import at.ac.tuwien.dbai.ges.instances.shift.ShiftRow;
import at.ac.tuwien.dbai.ges.instances.shift.ShiftRowGenerator;
import at.ac.tuwien.dbai.ges.instances.tasks.TaskGenerator;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.IntStream;

/**
 * Class to hold all information and generators used.
 *
 */
public class ScheduleGenerator {

	/**
	 * Fixed at construction; every other field is filled by one of the create methods.
	 */
	private final ScheduleConfig config;

	private ShiftGenerator shiftGenerator;
	private List<ShiftRow> selection;
	private RestrictionMonitor restrictionMonitor;
	private EmployeeMonitor employeeMonitor;
	private ShiftRowGenerator shiftRowGenerator;
	private BreakGenerator breakGenerator;
	/**
	 * One EmployeeSchedule per selected shift row; its index in this list is the id passed to
	 * EmployeeSchedule.
	 */
	private List<EmployeeSchedule> data;
	private SkillGenerator skillGenerator;
	private TaskGenerator taskGenerator;	
	
	/**
	 * Generator to hold all information for further generation processes.
	 * 
	 * @param config Config file
	 */	
	public ScheduleGenerator(ScheduleConfig config) {
		this.config = config;
	}
	
	public ScheduleConfig getConfig() {
		return config;
	}
	
	public ShiftGenerator getShiftGenerator() {
		return shiftGenerator;
	}
	
	public RestrictionMonitor getRestrictionMonitor() {
		return restrictionMonitor;
	}
	
	public EmployeeMonitor getEmployeeMonitor() {
		return employeeMonitor;
	}
	
	public ShiftRowGenerator getShiftRowGenerator() {
		return shiftRowGenerator;
	}
	
	public BreakGenerator getBreakGenerator() {
		return breakGenerator;
	}
	
	public List<EmployeeSchedule> getData() {
		return data;
	}
	
	public SkillGenerator getSkillGenerator() {
		return skillGenerator;
	}
	
	public TaskGenerator getTaskGenerator() {
		return taskGenerator;
	}
	
	/**
	 * Generates and chooses a balanced amount of shift rows.
	 */
	public void createShifts() {
		// determine shift labels
		System.out.println("Generating shifts...");
		shiftGenerator = new ShiftGenerator(config);
		shiftGenerator.generateShifts();
		// determine target workforce
		var shiftTarget = (config.getDays() + config.getHistory()) * config.getShiftTypes() * config.getShiftAvg();
		// determine factor
		restrictionMonitor = new RestrictionMonitor(config.getContracts());
		// A restriction is registered only when its scope is not NONE. With the defaults, the time
		// and pattern restrictions are added but the week-time restriction is not.
		if (config.getWeekTimeRestriction() != RestrictionType.NONE) {
			restrictionMonitor.addRestriction(new WeekTimeRestriction(config, shiftGenerator));
		}
		if (config.getTimeRestriction() != RestrictionType.NONE) {
			restrictionMonitor.addRestriction(new TimeRestriction(config, shiftGenerator));
		}
		if (config.getPatternRestriction() != RestrictionType.NONE) {
			// Only GLOBAL scope yields true here; LOCAL passes false.
			restrictionMonitor.addRestriction(new PatternRestriction(config.getPatternRestriction() == RestrictionType.GLOBAL, shiftGenerator, config.getPatternRestrictionCount()));
		}
		// increase count where needed
		var factor = restrictionMonitor.getFactor();
		// With default config the target is (7 + 0) * 3 * 3 = 63. With a factor of 1, 63 < 10000,
		// so the count is multiplied by 10, giving 630 candidates per contract. Once factor *
		// target reaches 10000, no multiplier applies.
		var amount = factor * shiftTarget * (factor * shiftTarget < 10000 ? 10 : 1);
		// determine solution space
		System.out.println("Generating " + amount + " shift instance candidates...");
		shiftRowGenerator = new ShiftRowGenerator(config, shiftGenerator, restrictionMonitor);
		// Calls generateRows once per contract index. The minOn, maxOn, minOff and maxOff arrays
		// are indexed by that contract index, so each needs at least getContracts() entries or an
		// ArrayIndexOutOfBoundsException follows.
		IntStream.range(0, config.getContracts()).forEach(i -> shiftRowGenerator.generateRows(i, config.getMinOn()[i], config.getMaxOn()[i], config.getMinOff()[i], config.getMaxOff()[i], amount));
		// choose shift rows
		System.out.println("Starting to choose shifts...");
		// Restrictions are applied only after all candidates for every contract exist, and before
		// any row is chosen.
		restrictionMonitor.applyRestrictions();
		selection = shiftRowGenerator.chooseShiftRows(shiftTarget);
		employeeMonitor = new EmployeeMonitor();
		// Shift preferences are optional, while the history configuration is always registered.
		if (config.getMaxShiftPreferences() > 0) {
			employeeMonitor.addConfiguration(new ShiftPreference(config, shiftGenerator));
		}
		employeeMonitor.addConfiguration(new HistoryConfiguration(config, shiftGenerator));
	}
	
	/**
	 * Generates and schedules shift breaks, if required after shift generation has finished.
	 */
	public void createBreaks() {		
		if (config.getBreakTypes() > 0) {
			// create breaks
			System.out.println("Generating breaks...");
			breakGenerator = new BreakGenerator(config);
			breakGenerator.generateBreakTypes();
			// Break configurations and shift details both depend on the shift instances produced
			// in createShifts.
			breakGenerator.generateBreakConfigurations(shiftGenerator);
			breakGenerator.generateShiftDetails(shiftGenerator);
			data = new ArrayList<>();
			for (int i = 0; i < selection.size(); i++) {
				var row = new EmployeeSchedule(i, selection.get(i).getContract());
				row.setDetails(breakGenerator.scheduleBreaks(selection.get(i)));
				data.add(row);
			}
		} else {
			// shift details without breaks
			data = new ArrayList<>();
			for (int i = 0; i < selection.size(); i++) {
				var row = new EmployeeSchedule(i, selection.get(i).getContract());
				var rowDetails = new ArrayList<ShiftDetails>();
				// A value of -1 produces a null entry rather than being skipped, so the details
				// list keeps one entry per position in the row's shift list.
				for (int j : selection.get(i).getShifts()) {
					ShiftDetails detail = null;
					if (j != -1) {
						// Any other value is an index into the shift generator's instance list.
						detail = new ShiftDetails(shiftGenerator.getShiftInstances().get(j), j);
					}
					rowDetails.add(detail);
				}
				row.setDetails(rowDetails);
				data.add(row);
			}			
		}
	}
	
	/**
	 * Assigns generated skills to every employee schedule, so it relies on data from createBreaks.
	 * Tasks are generated only for the TASKS demand type; otherwise taskGenerator stays null.
	 */
	public void createTasks() {
		System.out.println("Generating skills and tasks...");
		skillGenerator = new SkillGenerator(config);		
		for (var row : data) {
			row.setSkills(skillGenerator.generateEmployeeSkills());
		}
		if (config.getDemandType() == DemandType.TASKS) {
			taskGenerator = new TaskGenerator(config);
			taskGenerator.generateTasks(data);
		}
	}
	
}
