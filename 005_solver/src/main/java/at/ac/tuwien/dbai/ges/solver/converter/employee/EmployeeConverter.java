/*
 * Builds the solver's employees, contracts, preferences and pairings from the schema employee list
 * and seeds the solution with fixed shifts. Regular employees get an Employee and an
 * EmployeeSchedule in context.solution. Variable employees get a VariableEmployee and a
 * VariableEmployeeConstraint instead. Each employee's contract list is closed over parent links by
 * looking up contractDefinition, so contracts must be converted first. Preferences and non-shift
 * pre-assignments become ShiftArrangementConstraints, while shift pre-assignments fill and fix
 * schedule days. Pairings are converted last.
 */
package at.ac.tuwien.dbai.ges.solver.converter.employee;

import at.ac.tuwien.dbai.ges.schema.AbstractEmployeeType;
import at.ac.tuwien.dbai.ges.schema.EmployeeList;
import at.ac.tuwien.dbai.ges.schema.EmployeePair;
import at.ac.tuwien.dbai.ges.schema.Employees;
import at.ac.tuwien.dbai.ges.schema.PreAssignments;
import at.ac.tuwien.dbai.ges.solver.constraint.employee.VariableEmployeeConstraint;
import at.ac.tuwien.dbai.ges.solver.constraint.hierarchy.ShiftArrangementConstraint;
import at.ac.tuwien.dbai.ges.solver.constraint.shift.ShiftPairConstraint;
import at.ac.tuwien.dbai.ges.solver.constraint.solver.OverlapConstraint;
import at.ac.tuwien.dbai.ges.solver.converter.ConversionContext;
import at.ac.tuwien.dbai.ges.solver.converter.ConversionException;
import at.ac.tuwien.dbai.ges.solver.converter.Converter;
import at.ac.tuwien.dbai.ges.solver.converter.DateTimeConverter;
import at.ac.tuwien.dbai.ges.solver.definition.AbstractEmployee;
import at.ac.tuwien.dbai.ges.solver.definition.Contract;
import at.ac.tuwien.dbai.ges.solver.definition.Employee;
import at.ac.tuwien.dbai.ges.solver.definition.EmployeeDefinition;
import at.ac.tuwien.dbai.ges.solver.definition.VariableEmployee;
import at.ac.tuwien.dbai.ges.solver.solution.EmployeeSchedule;
import at.ac.tuwien.dbai.ges.solver.solution.Shift;

import java.util.LinkedList;

import javax.xml.bind.JAXBElement;

/**
 * Converts the list of employees
 */
public class EmployeeConverter extends Converter<Employees, EmployeeDefinition> {

    public EmployeeConverter(ConversionContext context) {
        super(Employees.class, EmployeeDefinition.class, context);
    }


