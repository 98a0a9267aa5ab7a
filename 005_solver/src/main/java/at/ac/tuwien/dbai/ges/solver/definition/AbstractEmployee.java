/*
 * Fields shared by fixed and variable employees: contract ids, preference constraints, and a skill
 * set derived from the contracts.
 */
package at.ac.tuwien.dbai.ges.solver.definition;

import at.ac.tuwien.dbai.ges.solver.constraint.hierarchy.ShiftArrangementConstraint;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class AbstractEmployee {
	public String id;
	public Set<String> contracts = new HashSet<>();
	public List<ShiftArrangementConstraint> preferences = new ArrayList<>();
	public Set<String> skills = new HashSet<>();

	/**
	 * Rebuilds skills as the union of the skill keys of all contracts in contracts, so it must run
	 * again after contracts change. Every id in contracts must be a key of
	 * contractDefinition.contracts.
	 */
	public void updateSkillCache(ContractDefinition contractDefinition) {
		skills.clear();
		contracts.forEach(i -> skills.addAll(contractDefinition.contracts.get(i).skills.keySet()));
	}
}
