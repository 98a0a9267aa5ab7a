/*
 * Keeps fixed and variable employees in two maps keyed by id, along with pair constraints and
 * employee-wide constraints, and exposes all of them as streams. Lookups by id try fixed employees
 * first.
 */
package at.ac.tuwien.dbai.ges.solver.definition;

import at.ac.tuwien.dbai.ges.solver.constraint.hierarchy.Constraint;
import at.ac.tuwien.dbai.ges.solver.constraint.hierarchy.EmployeeConstraint;
import at.ac.tuwien.dbai.ges.solver.constraint.hierarchy.ShiftArrangementConstraint;
import at.ac.tuwien.dbai.ges.solver.constraint.shift.ShiftPairConstraint;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

public class EmployeeDefinition {
	public Map<String, Employee> employees = new HashMap<>();
	public Map<String, VariableEmployee> varEmployees = new HashMap<>();

	public List<ShiftPairConstraint> pairConstraints = new ArrayList<>();
	public List<EmployeeConstraint> employeeConstraints = new ArrayList<>();

	/**
	 * If an id is in both maps, the variable employee is never returned; an unknown id gives null.
	 */
	public AbstractEmployee getEmployee(String id) {
		Employee employee = employees.get(id);
		return employee == null ? varEmployees.get(id) : employee;
	}

	/**
	 * Must run after contracts are assigned and before skills are read, for example by the shift
	 * demand lookup in Instance.
	 */
	public void updateSkillCache(ContractDefinition contractDefinition) {
		employees.values().forEach(i -> i.updateSkillCache(contractDefinition));
		varEmployees.values().forEach(i -> i.updateSkillCache(contractDefinition));
	}

	public Stream<EmployeeConstraint> getEmployeeConstraints() {
		return employeeConstraints.stream();
	}

	/**
	 * Pair constraints are appended for every employee. The id must be known, since getEmployee
	 * returns null otherwise.
	 */
	public Stream<ShiftArrangementConstraint> getShiftArrangementConstraints(String employee) {
		return Stream.concat(getEmployee(employee).preferences.stream(), pairConstraints.stream());
	}

	/**
	 * Gathers the preferences of employees of both kinds, then the pair constraints and the
	 * employee constraints, each list taken once.
	 */
	public Stream<Constraint> getConstraints() {
		return Stream.concat(
				Stream.concat(
						Stream.concat(employees.values().stream().flatMap(i -> i.preferences.stream()),
								varEmployees.values().stream().flatMap(i -> i.preferences.stream())),
						pairConstraints.stream()),
				employeeConstraints.stream());
	}
}
