/*
 * A skill inclusion graph in which each skill lists the skills it includes, each with a penalty; a
 * null penalty is read as 0.
 */
package at.ac.tuwien.dbai.ges.solver.definition;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;

public class SkillDefinition {

	public static class Included {
		public final String skill;
		public final double penalty;

		public Included(String skill, Double penalty) {
			this.skill = skill;
			this.penalty = penalty == null ? 0 : penalty;
		}
	}

	public Map<String, List<Included>> skills = new HashMap<>();

	/**
	 * Computes the cheapest penalty from base to each reachable skill, with base skills at 0. A
	 * skill is queued again whenever its penalty drops, so the lowest sum wins. Example: A
	 * includes B at 1 and C at 5, and B includes C at 1, so C ends at 2.
	 */
	public Map<String, Double> getSkillMap(Collection<String> base) {

		Map<String, Double> skillMap = new HashMap<>();
		base.forEach(i -> skillMap.put(i, 0.0));
		Queue<String> queue = new LinkedList<>(base);
		while (!queue.isEmpty()) {
			String current = queue.poll();
			for (Included i : skills.getOrDefault(current, new ArrayList<>())) {
				double penalty = skillMap.get(current) + i.penalty;
				if (!skillMap.containsKey(i.skill) || penalty < skillMap.get(i.skill)) {
					skillMap.put(i.skill, penalty);
					queue.offer(i.skill);
				}
			}
		}
		return skillMap;
	}

}
