package at.ac.tuwien.dbai.ges.schema;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the at.ac.tuwien.dbai.ges.schema package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

	/**
	 * Each constant is named after one scope, yet many are passed by factories of other scopes.
	 * When picking one, go by the local part given here, not by the field name.
	 */
	private static final QName _EmployeePairingsPair_QNAME = new QName("http://dbai.tuwien.ac.at/proj/arte/GES",
			"Pair");
	private static final QName _EmployeePairingsNotPair_QNAME = new QName("http://dbai.tuwien.ac.at/proj/arte/GES",
			"NotPair");
	/**
	 * One QName per local name serves every scope that declares an element of that name. Max is
	 * passed by the Match, SequenceCount, WeekendSequenceCount, IdenticalSequence,
	 * CoverRequirements, shift-instance, employee-limit and contract limit factories alike. QName
	 * equality depends only on namespace and local part, so sharing one instance leaves the output
	 * unchanged.
	 */
	private static final QName _MatchMax_QNAME = new QName("http://dbai.tuwien.ac.at/proj/arte/GES", "Max");
	/**
	 * Min is shared the same way as Max. Every scoped Min factory passes this constant, whatever
	 * value type its scope declares.
	 */
	private static final QName _MatchMin_QNAME = new QName("http://dbai.tuwien.ac.at/proj/arte/GES", "Min");
	private static final QName _MatchPattern_QNAME = new QName("http://dbai.tuwien.ac.at/proj/arte/GES", "Pattern");
	private static final QName _EmployeeListVariableEmployeeMaxFraction_QNAME = new QName(
			"http://dbai.tuwien.ac.at/proj/arte/GES", "MaxFraction");
	private static final QName _EmployeeListVariableEmployeeMaxNumber_QNAME = new QName(
			"http://dbai.tuwien.ac.at/proj/arte/GES", "MaxNumber");
	private static final QName _EmployeeListVariableEmployeeMinFraction_QNAME = new QName(
			"http://dbai.tuwien.ac.at/proj/arte/GES", "MinFraction");
	private static final QName _EmployeeListVariableEmployeeMinNumber_QNAME = new QName(
			"http://dbai.tuwien.ac.at/proj/arte/GES", "MinNumber");
	private static final QName _PatternAnyOrNoShift_QNAME = new QName("http://dbai.tuwien.ac.at/proj/arte/GES",
			"AnyOrNoShift");
	private static final QName _PatternShiftTypes_QNAME = new QName("http://dbai.tuwien.ac.at/proj/arte/GES",
			"ShiftTypes");
	private static final QName _PatternNotShiftTypes_QNAME = new QName("http://dbai.tuwien.ac.at/proj/arte/GES",
			"NotShiftTypes");
	private static final QName _PatternNoShift_QNAME = new QName("http://dbai.tuwien.ac.at/proj/arte/GES", "NoShift");
	private static final QName _PatternAnyShift_QNAME = new QName("http://dbai.tuwien.ac.at/proj/arte/GES",
			"AnyShift");
	private static final QName _DayCollectionDay_QNAME = new QName("http://dbai.tuwien.ac.at/proj/arte/GES", "Day");
	private static final QName _DayCollectionRange_QNAME = new QName("http://dbai.tuwien.ac.at/proj/arte/GES",
			"Range");
	private static final QName _DayCollectionWeekDay_QNAME = new QName("http://dbai.tuwien.ac.at/proj/arte/GES",
			"WeekDay");
	private static final QName _ContractsContractWorkload_QNAME = new QName("http://dbai.tuwien.ac.at/proj/arte/GES",
			"Workload");
	private static final QName _ContractsContractMinRestTime_QNAME = new QName("http://dbai.tuwien.ac.at/proj/arte/GES",
			"MinRestTime");
	private static final QName _ContractsContractMinWeekRestTime_QNAME = new QName(
			"http://dbai.tuwien.ac.at/proj/arte/GES", "MinWeekRestTime");
	private static final QName _ContractsContractShiftStartTimes_QNAME = new QName(
			"http://dbai.tuwien.ac.at/proj/arte/GES", "ShiftStartTimes");
	private static final QName _ContractsContractShiftLengths_QNAME = new QName(
			"http://dbai.tuwien.ac.at/proj/arte/GES", "ShiftLengths");
	private static final QName _ContractsContractTaskLengths_QNAME = new QName(
			"http://dbai.tuwien.ac.at/proj/arte/GES", "TaskLengths");
	private static final QName _ContractsContractShiftEndTimes_QNAME = new QName(
			"http://dbai.tuwien.ac.at/proj/arte/GES", "ShiftEndTimes");
	private static final QName _ShiftTypesShiftTypeMinStartTime_QNAME = new QName(
			"http://dbai.tuwien.ac.at/proj/arte/GES", "MinStartTime");
	private static final QName _ShiftTypesShiftTypeMaxLength_QNAME = new QName(
			"http://dbai.tuwien.ac.at/proj/arte/GES", "MaxLength");
	private static final QName _ShiftTypesShiftTypeMaxEndTime_QNAME = new QName(
			"http://dbai.tuwien.ac.at/proj/arte/GES", "MaxEndTime");
	private static final QName _ShiftTypesShiftTypeMinLength_QNAME = new QName(
			"http://dbai.tuwien.ac.at/proj/arte/GES", "MinLength");
	private static final QName _ShiftTypesShiftTypeMinEndTime_QNAME = new QName(
			"http://dbai.tuwien.ac.at/proj/arte/GES", "MinEndTime");
	private static final QName _ShiftTypesShiftTypeMaxStartTime_QNAME = new QName(
			"http://dbai.tuwien.ac.at/proj/arte/GES", "MaxStartTime");
	private static final QName _ContractsContractPatternConstraintsWeekendSequence_QNAME = new QName(
			"http://dbai.tuwien.ac.at/proj/arte/GES", "WeekendSequence");
	private static final QName _ContractsContractPatternConstraintsMatchConstraint_QNAME = new QName(
			"http://dbai.tuwien.ac.at/proj/arte/GES", "MatchConstraint");
	private static final QName _ContractsContractPatternConstraintsForbiddenSequence_QNAME = new QName(
			"http://dbai.tuwien.ac.at/proj/arte/GES", "ForbiddenSequence");
	private static final QName _ContractsContractPatternConstraintsCountConstraint_QNAME = new QName(
			"http://dbai.tuwien.ac.at/proj/arte/GES", "CountConstraint");
	private static final QName _ContractsContractPatternConstraintsIdenticalSequence_QNAME = new QName(
			"http://dbai.tuwien.ac.at/proj/arte/GES", "IdenticalSequence");
	private static final QName _ContractsContractPatternConstraintsWeekendCount_QNAME = new QName(
			"http://dbai.tuwien.ac.at/proj/arte/GES", "WeekendCount");
	private static final QName _ContractsContractPatternConstraintsSequenceConstraint_QNAME = new QName(
			"http://dbai.tuwien.ac.at/proj/arte/GES", "SequenceConstraint");
	private static final QName _TaskCoverEnd_QNAME = new QName("http://dbai.tuwien.ac.at/proj/arte/GES", "End");
	private static final QName _TaskCoverStart_QNAME = new QName("http://dbai.tuwien.ac.at/proj/arte/GES", "Start");
	private static final QName _BreakTypesBreakTypeMaxEndShift_QNAME = new QName("http://dbai.tuwien.ac.at/proj/arte/GES", "MaxEndShift");
	private static final QName _BreakTypesBreakTypeMinStartShift_QNAME = new QName("http://dbai.tuwien.ac.at/proj/arte/GES", "MinStartShift");
	private static final QName _BreakTypesBreakTypeMaxStart_QNAME = new QName("http://dbai.tuwien.ac.at/proj/arte/GES", "MaxStart");
	private static final QName _BreakTypesBreakTypeMaxWorkBefore_QNAME = new QName("http://dbai.tuwien.ac.at/proj/arte/GES", "MaxWorkBefore");
	private static final QName _BreakTypesBreakTypeMinEnd_QNAME = new QName("http://dbai.tuwien.ac.at/proj/arte/GES", "MinEnd");
	private static final QName _BreakTypesBreakTypeMinWorkAfter_QNAME = new QName("http://dbai.tuwien.ac.at/proj/arte/GES", "MinWorkAfter");
	private static final QName _BreakTypesBreakTypeMinStart_QNAME = new QName("http://dbai.tuwien.ac.at/proj/arte/GES", "MinStart");
	private static final QName _BreakTypesBreakTypeMaxStartShift_QNAME = new QName("http://dbai.tuwien.ac.at/proj/arte/GES", "MaxStartShift");
	private static final QName _BreakTypesBreakTypeMinEndShift_QNAME = new QName("http://dbai.tuwien.ac.at/proj/arte/GES", "MinEndShift");
	private static final QName _BreakTypesBreakTypeMaxWorkAfter_QNAME = new QName("http://dbai.tuwien.ac.at/proj/arte/GES", "MaxWorkAfter");
	private static final QName _BreakTypesBreakTypeMinWorkBefore_QNAME = new QName("http://dbai.tuwien.ac.at/proj/arte/GES", "MinWorkBefore");
	private static final QName _BreakTypesBreakTypeMaxEnd_QNAME = new QName("http://dbai.tuwien.ac.at/proj/arte/GES", "MaxEnd");
	private static final QName _BreakTypesBreakTypeWorkLength_QNAME = new QName("http://dbai.tuwien.ac.at/proj/arte/GES", "WorkLength");

	/**
	 * Create a new ObjectFactory that can be used to create new instances of schema
	 * derived classes for package: at.ac.tuwien.dbai.ges.schema
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link BreakTypes }
	 * 
	 */
	public BreakTypes createBreakTypes() {
		// Each plain create method returns a new, empty instance on every call. No state is held
		// in the factory, so one factory may be reused freely.
		return new BreakTypes();
	}

	/**
	 * Create an instance of {@link BreakConfigurations }
	 * 
	 */
	public BreakConfigurations createBreakConfigurations() {
		return new BreakConfigurations();
	}

	/**
	 * Create an instance of {@link TaskTypes }
	 * 
	 */
	public TaskTypes createTaskTypes() {
		return new TaskTypes();
	}

	/**
	 * Create an instance of {@link TaskGroups }
	 * 
	 */
	public TaskGroups createTaskGroups() {
		return new TaskGroups();
	}

	/**
	 * Create an instance of {@link GlobalShiftConstraints }
	 * 
	 */
	public GlobalShiftConstraints createGlobalShiftConstraints() {
		return new GlobalShiftConstraints();
	}

	/**
	 * Create an instance of {@link TaskCover }
	 * 
	 */
	public TaskCover createTaskCover() {
		return new TaskCover();
	}

	/**
	 * Create an instance of {@link ShiftTypes }
	 * 
	 */
	public ShiftTypes createShiftTypes() {
		return new ShiftTypes();
	}

	/**
	 * Create an instance of {@link Skills }
	 * 
	 */
	public Skills createSkills() {
		return new Skills();
	}

	/**
	 * Create an instance of {@link Contracts }
	 * 
	 */
	public Contracts createContracts() {
		return new Contracts();
	}

	/**
	 * Create an instance of {@link EmployeeList }
	 * 
	 */
	public EmployeeList createEmployeeList() {
		return new EmployeeList();
	}

	/**
	 * Create an instance of {@link ShiftGroups }
	 * 
	 */
	public ShiftGroups createShiftGroups() {
		return new ShiftGroups();
	}

	/**
	 * Create an instance of {@link PreAssignments }
	 * 
	 */
	public PreAssignments createPreAssignments() {
		return new PreAssignments();
	}

	/**
	 * Create an instance of {@link Conditionals }
	 * 
	 */
	public Conditionals createConditionals() {
		return new Conditionals();
	}

	/**
	 * Create an instance of {@link General }
	 * 
	 */
	public General createGeneral() {
		return new General();
	}

	/**
	 * Create an instance of {@link AbstractEmployeeType.Preferences }
	 * 
	 */
	public AbstractEmployeeType.Preferences createAbstractEmployeeTypePreferences() {
		return new AbstractEmployeeType.Preferences();
	}

	/**
	 * Create an instance of {@link PairingType }
	 * 
	 */
	public PairingType createPairingType() {
		return new PairingType();
	}

	/**
	 * Create an instance of {@link General.WeekendDefinition }
	 * 
	 */
	public General.WeekendDefinition createGeneralWeekendDefinition() {
		return new General.WeekendDefinition();
	}

	/**
	 * Create an instance of {@link Conditionals.Variables }
	 * 
	 */
	public Conditionals.Variables createConditionalsVariables() {
		return new Conditionals.Variables();
	}

	/**
	 * Create an instance of {@link PreAssignments.Shift }
	 * 
	 */
	public PreAssignments.Shift createPreAssignmentsShift() {
		return new PreAssignments.Shift();
	}

	/**
	 * Create an instance of {@link Contracts.Contract }
	 * 
	 */
	public Contracts.Contract createContractsContract() {
		return new Contracts.Contract();
	}

	/**
	 * Create an instance of {@link Skills.Skill }
	 * 
	 */
	public Skills.Skill createSkillsSkill() {
		return new Skills.Skill();
	}

	/**
	 * Create an instance of {@link ShiftTypes.ShiftType }
	 * 
	 */
	public ShiftTypes.ShiftType createShiftTypesShiftType() {
		return new ShiftTypes.ShiftType();
	}

	/**
	 * Create an instance of {@link ShiftTypes.ShiftType.FixedShiftTasks }
	 * 
	 */
	public ShiftTypes.ShiftType.FixedShiftTasks createShiftTypesShiftTypeFixedShiftTasks() {
		return new ShiftTypes.ShiftType.FixedShiftTasks();
	}

	/**
	 * Create an instance of {@link ShiftTypes.ShiftType.EmployeeLimits }
	 * 
	 */
	public ShiftTypes.ShiftType.EmployeeLimits createShiftTypesShiftTypeEmployeeLimits() {
		return new ShiftTypes.ShiftType.EmployeeLimits();
	}

	/**
	 * Create an instance of {@link DayCollection }
	 * 
	 */
	public DayCollection createDayCollection() {
		return new DayCollection();
	}

	/**
	 * Create an instance of {@link TaskTypes.TaskType }
	 * 
	 */
	public TaskTypes.TaskType createTaskTypesTaskType() {
		return new TaskTypes.TaskType();
	}

	/**
	 * Create an instance of {@link BreakConfigurations.BreakConfiguration }
	 * 
	 */
	public BreakConfigurations.BreakConfiguration createBreakConfigurationsBreakConfiguration() {
		return new BreakConfigurations.BreakConfiguration();
	}

	/**
	 * Create an instance of
	 * {@link BreakConfigurations.BreakConfiguration.BreakSet }
	 * 
	 */
	public BreakConfigurations.BreakConfiguration.BreakSet createBreakConfigurationsBreakConfigurationBreakSet() {
		return new BreakConfigurations.BreakConfiguration.BreakSet();
	}

	/**
	 * Create an instance of {@link Breaks }
	 * 
	 */
	public Breaks createBreaks() {
		return new Breaks();
	}

	/**
	 * Create an instance of {@link BreakTypes.BreakType }
	 * 
	 */
	public BreakTypes.BreakType createBreakTypesBreakType() {
		return new BreakTypes.BreakType();
	}

	/**
	 * Create an instance of {@link Tasks }
	 * 
	 */
	public Tasks createTasks() {
		return new Tasks();
	}

	/**
	 * Create an instance of {@link TaskGroups.TaskGroup }
	 * 
	 */
	public TaskGroups.TaskGroup createTaskGroupsTaskGroup() {
		return new TaskGroups.TaskGroup();
	}

	/**
	 * Create an instance of {@link GlobalShiftConstraints.AverageShiftLength }
	 * 
	 */
	public GlobalShiftConstraints.AverageShiftLength createGlobalShiftConstraintsAverageShiftLength() {
		return new GlobalShiftConstraints.AverageShiftLength();
	}

	/**
	 * Create an instance of {@link GlobalShiftConstraints.ShiftInstances }
	 * 
	 */
	public GlobalShiftConstraints.ShiftInstances createGlobalShiftConstraintsShiftInstances() {
		return new GlobalShiftConstraints.ShiftInstances();
	}

	/**
	 * Create an instance of {@link Demands }
	 * 
	 */
	public Demands createDemands() {
		return new Demands();
	}

	/**
	 * Create an instance of {@link ShiftCover }
	 * 
	 */
	public ShiftCover createShiftCover() {
		return new ShiftCover();
	}

	/**
	 * Create an instance of {@link CoverRequirements }
	 * 
	 */
	public CoverRequirements createCoverRequirements() {
		return new CoverRequirements();
	}

	/**
	 * Create an instance of {@link TimeCover }
	 * 
	 */
	public TimeCover createTimeCover() {
		return new TimeCover();
	}

	/**
	 * Create an instance of {@link WeightedTimePoint }
	 * 
	 */
	public WeightedTimePoint createWeightedTimePoint() {
		return new WeightedTimePoint();
	}

	/**
	 * Create an instance of {@link TaskCover.AllowSplit }
	 * 
	 */
	public TaskCover.AllowSplit createTaskCoverAllowSplit() {
		return new TaskCover.AllowSplit();
	}

	/**
	 * Create an instance of {@link TaskCover.Prerequisites }
	 * 
	 */
	public TaskCover.Prerequisites createTaskCoverPrerequisites() {
		return new TaskCover.Prerequisites();
	}

	/**
	 * Create an instance of {@link Employees }
	 * 
	 */
	public Employees createEmployees() {
		return new Employees();
	}

	/**
	 * Create an instance of {@link EmployeeList.Employee }
	 * 
	 */
	public EmployeeList.Employee createEmployeeListEmployee() {
		return new EmployeeList.Employee();
	}

	/**
	 * Create an instance of {@link EmployeeList.VariableEmployee }
	 * 
	 */
	public EmployeeList.VariableEmployee createEmployeeListVariableEmployee() {
		return new EmployeeList.VariableEmployee();
	}

	/**
	 * Create an instance of {@link EmployeePairings }
	 * 
	 */
	public EmployeePairings createEmployeePairings() {
		return new EmployeePairings();
	}

	/**
	 * Create an instance of {@link EmployeePair }
	 * 
	 */
	public EmployeePair createEmployeePair() {
		return new EmployeePair();
	}

	/**
	 * Create an instance of {@link ShiftGroups.ShiftGroup }
	 * 
	 */
	public ShiftGroups.ShiftGroup createShiftGroupsShiftGroup() {
		return new ShiftGroups.ShiftGroup();
	}

	/**
	 * Create an instance of {@link PreAssignments.NoShift }
	 * 
	 */
	public PreAssignments.NoShift createPreAssignmentsNoShift() {
		return new PreAssignments.NoShift();
	}

	/**
	 * Create an instance of {@link Conditionals.Conditional }
	 * 
	 */
	public Conditionals.Conditional createConditionalsConditional() {
		return new Conditionals.Conditional();
	}

	/**
	 * Create an instance of {@link General.AllowSequenceCutoff }
	 * 
	 */
	public General.AllowSequenceCutoff createGeneralAllowSequenceCutoff() {
		return new General.AllowSequenceCutoff();
	}

	/**
	 * Create an instance of {@link SchedulingHorizon }
	 * 
	 */
	public SchedulingHorizon createSchedulingHorizon() {
		return new SchedulingHorizon();
	}

	/**
	 * Create an instance of {@link Shifts }
	 * 
	 */
	public Shifts createShifts() {
		return new Shifts();
	}

	/**
	 * Create an instance of {@link AnyShift }
	 * 
	 */
	public AnyShift createAnyShift() {
		return new AnyShift();
	}

	/**
	 * Create an instance of {@link IdenticalSequence }
	 * 
	 */
	public IdenticalSequence createIdenticalSequence() {
		return new IdenticalSequence();
	}

	/**
	 * Create an instance of {@link WeightedDouble }
	 * 
	 */
	public WeightedDouble createWeightedDouble() {
		return new WeightedDouble();
	}

	/**
	 * Create an instance of {@link ForbiddenSequence }
	 * 
	 */
	public ForbiddenSequence createForbiddenSequence() {
		return new ForbiddenSequence();
	}

	/**
	 * Create an instance of {@link Match }
	 * 
	 */
	public Match createMatch() {
		return new Match();
	}

	/**
	 * Create an instance of {@link WeightedIntSkill }
	 * 
	 */
	public WeightedIntSkill createWeightedIntSkill() {
		return new WeightedIntSkill();
	}

	/**
	 * Create an instance of {@link WeightedTimeSpan }
	 * 
	 */
	public WeightedTimeSpan createWeightedTimeSpan() {
		return new WeightedTimeSpan();
	}

	/**
	 * Create an instance of {@link DayRange }
	 * 
	 */
	public DayRange createDayRange() {
		return new DayRange();
	}

	/**
	 * Create an instance of {@link WeightedInteger }
	 * 
	 */
	public WeightedInteger createWeightedInteger() {
		return new WeightedInteger();
	}

	/**
	 * Create an instance of {@link WeekendSequenceCount }
	 * 
	 */
	public WeekendSequenceCount createWeekendSequenceCount() {
		return new WeekendSequenceCount();
	}

	/**
	 * Create an instance of {@link Pattern }
	 * 
	 */
	public Pattern createPattern() {
		return new Pattern();
	}

	/**
	 * Create an instance of {@link WorkloadType }
	 * 
	 */
	public WorkloadType createWorkloadType() {
		return new WorkloadType();
	}

	/**
	 * Create an instance of {@link SequenceCount }
	 * 
	 */
	public SequenceCount createSequenceCount() {
		return new SequenceCount();
	}

	/**
	 * Create an instance of {@link NoShift }
	 * 
	 */
	public NoShift createNoShift() {
		return new NoShift();
	}

	/**
	 * Create an instance of {@link AnyOrNoShift }
	 * 
	 */
	public AnyOrNoShift createAnyOrNoShift() {
		return new AnyOrNoShift();
	}

	/**
	 * Create an instance of {@link AbstractEmployeeType.Contracts }
	 * 
	 */
	public AbstractEmployeeType.Contracts createAbstractEmployeeTypeContracts() {
		// AbstractEmployeeType.Contracts is distinct from the top-level Contracts created by
		// createContracts. Pick the factory by the enclosing type.
		return new AbstractEmployeeType.Contracts();
	}

	/**
	 * Create an instance of
	 * {@link AbstractEmployeeType.Preferences.PenalizedTask }
	 * 
	 */
	public AbstractEmployeeType.Preferences.PenalizedTask createAbstractEmployeeTypePreferencesPenalizedTask() {
		return new AbstractEmployeeType.Preferences.PenalizedTask();
	}

	/**
	 * Create an instance of
	 * {@link AbstractEmployeeType.Preferences.ShiftOffRequest }
	 * 
	 */
	public AbstractEmployeeType.Preferences.ShiftOffRequest createAbstractEmployeeTypePreferencesShiftOffRequest() {
		return new AbstractEmployeeType.Preferences.ShiftOffRequest();
	}

	/**
	 * Create an instance of
	 * {@link AbstractEmployeeType.Preferences.ShiftOnRequest }
	 * 
	 */
	public AbstractEmployeeType.Preferences.ShiftOnRequest createAbstractEmployeeTypePreferencesShiftOnRequest() {
		return new AbstractEmployeeType.Preferences.ShiftOnRequest();
	}

	/**
	 * Create an instance of {@link PairingType.Assignment }
	 * 
	 */
	public PairingType.Assignment createPairingTypeAssignment() {
		return new PairingType.Assignment();
	}

	/**
	 * Create an instance of {@link General.WeekendDefinition.Precise }
	 * 
	 */
	public General.WeekendDefinition.Precise createGeneralWeekendDefinitionPrecise() {
		return new General.WeekendDefinition.Precise();
	}

	/**
	 * Create an instance of {@link Conditionals.Variables.MatchVariable }
	 * 
	 */
	public Conditionals.Variables.MatchVariable createConditionalsVariablesMatchVariable() {
		return new Conditionals.Variables.MatchVariable();
	}

	/**
	 * Create an instance of {@link Conditionals.Variables.WorkloadVariable }
	 * 
	 */
	public Conditionals.Variables.WorkloadVariable createConditionalsVariablesWorkloadVariable() {
		return new Conditionals.Variables.WorkloadVariable();
	}

	/**
	 * Create an instance of {@link PreAssignments.Shift.Task }
	 * 
	 */
	public PreAssignments.Shift.Task createPreAssignmentsShiftTask() {
		return new PreAssignments.Shift.Task();
	}

	/**
	 * Create an instance of {@link PreAssignments.Shift.Skill }
	 * 
	 */
	public PreAssignments.Shift.Skill createPreAssignmentsShiftSkill() {
		return new PreAssignments.Shift.Skill();
	}

	/**
	 * Create an instance of {@link PreAssignments.Shift.Break }
	 * 
	 */
	public PreAssignments.Shift.Break createPreAssignmentsShiftBreak() {
		return new PreAssignments.Shift.Break();
	}

	/**
	 * Create an instance of {@link Contracts.Contract.WorkSwitchLimitPerShift }
	 * 
	 */
	public Contracts.Contract.WorkSwitchLimitPerShift createContractsContractWorkSwitchLimitPerShift() {
		return new Contracts.Contract.WorkSwitchLimitPerShift();
	}

	/**
	 * Create an instance of {@link Contracts.Contract.PatternConstraints }
	 * 
	 */
	public Contracts.Contract.PatternConstraints createContractsContractPatternConstraints() {
		return new Contracts.Contract.PatternConstraints();
	}
	
	/**
	 * Create an instance of {@link Contracts.Contract.ProvidedSkills }
	 * 
	 */
	public Contracts.Contract.ProvidedSkills createContractsContractProvidedSkills(){
		return new Contracts.Contract.ProvidedSkills();
	}

	/**
	 * Create an instance of {@link Contracts.Contract.FairnessConstraints }
	 * 
	 */
	public Contracts.Contract.FairnessConstraints createContractsContractFairnessConstraints() {
		return new Contracts.Contract.FairnessConstraints();
	}

	/**
	 * Create an instance of {@link Contracts.Contract.UsageOptional }
	 * 
	 */
	public Contracts.Contract.UsageOptional createContractsContractUsageOptional() {
		return new Contracts.Contract.UsageOptional();
	}

	/**
	 * Create an instance of {@link Contracts.Contract.ShiftStartTimes }
	 * 
	 */
	public Contracts.Contract.ShiftStartTimes createContractsContractShiftStartTimes() {
		return new Contracts.Contract.ShiftStartTimes();
	}

	/**
	 * Create an instance of {@link Contracts.Contract.ShiftEndTimes }
	 * 
	 */
	public Contracts.Contract.ShiftEndTimes createContractsContractShiftEndTimes() {
		return new Contracts.Contract.ShiftEndTimes();
	}

	/**
	 * Create an instance of {@link Contracts.Contract.ShiftLengths }
	 * 
	 */
	public Contracts.Contract.ShiftLengths createContractsContractShiftLengths() {
		return new Contracts.Contract.ShiftLengths();
	}

	/**
	 * Create an instance of {@link Contracts.Contract.TaskLengths }
	 * 
	 */
	public Contracts.Contract.TaskLengths createContractsContractTaskLengths() {
		return new Contracts.Contract.TaskLengths();
	}

	/**
	 * Create an instance of {@link Skills.Skill.IncludesSkill }
	 * 
	 */
	public Skills.Skill.IncludesSkill createSkillsSkillIncludesSkill() {
		return new Skills.Skill.IncludesSkill();
	}

	/**
	 * Create an instance of
	 * {@link ShiftTypes.ShiftType.FixedShiftTasks.FixedShiftTask }
	 * 
	 */
	public ShiftTypes.ShiftType.FixedShiftTasks.FixedShiftTask createShiftTypesShiftTypeFixedShiftTasksFixedShiftTask() {
		return new ShiftTypes.ShiftType.FixedShiftTasks.FixedShiftTask();
	}

	/**
	 * Create an instance of
	 * {@link ShiftTypes.ShiftType.EmployeeLimits.EmployeeLimit }
	 * 
	 */
	public ShiftTypes.ShiftType.EmployeeLimits.EmployeeLimit createShiftTypesShiftTypeEmployeeLimitsEmployeeLimit() {
		return new ShiftTypes.ShiftType.EmployeeLimits.EmployeeLimit();
	}

	/**
	 * Create an instance of {@link DayCollection.Exclude }
	 * 
	 */
	public DayCollection.Exclude createDayCollectionExclude() {
		return new DayCollection.Exclude();
	}

	/**
	 * Create an instance of {@link TaskTypes.TaskType.Prerequisites }
	 * 
	 */
	public TaskTypes.TaskType.Prerequisites createTaskTypesTaskTypePrerequisites() {
		return new TaskTypes.TaskType.Prerequisites();
	}

	/**
	 * Create an instance of
	 * {@link BreakConfigurations.BreakConfiguration.BreakSet.Break }
	 * 
	 */
	public BreakConfigurations.BreakConfiguration.BreakSet.Break createBreakConfigurationsBreakConfigurationBreakSetBreak() {
		return new BreakConfigurations.BreakConfiguration.BreakSet.Break();
	}
	
	/**
	 * Like the documented create methods, this returns a new empty ShiftFilter on each call.
	 */
	public BreakConfigurations.BreakConfiguration.ShiftFilter createBreakConfigurationsBreakConfigurationShiftFilter() {
		return new BreakConfigurations.BreakConfiguration.ShiftFilter();
	}
	
	/**
	 * This returns a new empty nested Contracts holder for a ShiftFilter. It is a different class
	 * from the top-level Contracts and from AbstractEmployeeType.Contracts.
	 */
	public BreakConfigurations.BreakConfiguration.ShiftFilter.Contracts createBreakConfigurationsBreakConfigurationShiftFilterContracts() {
		return new BreakConfigurations.BreakConfiguration.ShiftFilter.Contracts();
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link EmployeePair }
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://dbai.tuwien.ac.at/proj/arte/GES", name = "Pair", scope = EmployeePairings.class)
	public JAXBElement<EmployeePair> createEmployeePairingsPair(EmployeePair value) {
		// Pair and NotPair both carry an EmployeePair, so the value type alone cannot show which
		// element was read. The QName in the returned wrapper keeps that distinction through
		// unmarshalling and marshalling.
		return new JAXBElement<>(_EmployeePairingsPair_QNAME, EmployeePair.class, EmployeePairings.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link EmployeePair }
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://dbai.tuwien.ac.at/proj/arte/GES", name = "NotPair", scope = EmployeePairings.class)
	public JAXBElement<EmployeePair> createEmployeePairingsNotPair(EmployeePair value) {
		// This differs from the Pair factory only in its QName. Swapping the two constants would
		// write every pairing out as its opposite.
		return new JAXBElement<>(_EmployeePairingsNotPair_QNAME, EmployeePair.class, EmployeePairings.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link WeightedInteger }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://dbai.tuwien.ac.at/proj/arte/GES", name = "Max", scope = Match.class)
	public JAXBElement<WeightedInteger> createMatchMax(WeightedInteger value) {
		// Under Match, Max and Min are WeightedInteger bounds.
		return new JAXBElement<>(_MatchMax_QNAME, WeightedInteger.class, Match.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link WeightedInteger }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://dbai.tuwien.ac.at/proj/arte/GES", name = "Min", scope = Match.class)
	public JAXBElement<WeightedInteger> createMatchMin(WeightedInteger value) {
		return new JAXBElement<>(_MatchMin_QNAME, WeightedInteger.class, Match.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link Pattern }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://dbai.tuwien.ac.at/proj/arte/GES", name = "Pattern", scope = Match.class)
	public JAXBElement<Pattern> createMatchPattern(Pattern value) {
		// The Pattern element inside Match uses the Pattern constant with Match as scope. This is
		// separate from the step elements that Pattern itself declares.
		return new JAXBElement<>(_MatchPattern_QNAME, Pattern.class, Match.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link WeightedInteger }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://dbai.tuwien.ac.at/proj/arte/GES", name = "Max", scope = Contracts.Contract.WorkSwitchLimitPerShift.class)
	public JAXBElement<WeightedInteger> createContractsContractWorkSwitchLimitPerShiftMax(WeightedInteger value) {
		// Max is declared here a second time under another scope. JAXB tells such declarations
		// apart by scope, so the scope class passed to the wrapper must match the scope in the
		// annotation. If it does not, the value is bound to the declaration of another class.
		return new JAXBElement<>(_MatchMax_QNAME, WeightedInteger.class, Contracts.Contract.WorkSwitchLimitPerShift.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link WeightedInteger }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://dbai.tuwien.ac.at/proj/arte/GES", name = "Min", scope = Contracts.Contract.WorkSwitchLimitPerShift.class)
	public JAXBElement<WeightedInteger> createContractsContractWorkSwitchLimitPerShiftMin(WeightedInteger value) {
		return new JAXBElement<>(_MatchMin_QNAME, WeightedInteger.class, Contracts.Contract.WorkSwitchLimitPerShift.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link WeightedTimeSpan }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://dbai.tuwien.ac.at/proj/arte/GES", name = "Max", scope = Contracts.Contract.TaskLengths.class)
	public JAXBElement<WeightedTimeSpan> createContractsContractTaskLengthsMax(WeightedTimeSpan value) {
		// Here Max carries a WeightedTimeSpan, while under Match it carries a WeightedInteger. One
		// element name can hold different value types only because each declaration is scoped to a
		// different class.
		return new JAXBElement<>(_MatchMax_QNAME, WeightedTimeSpan.class, Contracts.Contract.TaskLengths.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link WeightedTimeSpan }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://dbai.tuwien.ac.at/proj/arte/GES", name = "Min", scope = Contracts.Contract.TaskLengths.class)
	public JAXBElement<WeightedTimeSpan> createContractsContractTaskLengthsMin(WeightedTimeSpan value) {
		return new JAXBElement<>(_MatchMin_QNAME, WeightedTimeSpan.class, Contracts.Contract.TaskLengths.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link WeightedTimeSpan }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://dbai.tuwien.ac.at/proj/arte/GES", name = "Max", scope = GlobalShiftConstraints.AverageShiftLength.class)
	public JAXBElement<WeightedTimeSpan> createGlobalShiftConstraintsAverageShiftLengthMax(WeightedTimeSpan value) {
		// AverageShiftLength bounds are spans, unlike the integer bounds of ShiftInstances.
		return new JAXBElement<>(_MatchMax_QNAME, WeightedTimeSpan.class, GlobalShiftConstraints.AverageShiftLength.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link WeightedTimeSpan }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://dbai.tuwien.ac.at/proj/arte/GES", name = "Min", scope = GlobalShiftConstraints.AverageShiftLength.class)
	public JAXBElement<WeightedTimeSpan> createGlobalShiftConstraintsAverageShiftLengthMin(WeightedTimeSpan value) {
		return new JAXBElement<>(_MatchMin_QNAME, WeightedTimeSpan.class, GlobalShiftConstraints.AverageShiftLength.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link WeightedDouble }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://dbai.tuwien.ac.at/proj/arte/GES", name = "MaxFraction", scope = EmployeeList.VariableEmployee.class)
	public JAXBElement<WeightedDouble> createEmployeeListVariableEmployeeMaxFraction(WeightedDouble value) {
		// The fraction bounds of VariableEmployee carry a WeightedDouble, while the number bounds
		// below carry a WeightedInteger. The declared type must follow the element name, not its
		// position.
		return new JAXBElement<>(_EmployeeListVariableEmployeeMaxFraction_QNAME, WeightedDouble.class, EmployeeList.VariableEmployee.class,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link WeightedInteger }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://dbai.tuwien.ac.at/proj/arte/GES", name = "MaxNumber", scope = EmployeeList.VariableEmployee.class)
	public JAXBElement<WeightedInteger> createEmployeeListVariableEmployeeMaxNumber(WeightedInteger value) {
		// MaxNumber is an integer bound, unlike MaxFraction.
		return new JAXBElement<>(_EmployeeListVariableEmployeeMaxNumber_QNAME, WeightedInteger.class, EmployeeList.VariableEmployee.class,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link WeightedDouble }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://dbai.tuwien.ac.at/proj/arte/GES", name = "MinFraction", scope = EmployeeList.VariableEmployee.class)
	public JAXBElement<WeightedDouble> createEmployeeListVariableEmployeeMinFraction(WeightedDouble value) {
		// MinFraction is a WeightedDouble, matching MaxFraction.
		return new JAXBElement<>(_EmployeeListVariableEmployeeMinFraction_QNAME, WeightedDouble.class, EmployeeList.VariableEmployee.class,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link WeightedInteger }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://dbai.tuwien.ac.at/proj/arte/GES", name = "MinNumber", scope = EmployeeList.VariableEmployee.class)
	public JAXBElement<WeightedInteger> createEmployeeListVariableEmployeeMinNumber(WeightedInteger value) {
		// MinNumber is an integer bound, matching MaxNumber.
		return new JAXBElement<>(_EmployeeListVariableEmployeeMinNumber_QNAME, WeightedInteger.class, EmployeeList.VariableEmployee.class,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link WeightedTimePoint }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://dbai.tuwien.ac.at/proj/arte/GES", name = "Max", scope = Contracts.Contract.ShiftEndTimes.class)
	public JAXBElement<WeightedTimePoint> createContractsContractShiftEndTimesMax(WeightedTimePoint value) {
		// ShiftEndTimes uses WeightedTimePoint for Max and Min, the same as ShiftStartTimes.
		return new JAXBElement<>(_MatchMax_QNAME, WeightedTimePoint.class, Contracts.Contract.ShiftEndTimes.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link WeightedTimePoint }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://dbai.tuwien.ac.at/proj/arte/GES", name = "Min", scope = Contracts.Contract.ShiftEndTimes.class)
	public JAXBElement<WeightedTimePoint> createContractsContractShiftEndTimesMin(WeightedTimePoint value) {
		// Scope ShiftEndTimes keeps this Min apart from the ShiftStartTimes Min, which has the
		// same name and type.
		return new JAXBElement<>(_MatchMin_QNAME, WeightedTimePoint.class, Contracts.Contract.ShiftEndTimes.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link AnyOrNoShift }
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://dbai.tuwien.ac.at/proj/arte/GES", name = "AnyOrNoShift", scope = Pattern.class)
	public JAXBElement<AnyOrNoShift> createPatternAnyOrNoShift(AnyOrNoShift value) {
		// AnyOrNoShift has its own class, yet it is still returned wrapped. This keeps every step
		// element of a Pattern in the same JAXBElement form as the string-typed ShiftTypes and
		// NotShiftTypes.
		return new JAXBElement<>(_PatternAnyOrNoShift_QNAME, AnyOrNoShift.class, Pattern.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://dbai.tuwien.ac.at/proj/arte/GES", name = "ShiftTypes", scope = Pattern.class)
	public JAXBElement<String> createPatternShiftTypes(String value) {
		// ShiftTypes and NotShiftTypes are both plain strings within Pattern. Only the QName in
		// the wrapper records whether the listed types are required or excluded.
		return new JAXBElement<>(_PatternShiftTypes_QNAME, String.class, Pattern.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://dbai.tuwien.ac.at/proj/arte/GES", name = "NotShiftTypes", scope = Pattern.class)
	public JAXBElement<String> createPatternNotShiftTypes(String value) {
		// This shares its value type with the ShiftTypes factory above, so the QName here is the
		// only thing that marks the list as excluded types.
		return new JAXBElement<>(_PatternNotShiftTypes_QNAME, String.class, Pattern.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link NoShift }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://dbai.tuwien.ac.at/proj/arte/GES", name = "NoShift", scope = Pattern.class)
	public JAXBElement<NoShift> createPatternNoShift(NoShift value) {
		// The value may be an empty NoShift from createNoShift. A null value is accepted by
		// JAXBElement and reported as nil.
		return new JAXBElement<>(_PatternNoShift_QNAME, NoShift.class, Pattern.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link AnyShift }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://dbai.tuwien.ac.at/proj/arte/GES", name = "AnyShift", scope = Pattern.class)
	public JAXBElement<AnyShift> createPatternAnyShift(AnyShift value) {
		return new JAXBElement<>(_PatternAnyShift_QNAME, AnyShift.class, Pattern.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link WeightedInteger }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://dbai.tuwien.ac.at/proj/arte/GES", name = "Max", scope = SequenceCount.class)
	public JAXBElement<WeightedInteger> createSequenceCountMax(WeightedInteger value) {
		// SequenceCount and WeekendSequenceCount each declare their own Max and Min. Both are
		// WeightedInteger, but they are bound to different scopes.
		return new JAXBElement<>(_MatchMax_QNAME, WeightedInteger.class, SequenceCount.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link WeightedInteger }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://dbai.tuwien.ac.at/proj/arte/GES", name = "Min", scope = SequenceCount.class)
	public JAXBElement<WeightedInteger> createSequenceCountMin(WeightedInteger value) {
		return new JAXBElement<>(_MatchMin_QNAME, WeightedInteger.class, SequenceCount.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link WeightedInteger }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://dbai.tuwien.ac.at/proj/arte/GES", name = "Max", scope = WeekendSequenceCount.class)
	public JAXBElement<WeightedInteger> createWeekendSequenceCountMax(WeightedInteger value) {
		// Scope WeekendSequenceCount selects this declaration over the SequenceCount one with the
		// same name and type.
		return new JAXBElement<>(_MatchMax_QNAME, WeightedInteger.class, WeekendSequenceCount.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link WeightedInteger }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://dbai.tuwien.ac.at/proj/arte/GES", name = "Min", scope = WeekendSequenceCount.class)
	public JAXBElement<WeightedInteger> createWeekendSequenceCountMin(WeightedInteger value) {
		return new JAXBElement<>(_MatchMin_QNAME, WeightedInteger.class, WeekendSequenceCount.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://dbai.tuwien.ac.at/proj/arte/GES", name = "Day", scope = DayCollection.class)
	public JAXBElement<String> createDayCollectionDay(String value) {
		// Day and WeekDay both wrap a String. The element name is all that separates a single day
		// from a weekday entry, so the QName must follow the annotation's name exactly.
		return new JAXBElement<>(_DayCollectionDay_QNAME, String.class, DayCollection.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link DayRange }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://dbai.tuwien.ac.at/proj/arte/GES", name = "Range", scope = DayCollection.class)
	public JAXBElement<DayRange> createDayCollectionRange(DayRange value) {
		return new JAXBElement<>(_DayCollectionRange_QNAME, DayRange.class, DayCollection.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://dbai.tuwien.ac.at/proj/arte/GES", name = "WeekDay", scope = DayCollection.class)
	public JAXBElement<String> createDayCollectionWeekDay(String value) {
		// The value is passed through as given; no check of the string against any day naming
		// happens here.
		return new JAXBElement<>(_DayCollectionWeekDay_QNAME, String.class, DayCollection.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link WeightedInteger }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://dbai.tuwien.ac.at/proj/arte/GES", name = "Max", scope = ShiftTypes.ShiftType.EmployeeLimits.EmployeeLimit.class)
	public JAXBElement<WeightedInteger> createShiftTypesShiftTypeEmployeeLimitsEmployeeLimitMax(WeightedInteger value) {
		// EmployeeLimit bounds are WeightedInteger values scoped three classes deep. The nested
		// class literal must match the annotation exactly.
		return new JAXBElement<>(_MatchMax_QNAME, WeightedInteger.class, ShiftTypes.ShiftType.EmployeeLimits.EmployeeLimit.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link WeightedInteger }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://dbai.tuwien.ac.at/proj/arte/GES", name = "Min", scope = ShiftTypes.ShiftType.EmployeeLimits.EmployeeLimit.class)
	public JAXBElement<WeightedInteger> createShiftTypesShiftTypeEmployeeLimitsEmployeeLimitMin(WeightedInteger value) {
		return new JAXBElement<>(_MatchMin_QNAME, WeightedInteger.class, ShiftTypes.ShiftType.EmployeeLimits.EmployeeLimit.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://dbai.tuwien.ac.at/proj/arte/GES", name = "Day", scope = DayCollection.Exclude.class)
	public JAXBElement<String> createDayCollectionExcludeDay(String value) {
		// Exclude reuses the Day, Range and WeekDay names of DayCollection under its own scope.
		// Excluded days therefore get declarations separate from included ones while sharing the
		// same QName constants.
		return new JAXBElement<>(_DayCollectionDay_QNAME, String.class, DayCollection.Exclude.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link DayRange }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://dbai.tuwien.ac.at/proj/arte/GES", name = "Range", scope = DayCollection.Exclude.class)
	public JAXBElement<DayRange> createDayCollectionExcludeRange(DayRange value) {
		// Range keeps the DayRange type inside Exclude, matching the unscoped DayCollection form.
		// Only the scope class differs.
		return new JAXBElement<>(_DayCollectionRange_QNAME, DayRange.class, DayCollection.Exclude.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://dbai.tuwien.ac.at/proj/arte/GES", name = "WeekDay", scope = DayCollection.Exclude.class)
	public JAXBElement<String> createDayCollectionExcludeWeekDay(String value) {
		// The scope class is DayCollection.Exclude, not DayCollection. Passing the outer class
		// would make an excluded weekday read as an included one.
		return new JAXBElement<>(_DayCollectionWeekDay_QNAME, String.class, DayCollection.Exclude.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link WeightedTimePoint }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://dbai.tuwien.ac.at/proj/arte/GES", name = "Max", scope = Contracts.Contract.ShiftStartTimes.class)
	public JAXBElement<WeightedTimePoint> createContractsContractShiftStartTimesMax(WeightedTimePoint value) {
		// Inside ShiftStartTimes, Max and Min hold a WeightedTimePoint. ShiftLengths uses
		// WeightedTimeSpan for the same names.
		return new JAXBElement<>(_MatchMax_QNAME, WeightedTimePoint.class, Contracts.Contract.ShiftStartTimes.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link WeightedTimePoint }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://dbai.tuwien.ac.at/proj/arte/GES", name = "Min", scope = Contracts.Contract.ShiftStartTimes.class)
	public JAXBElement<WeightedTimePoint> createContractsContractShiftStartTimesMin(WeightedTimePoint value) {
		// Min under ShiftStartTimes shares its QName with every other Min. The scope class
		// ShiftStartTimes is what selects this declaration.
		return new JAXBElement<>(_MatchMin_QNAME, WeightedTimePoint.class, Contracts.Contract.ShiftStartTimes.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link WorkloadType }
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://dbai.tuwien.ac.at/proj/arte/GES", name = "Workload", scope = Contracts.Contract.class)
	public JAXBElement<WorkloadType> createContractsContractWorkload(WorkloadType value) {
		// Workload is the only Contract child typed WorkloadType.
		return new JAXBElement<>(_ContractsContractWorkload_QNAME, WorkloadType.class, Contracts.Contract.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link WeightedTimeSpan }
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://dbai.tuwien.ac.at/proj/arte/GES", name = "MinRestTime", scope = Contracts.Contract.class)
	public JAXBElement<WeightedTimeSpan> createContractsContractMinRestTime(WeightedTimeSpan value) {
		// MinRestTime and MinWeekRestTime are both spans under Contract. Their QNames must not be
		// interchanged, because the value types alone cannot tell them apart.
		return new JAXBElement<>(_ContractsContractMinRestTime_QNAME, WeightedTimeSpan.class, Contracts.Contract.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link WeightedTimeSpan }
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://dbai.tuwien.ac.at/proj/arte/GES", name = "MinWeekRestTime", scope = Contracts.Contract.class)
	public JAXBElement<WeightedTimeSpan> createContractsContractMinWeekRestTime(WeightedTimeSpan value) {
		// This shares its value type with MinRestTime. The QName alone marks the weekly rest
		// bound.
		return new JAXBElement<>(_ContractsContractMinWeekRestTime_QNAME, WeightedTimeSpan.class, Contracts.Contract.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link Contracts.Contract.ShiftStartTimes }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://dbai.tuwien.ac.at/proj/arte/GES", name = "ShiftStartTimes", scope = Contracts.Contract.class)
	public JAXBElement<Contracts.Contract.ShiftStartTimes> createContractsContractShiftStartTimes(Contracts.Contract.ShiftStartTimes value) {
		// ShiftStartTimes is itself a wrapped element, and its content class has scoped Max and
		// Min declarations of its own. A contract's start-time limits are therefore reached
		// through two levels of JAXBElement.
		return new JAXBElement<>(_ContractsContractShiftStartTimes_QNAME, Contracts.Contract.ShiftStartTimes.class, Contracts.Contract.class,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link Contracts.Contract.ShiftLengths }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://dbai.tuwien.ac.at/proj/arte/GES", name = "ShiftLengths", scope = Contracts.Contract.class)
	public JAXBElement<Contracts.Contract.ShiftLengths> createContractsContractShiftLengths(Contracts.Contract.ShiftLengths value) {
		// The contract-level ShiftLengths element wraps the content class whose own Max and Min
		// are declared further down.
		return new JAXBElement<>(_ContractsContractShiftLengths_QNAME, Contracts.Contract.ShiftLengths.class, Contracts.Contract.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link Contracts.Contract.TaskLengths }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://dbai.tuwien.ac.at/proj/arte/GES", name = "TaskLengths", scope = Contracts.Contract.class)
	public JAXBElement<Contracts.Contract.TaskLengths> createContractsContractTaskLengths(Contracts.Contract.TaskLengths value) {
		// TaskLengths follows the same two-level layout as ShiftLengths: this wrapper, then scoped
		// Max and Min spans inside.
		return new JAXBElement<>(_ContractsContractTaskLengths_QNAME, Contracts.Contract.TaskLengths.class, Contracts.Contract.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link Contracts.Contract.ShiftEndTimes }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://dbai.tuwien.ac.at/proj/arte/GES", name = "ShiftEndTimes", scope = Contracts.Contract.class)
	public JAXBElement<Contracts.Contract.ShiftEndTimes> createContractsContractShiftEndTimes(Contracts.Contract.ShiftEndTimes value) {
		// ShiftEndTimes is the time-point counterpart of ShiftStartTimes at contract level.
		return new JAXBElement<>(_ContractsContractShiftEndTimes_QNAME, Contracts.Contract.ShiftEndTimes.class, Contracts.Contract.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link WeightedTimePoint }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://dbai.tuwien.ac.at/proj/arte/GES", name = "MinStartTime", scope = ShiftTypes.ShiftType.class)
	public JAXBElement<WeightedTimePoint> createShiftTypesShiftTypeMinStartTime(WeightedTimePoint value) {
		// ShiftType start and end bounds are WeightedTimePoint values, while its length bounds are
		// WeightedTimeSpan values.
		return new JAXBElement<>(_ShiftTypesShiftTypeMinStartTime_QNAME, WeightedTimePoint.class, ShiftTypes.ShiftType.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link WeightedTimeSpan }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://dbai.tuwien.ac.at/proj/arte/GES", name = "MaxLength", scope = ShiftTypes.ShiftType.class)
	public JAXBElement<WeightedTimeSpan> createShiftTypesShiftTypeMaxLength(WeightedTimeSpan value) {
		// MaxLength is a span. Its constant is also passed by the BreakType factories.
		return new JAXBElement<>(_ShiftTypesShiftTypeMaxLength_QNAME, WeightedTimeSpan.class, ShiftTypes.ShiftType.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link WeightedTimePoint }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://dbai.tuwien.ac.at/proj/arte/GES", name = "MaxEndTime", scope = ShiftTypes.ShiftType.class)
	public JAXBElement<WeightedTimePoint> createShiftTypesShiftTypeMaxEndTime(WeightedTimePoint value) {
		return new JAXBElement<>(_ShiftTypesShiftTypeMaxEndTime_QNAME, WeightedTimePoint.class, ShiftTypes.ShiftType.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link WeightedTimeSpan }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://dbai.tuwien.ac.at/proj/arte/GES", name = "MinLength", scope = ShiftTypes.ShiftType.class)
	public JAXBElement<WeightedTimeSpan> createShiftTypesShiftTypeMinLength(WeightedTimeSpan value) {
		// MinLength is a span, shared by name with BreakType.
		return new JAXBElement<>(_ShiftTypesShiftTypeMinLength_QNAME, WeightedTimeSpan.class, ShiftTypes.ShiftType.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link WeightedTimePoint }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://dbai.tuwien.ac.at/proj/arte/GES", name = "MinEndTime", scope = ShiftTypes.ShiftType.class)
	public JAXBElement<WeightedTimePoint> createShiftTypesShiftTypeMinEndTime(WeightedTimePoint value) {
		return new JAXBElement<>(_ShiftTypesShiftTypeMinEndTime_QNAME, WeightedTimePoint.class, ShiftTypes.ShiftType.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link WeightedTimePoint }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://dbai.tuwien.ac.at/proj/arte/GES", name = "MaxStartTime", scope = ShiftTypes.ShiftType.class)
	public JAXBElement<WeightedTimePoint> createShiftTypesShiftTypeMaxStartTime(WeightedTimePoint value) {
		return new JAXBElement<>(_ShiftTypesShiftTypeMaxStartTime_QNAME, WeightedTimePoint.class, ShiftTypes.ShiftType.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link WeekendSequenceCount }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://dbai.tuwien.ac.at/proj/arte/GES", name = "WeekendSequence", scope = Contracts.Contract.PatternConstraints.class)
	public JAXBElement<WeekendSequenceCount> createContractsContractPatternConstraintsWeekendSequence(WeekendSequenceCount value) {
		// WeekendSequence and WeekendCount both carry a WeekendSequenceCount within
		// PatternConstraints. The QName is what decides which constraint the value stands for.
		return new JAXBElement<>(_ContractsContractPatternConstraintsWeekendSequence_QNAME, WeekendSequenceCount.class,
				Contracts.Contract.PatternConstraints.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link Match }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://dbai.tuwien.ac.at/proj/arte/GES", name = "MatchConstraint", scope = Contracts.Contract.PatternConstraints.class)
	public JAXBElement<Match> createContractsContractPatternConstraintsMatchConstraint(Match value) {
		// MatchConstraint wraps a Match, whose own Max, Min and Pattern children are scoped to
		// Match.
		return new JAXBElement<>(_ContractsContractPatternConstraintsMatchConstraint_QNAME, Match.class, Contracts.Contract.PatternConstraints.class,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link ForbiddenSequence }
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://dbai.tuwien.ac.at/proj/arte/GES", name = "ForbiddenSequence", scope = Contracts.Contract.PatternConstraints.class)
	public JAXBElement<ForbiddenSequence> createContractsContractPatternConstraintsForbiddenSequence(ForbiddenSequence value) {
		// ForbiddenSequence as a constraint is wrapped here. Its step elements are then scoped to
		// ForbiddenSequence itself.
		return new JAXBElement<>(_ContractsContractPatternConstraintsForbiddenSequence_QNAME, ForbiddenSequence.class,
				Contracts.Contract.PatternConstraints.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link SequenceCount }
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://dbai.tuwien.ac.at/proj/arte/GES", name = "CountConstraint", scope = Contracts.Contract.PatternConstraints.class)
	public JAXBElement<SequenceCount> createContractsContractPatternConstraintsCountConstraint(SequenceCount value) {
		// CountConstraint and SequenceConstraint both carry a SequenceCount. Choosing the wrong
		// constant here silently swaps the constraint kind.
		return new JAXBElement<>(_ContractsContractPatternConstraintsCountConstraint_QNAME, SequenceCount.class,
				Contracts.Contract.PatternConstraints.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link IdenticalSequence }
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://dbai.tuwien.ac.at/proj/arte/GES", name = "IdenticalSequence", scope = Contracts.Contract.PatternConstraints.class)
	public JAXBElement<IdenticalSequence> createContractsContractPatternConstraintsIdenticalSequence(IdenticalSequence value) {
		// IdenticalSequence as a constraint is wrapped here. Its Max and Min are declared
		// separately under the IdenticalSequence scope.
		return new JAXBElement<>(_ContractsContractPatternConstraintsIdenticalSequence_QNAME, IdenticalSequence.class,
				Contracts.Contract.PatternConstraints.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link WeekendSequenceCount }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://dbai.tuwien.ac.at/proj/arte/GES", name = "WeekendCount", scope = Contracts.Contract.PatternConstraints.class)
	public JAXBElement<WeekendSequenceCount> createContractsContractPatternConstraintsWeekendCount(WeekendSequenceCount value) {
		// This has the same value type and scope as the WeekendSequence factory. Only this QName
		// separates the two.
		return new JAXBElement<>(_ContractsContractPatternConstraintsWeekendCount_QNAME, WeekendSequenceCount.class,
				Contracts.Contract.PatternConstraints.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link SequenceCount }
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://dbai.tuwien.ac.at/proj/arte/GES", name = "SequenceConstraint", scope = Contracts.Contract.PatternConstraints.class)
	public JAXBElement<SequenceCount> createContractsContractPatternConstraintsSequenceConstraint(SequenceCount value) {
		// SequenceConstraint shares type and scope with CountConstraint, so the QName is the only
		// difference.
		return new JAXBElement<>(_ContractsContractPatternConstraintsSequenceConstraint_QNAME, SequenceCount.class,
				Contracts.Contract.PatternConstraints.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link AnyOrNoShift }
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://dbai.tuwien.ac.at/proj/arte/GES", name = "AnyOrNoShift", scope = ForbiddenSequence.class)
	public JAXBElement<AnyOrNoShift> createForbiddenSequenceAnyOrNoShift(AnyOrNoShift value) {
		// ForbiddenSequence declares the same step elements as Pattern and passes Pattern's QName
		// constants. Only the scope class separates the two sets.
		return new JAXBElement<>(_PatternAnyOrNoShift_QNAME, AnyOrNoShift.class, ForbiddenSequence.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://dbai.tuwien.ac.at/proj/arte/GES", name = "ShiftTypes", scope = ForbiddenSequence.class)
	public JAXBElement<String> createForbiddenSequenceShiftTypes(String value) {
		// As in Pattern, ShiftTypes and NotShiftTypes are both strings here, and the QName alone
		// carries the meaning.
		return new JAXBElement<>(_PatternShiftTypes_QNAME, String.class, ForbiddenSequence.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://dbai.tuwien.ac.at/proj/arte/GES", name = "NotShiftTypes", scope = ForbiddenSequence.class)
	public JAXBElement<String> createForbiddenSequenceNotShiftTypes(String value) {
		return new JAXBElement<>(_PatternNotShiftTypes_QNAME, String.class, ForbiddenSequence.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link NoShift }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://dbai.tuwien.ac.at/proj/arte/GES", name = "NoShift", scope = ForbiddenSequence.class)
	public JAXBElement<NoShift> createForbiddenSequenceNoShift(NoShift value) {
		// NoShift and AnyShift within ForbiddenSequence reuse Pattern's constants. Their value
		// classes are the same shared NoShift and AnyShift types.
		return new JAXBElement<>(_PatternNoShift_QNAME, NoShift.class, ForbiddenSequence.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link AnyShift }
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://dbai.tuwien.ac.at/proj/arte/GES", name = "AnyShift", scope = ForbiddenSequence.class)
	public JAXBElement<AnyShift> createForbiddenSequenceAnyShift(AnyShift value) {
		return new JAXBElement<>(_PatternAnyShift_QNAME, AnyShift.class, ForbiddenSequence.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link WeightedIntSkill }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://dbai.tuwien.ac.at/proj/arte/GES", name = "Max", scope = CoverRequirements.class)
	public JAXBElement<WeightedIntSkill> createCoverRequirementsMax(WeightedIntSkill value) {
		// Under CoverRequirements, Max and Min carry a WeightedIntSkill. This differs from every
		// other Max/Min scope, so the declared type cannot be copied from a neighbouring factory.
		return new JAXBElement<>(_MatchMax_QNAME, WeightedIntSkill.class, CoverRequirements.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link WeightedIntSkill }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://dbai.tuwien.ac.at/proj/arte/GES", name = "Min", scope = CoverRequirements.class)
	public JAXBElement<WeightedIntSkill> createCoverRequirementsMin(WeightedIntSkill value) {
		return new JAXBElement<>(_MatchMin_QNAME, WeightedIntSkill.class, CoverRequirements.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link WeightedTimeSpan }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://dbai.tuwien.ac.at/proj/arte/GES", name = "Max", scope = Contracts.Contract.ShiftLengths.class)
	public JAXBElement<WeightedTimeSpan> createContractsContractShiftLengthsMax(WeightedTimeSpan value) {
		// Within ShiftLengths, Max and Min are spans (WeightedTimeSpan), unlike the start and end
		// time limits.
		return new JAXBElement<>(_MatchMax_QNAME, WeightedTimeSpan.class, Contracts.Contract.ShiftLengths.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link WeightedTimeSpan }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://dbai.tuwien.ac.at/proj/arte/GES", name = "Min", scope = Contracts.Contract.ShiftLengths.class)
	public JAXBElement<WeightedTimeSpan> createContractsContractShiftLengthsMin(WeightedTimeSpan value) {
		// Min for ShiftLengths has the same value type as Min for TaskLengths. Only the scope
		// class differs.
		return new JAXBElement<>(_MatchMin_QNAME, WeightedTimeSpan.class, Contracts.Contract.ShiftLengths.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link WeightedInteger }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://dbai.tuwien.ac.at/proj/arte/GES", name = "Max", scope = GlobalShiftConstraints.ShiftInstances.class)
	public JAXBElement<WeightedInteger> createGlobalShiftConstraintsShiftInstancesMax(WeightedInteger value) {
		// ShiftInstances bounds are integer counts.
		return new JAXBElement<>(_MatchMax_QNAME, WeightedInteger.class, GlobalShiftConstraints.ShiftInstances.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link WeightedInteger }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://dbai.tuwien.ac.at/proj/arte/GES", name = "Min", scope = GlobalShiftConstraints.ShiftInstances.class)
	public JAXBElement<WeightedInteger> createGlobalShiftConstraintsShiftInstancesMin(WeightedInteger value) {
		return new JAXBElement<>(_MatchMin_QNAME, WeightedInteger.class, GlobalShiftConstraints.ShiftInstances.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link WeightedTimePoint }
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://dbai.tuwien.ac.at/proj/arte/GES", name = "End", scope = TaskCover.class)
	public JAXBElement<WeightedTimePoint> createTaskCoverEnd(WeightedTimePoint value) {
		// Under TaskCover, Start and End are time points.
		return new JAXBElement<>(_TaskCoverEnd_QNAME, WeightedTimePoint.class, TaskCover.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link WeightedTimePoint }
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://dbai.tuwien.ac.at/proj/arte/GES", name = "Start", scope = TaskCover.class)
	public JAXBElement<WeightedTimePoint> createTaskCoverStart(WeightedTimePoint value) {
		// Start has the same type as End, so only the QName tells them apart.
		return new JAXBElement<>(_TaskCoverStart_QNAME, WeightedTimePoint.class, TaskCover.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link WeightedInteger }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://dbai.tuwien.ac.at/proj/arte/GES", name = "Max", scope = IdenticalSequence.class)
	public JAXBElement<WeightedInteger> createIdenticalSequenceMax(WeightedInteger value) {
		// Max under IdenticalSequence is a WeightedInteger, like the sequence-count scopes.
		return new JAXBElement<>(_MatchMax_QNAME, WeightedInteger.class, IdenticalSequence.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link WeightedInteger }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://dbai.tuwien.ac.at/proj/arte/GES", name = "Min", scope = IdenticalSequence.class)
	public JAXBElement<WeightedInteger> createIdenticalSequenceMin(WeightedInteger value) {
		return new JAXBElement<>(_MatchMin_QNAME, WeightedInteger.class, IdenticalSequence.class, value);
	}

	/**
	 * Elements ending in Shift take a WeightedTimeSpan. MinStart, MaxStart, MinEnd and MaxEnd take
	 * a WeightedTimePoint. The declared type passed to the wrapper must follow the same split as
	 * the method signature.
	 */
	@XmlElementDecl(namespace = "http://dbai.tuwien.ac.at/proj/arte/GES", name = "MaxEndShift", scope = BreakTypes.BreakType.class)
	public JAXBElement<WeightedTimeSpan> createBreakTypesBreakTypeMaxEndShift(WeightedTimeSpan value) {
		// MaxEndShift is a span, not a point in time. Its declared type has to stay
		// WeightedTimeSpan, or the value is unmarshalled into the wrong class.
		return new JAXBElement<>(_BreakTypesBreakTypeMaxEndShift_QNAME, WeightedTimeSpan.class, BreakTypes.BreakType.class, value);
	}
	
	@XmlElementDecl(namespace = "http://dbai.tuwien.ac.at/proj/arte/GES", name = "MinStartShift", scope = BreakTypes.BreakType.class)
	public JAXBElement<WeightedTimeSpan> createBreakTypesBreakTypeMinStartShift(WeightedTimeSpan value) {
		// MinStartShift is a span, matching the other Shift-suffixed bounds.
		return new JAXBElement<>(_BreakTypesBreakTypeMinStartShift_QNAME, WeightedTimeSpan.class, BreakTypes.BreakType.class, value);
	}
	
	/**
	 * MaxStart is a time point, unlike MaxStartShift below. Keep the two declared types distinct.
	 */
	@XmlElementDecl(namespace = "http://dbai.tuwien.ac.at/proj/arte/GES", name = "MaxStart", scope = BreakTypes.BreakType.class)
	public JAXBElement<WeightedTimePoint> createBreakTypesBreakTypeMaxStart(WeightedTimePoint value) {
		return new JAXBElement<>(_BreakTypesBreakTypeMaxStart_QNAME, WeightedTimePoint.class, BreakTypes.BreakType.class, value);
	}
	
	@XmlElementDecl(namespace = "http://dbai.tuwien.ac.at/proj/arte/GES", name = "MaxWorkBefore", scope = BreakTypes.BreakType.class)
	public JAXBElement<String> createBreakTypesBreakTypeMaxWorkBefore(String value) {
		// The work-before and work-after bounds are carried as raw strings. No parsing, unit
		// handling or range check happens in this factory, so callers see exactly the text from
		// the document.
		return new JAXBElement<>(_BreakTypesBreakTypeMaxWorkBefore_QNAME, String.class, BreakTypes.BreakType.class, value);
	}
	
	@XmlElementDecl(namespace = "http://dbai.tuwien.ac.at/proj/arte/GES", name = "MinEnd", scope = BreakTypes.BreakType.class)
	public JAXBElement<WeightedTimePoint> createBreakTypesBreakTypeMinEnd(WeightedTimePoint value) {
		// MinEnd is a time point, like MinStart, MaxStart and MaxEnd.
		return new JAXBElement<>(_BreakTypesBreakTypeMinEnd_QNAME, WeightedTimePoint.class, BreakTypes.BreakType.class, value);
	}
	
	@XmlElementDecl(namespace = "http://dbai.tuwien.ac.at/proj/arte/GES", name = "MinWorkAfter", scope = BreakTypes.BreakType.class)
	public JAXBElement<String> createBreakTypesBreakTypeMinWorkAfter(String value) {
		// MinWorkAfter is a string, like MaxWorkBefore. Its meaning depends entirely on the code
		// that later reads the value.
		return new JAXBElement<>(_BreakTypesBreakTypeMinWorkAfter_QNAME, String.class, BreakTypes.BreakType.class, value);
	}
	
	@XmlElementDecl(namespace = "http://dbai.tuwien.ac.at/proj/arte/GES", name = "MinStart", scope = BreakTypes.BreakType.class)
	public JAXBElement<WeightedTimePoint> createBreakTypesBreakTypeMinStart(WeightedTimePoint value) {
		// MinStart is a time point, paired with MaxStart above.
		return new JAXBElement<>(_BreakTypesBreakTypeMinStart_QNAME, WeightedTimePoint.class, BreakTypes.BreakType.class, value);
	}
	
	@XmlElementDecl(namespace = "http://dbai.tuwien.ac.at/proj/arte/GES", name = "MaxStartShift", scope = BreakTypes.BreakType.class)
	public JAXBElement<WeightedTimeSpan> createBreakTypesBreakTypeMaxStartShift(WeightedTimeSpan value) {
		// MaxStartShift is a span, paired with MinStartShift.
		return new JAXBElement<>(_BreakTypesBreakTypeMaxStartShift_QNAME, WeightedTimeSpan.class, BreakTypes.BreakType.class, value);
	}
	
	@XmlElementDecl(namespace = "http://dbai.tuwien.ac.at/proj/arte/GES", name = "MinEndShift", scope = BreakTypes.BreakType.class)
	public JAXBElement<WeightedTimeSpan> createBreakTypesBreakTypeMinEndShift(WeightedTimeSpan value) {
		// MinEndShift is a span, paired with MaxEndShift.
		return new JAXBElement<>(_BreakTypesBreakTypeMinEndShift_QNAME, WeightedTimeSpan.class, BreakTypes.BreakType.class, value);
	}
	
	@XmlElementDecl(namespace = "http://dbai.tuwien.ac.at/proj/arte/GES", name = "MaxWorkAfter", scope = BreakTypes.BreakType.class)
	public JAXBElement<String> createBreakTypesBreakTypeMaxWorkAfter(String value) {
		// MaxWorkAfter keeps the String type shared by all four work-before and work-after
		// elements of BreakType.
		return new JAXBElement<>(_BreakTypesBreakTypeMaxWorkAfter_QNAME, String.class, BreakTypes.BreakType.class, value);
	}
	
	@XmlElementDecl(namespace = "http://dbai.tuwien.ac.at/proj/arte/GES", name = "MinWorkBefore", scope = BreakTypes.BreakType.class)
	public JAXBElement<String> createBreakTypesBreakTypeMinWorkBefore(String value) {
		// MinWorkBefore completes the four string-typed work bounds. Changing one of them to a
		// weighted type means changing the declared type in both the method signature and this
		// call.
		return new JAXBElement<>(_BreakTypesBreakTypeMinWorkBefore_QNAME, String.class, BreakTypes.BreakType.class, value);
	}
	
	@XmlElementDecl(namespace = "http://dbai.tuwien.ac.at/proj/arte/GES", name = "MaxLength", scope = BreakTypes.BreakType.class)
	public JAXBElement<WeightedTimeSpan> createBreakTypesBreakTypeMaxLength(WeightedTimeSpan value) {
		// BreakType reuses the MaxLength constant declared for ShiftType. The annotation and the
		// scope class name BreakType, which keeps this declaration apart from the shift one.
		return new JAXBElement<>(_ShiftTypesShiftTypeMaxLength_QNAME, WeightedTimeSpan.class, BreakTypes.BreakType.class, value);
	}
	
	@XmlElementDecl(namespace = "http://dbai.tuwien.ac.at/proj/arte/GES", name = "MinLength", scope = BreakTypes.BreakType.class)
	public JAXBElement<WeightedTimeSpan> createBreakTypesBreakTypeMinLength(WeightedTimeSpan value) {
		// MinLength is shared with ShiftType in the same way as MaxLength. The scope class is what
		// ties it to BreakType.
		return new JAXBElement<>(_ShiftTypesShiftTypeMinLength_QNAME, WeightedTimeSpan.class, BreakTypes.BreakType.class, value);
	}
	
	@XmlElementDecl(namespace = "http://dbai.tuwien.ac.at/proj/arte/GES", name = "MaxEnd", scope = BreakTypes.BreakType.class)
	public JAXBElement<WeightedTimePoint> createBreakTypesBreakTypeMaxEnd(WeightedTimePoint value) {
		// MaxEnd is a time point, the upper partner of MinEnd.
		return new JAXBElement<>(_BreakTypesBreakTypeMaxEnd_QNAME, WeightedTimePoint.class, BreakTypes.BreakType.class, value);
	}
	
	@XmlElementDecl(namespace = "http://dbai.tuwien.ac.at/proj/arte/GES", name = "WorkLength", scope = BreakTypes.BreakType.class)
	public JAXBElement<Double> createBreakTypesBreakTypeWorkLength(Double value) {
		// Double is boxed because a JAXBElement value must be a reference type. A null value is
		// accepted and makes the wrapper report itself as nil.
		return new JAXBElement<>(_BreakTypesBreakTypeWorkLength_QNAME, Double.class, BreakTypes.BreakType.class, value);
	}

}