    @SuppressWarnings("unchecked")
    @Override
    public void convert(Employees source, EmployeeDefinition target) throws ConversionException {
        for (AbstractEmployeeType type : source.getEmployeeList().getEmployeeOrVariableEmployee()) {
            AbstractEmployee employee;
            // Only the exact class EmployeeList.Employee counts as a regular employee; every other
            // entry is handled as a variable employee.
            if (type.getClass().equals(EmployeeList.Employee.class)) {
                Employee e = new Employee();
                e.id = ((EmployeeList.Employee) type).getID();
                e.name = ((EmployeeList.Employee) type).getName();
                target.employees.put(e.id, e);
                employee = e;
                // Add employee schedule to solution
                OverlapConstraint overlap = new OverlapConstraint(context.instance);
                overlap.strategy = context.weight.convertHardInt(overlap);
                // The schedule spans the history plus the planning period; for example, a history
                // of 7 and a period length of 28 give 35 day slots.
                EmployeeSchedule schedule = new EmployeeSchedule(e.id,
                        context.instance.history + context.instance.periodLength, overlap);
                context.solution.addEmployeeSchedule(schedule);
            } else {
                EmployeeList.VariableEmployee var = (EmployeeList.VariableEmployee) type;
                VariableEmployee e = new VariableEmployee();
                e.id = var.getID();
                // Cost is optional; without it the VariableEmployee keeps its default.
                if (var.getCost() != null) {
                    e.cost = var.getCost();
                }
                target.varEmployees.put(e.id, e);
                // Variable employees get no schedule, so their pre-assigned shifts are not fixed
                // below.
                target.employeeConstraints.add(
                        context.provider.getConverter(EmployeeList.VariableEmployee.class, VariableEmployeeConstraint.class)
                                .createAndConvert(type));
                employee = e;
            }
            if (type.getContracts() != null) {
                employee.contracts.addAll(type.getContracts().getContract());
                // Worklist of contract ids whose parent links still need following, seeded with
                // the direct contracts.
                LinkedList<String> newContracts = new LinkedList<>(type.getContracts().getContract());

                // Adds parent contracts if parent exists (and is not already in the set)
                while (!newContracts.isEmpty()) {
                    // Every id must name a contract already in the contract definition.
                    Contract contract = context.instance.contractDefinition.contracts.get(newContracts.poll());
                    // Parents already present are skipped, so the loop ends even with shared
                    // ancestors or cyclic links. For example, contract A extending B, with B
                    // extending C, yields A, B and C; if C extended A, nothing more would be
                    // added.
                    if (contract.parent != null && !employee.contracts.contains(contract.parent)) {
                        employee.contracts.add(contract.parent);
                        newContracts.add(contract.parent);
                    }
                }
            }
            if (type.getPreferences() != null) {
                // The converter is chosen by each preference's runtime class.
                for (Object preference : type.getPreferences().getPenalizedTaskOrShiftOffRequestOrShiftOnRequest()) {
                    employee.preferences.add(
                            context.provider.getConverter((Class<Object>) preference.getClass(), ShiftArrangementConstraint.class)
                                    .createAndConvert(preference));
                }
            }
            if (type.getPreAssignments() != null) {
                for (Object assignment : type.getPreAssignments().getShiftOrNoShift()) {
                    if (assignment instanceof PreAssignments.Shift) {
                        PreAssignments.Shift s = (PreAssignments.Shift) assignment;
                        // Only pre-assignments of regular employees without an extend, or with "none"
                        // in any case, fix a shift. All others are skipped here.
                        if (employee instanceof Employee
                                && (s.getExtend() == null || s.getExtend().toLowerCase().equals("none"))) {
                            Shift shift = new Shift();
                            shift.type = s.getID();
                            // Without a start time the start stays unfixed for the solver; the end
                            // below works the same way.
                            if (s.getStartTime() != null) {
                                shift.start = DateTimeConverter.convertTimePoint(s.getStartTime());
                                shift.startFixed = true;
                            }
                            if (s.getEndTime() != null) {
                                shift.end = DateTimeConverter.convertTimePoint(s.getEndTime());
                                shift.endFixed = true;
                            }
                            // Maps the given day or date to an index into the schedule arrays,
                            // whose slot then holds this shift and is marked fixed.
                            int day = context.dateTime.convertDateOrDay(s.getDay());
                            context.solution.schedule.get(employee.id).shifts[day] = shift;
                            context.solution.schedule.get(employee.id).fixed[day] = true;
                        }
                    } else {
                        // Entries that are not shifts, such as no-shift entries, become preference
                        // constraints instead of fixing a slot.
                        employee.preferences.add(
                                context.provider.getConverter((Class<Object>) assignment.getClass(), ShiftArrangementConstraint.class)
                                        .createAndConvert(assignment));
                    }
                }
            }
        }
        // Pairings are optional and are read after all employees exist. Each pair or not-pair
        // element yields a shift pair constraint.
        if (source.getEmployeePairings() != null) {
            for (JAXBElement<EmployeePair> pair : source.getEmployeePairings().getPairOrNotPair()) {
                target.pairConstraints.add(
                        context.provider.getConverter(pair, ShiftPairConstraint.class)
                                .createAndConvert(pair.getValue()));
            }
        }
    }
}
