/*
 * Converts a whole scheduling horizon into an Instance by passing each section to the converter
 * that context.provider registers for its source and target types. The horizon and instance go
 * into the shared context first, because the General converter reads employee pre-assignments
 * through context.horizon. General runs before every other section, creating context.dateTime with
 * history set; tasks, shifts, breaks, skills and contracts follow, then employees, and demands
 * come last.
 */
package at.ac.tuwien.dbai.ges.solver.converter;

import at.ac.tuwien.dbai.ges.schema.Breaks;
import at.ac.tuwien.dbai.ges.schema.Contracts;
import at.ac.tuwien.dbai.ges.schema.Demands;
import at.ac.tuwien.dbai.ges.schema.Employees;
import at.ac.tuwien.dbai.ges.schema.General;
import at.ac.tuwien.dbai.ges.schema.SchedulingHorizon;
import at.ac.tuwien.dbai.ges.schema.Shifts;
import at.ac.tuwien.dbai.ges.schema.Skills;
import at.ac.tuwien.dbai.ges.schema.Tasks;
import at.ac.tuwien.dbai.ges.solver.definition.BreakDefinition;
import at.ac.tuwien.dbai.ges.solver.definition.ContractDefinition;
import at.ac.tuwien.dbai.ges.solver.definition.EmployeeDefinition;
import at.ac.tuwien.dbai.ges.solver.definition.Instance;
import at.ac.tuwien.dbai.ges.solver.definition.ShiftDefinition;
import at.ac.tuwien.dbai.ges.solver.definition.SkillDefinition;
import at.ac.tuwien.dbai.ges.solver.definition.TaskDefinition;

public class HorizonConverter extends Converter<SchedulingHorizon, Instance> {

	public HorizonConverter(ConversionContext context) {
		super(SchedulingHorizon.class, Instance.class, context);
	}

	@Override
	public void convert(SchedulingHorizon source, Instance target) throws ConversionException {
		context.horizon = source;
		context.instance = target;

		target.instanceId = source.getID();

		// Must come first: it creates context.dateTime and sets history before any later section
		// is converted.
		context.provider.getConverter(General.class, Instance.class).convert(source.getGeneral(), target);

		// Tasks, breaks, skills and contracts are optional and skipped when null; shifts,
		// employees and demands are always converted.
		if (source.getTasks() != null)
			context.provider.getConverter(Tasks.class, TaskDefinition.class)
					.convert(source.getTasks(), target.taskDefinition);
		context.provider.getConverter(Shifts.class, ShiftDefinition.class)
				.convert(source.getShifts(), target.shiftDefinition);
		if (source.getBreaks() != null)
			context.provider.getConverter(Breaks.class, BreakDefinition.class)
					.convert(source.getBreaks(), target.breakDefinition);
		if (source.getEmployees().getSkills() != null)
			context.provider.getConverter(Skills.class, SkillDefinition.class)
					.convert(source.getEmployees().getSkills(), target.skillDefinition);
		if (source.getEmployees().getContracts() != null)
			context.provider.getConverter(Contracts.class, ContractDefinition.class)
					.convert(source.getEmployees().getContracts(), target.contractDefinition);
		context.provider.getConverter(Employees.class, EmployeeDefinition.class)
				.convert(source.getEmployees(), target.employeeDefinition);
		// Runs only after both employees and contracts have been converted.
		target.employeeDefinition.updateSkillCache(target.contractDefinition);

		context.provider.getConverter(Demands.class, Instance.class)
				.convert(source.getDemands(), target);
	}
}
