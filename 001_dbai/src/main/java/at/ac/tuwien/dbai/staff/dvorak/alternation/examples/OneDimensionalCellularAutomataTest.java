/*
 * Builds a table that maps each three-cell neighbourhood to the cell's next state, then passes it
 * to OneDimensionalCellularAutomata.compute together with a fifteen-cell row and four scalar
 * settings. It prints the returned result and the number of nodes in the computation tree. The
 * table is a HashMap keyed by three-element lists, so a lookup finds any list holding the same
 * characters in the same order.
 */
package at.ac.tuwien.dbai.staff.dvorak.alternation.examples;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class OneDimensionalCellularAutomataTest {

	/**
	 * Map.put replaces any earlier entry for the same neighbourhood, so a repeated key keeps only
	 * the last new state.
	 */
	private static void addRule(Map<List<Character>, Character> rphi,
			List<Character> oldstates, char newstate) {
		rphi.put(oldstates, newstate);
	}

	/**
	 * Packs left, centre and right into a fresh list in that order, so the key for ('1','0','b')
	 * differs from the key for ('b','0','1').
	 */
	private static void addSimpleRule(Map<List<Character>, Character> rphi,
			char left, char oldstate, char right, char newstate) {
		List<Character> oldstates = new ArrayList<Character>();
		oldstates.add(left);
		oldstates.add(oldstate);
		oldstates.add(right);
		addRule(rphi, oldstates, newstate);
	}

	/**
	 * Inserts an empty rule set for head only when none is present; an existing set under that key
	 * is left untouched.
	 */
	private static void addLiteral(Map<Character, Set<Set<Character>>> rules,
			char head) {
		if (!rules.containsKey(head))
			rules.put(head, new HashSet<Set<Character>>());
	}

	public static void main(String[] args) {
		char[] cells = {'1', '1', '0', '1', '1', '0', '1', '0', '1', '1', '0', '1', '1', '1', '1'};
		int cell = 10;
		char finalstate = '0';
		int T = 30;
		Byte r = 1;

		// The first eight rules cover every neighbourhood over '0' and '1'; the groups after them
		// add neighbourhoods that contain 'b' on the left, on the right or in the centre.
		Map<List<Character>, Character> rphi = new HashMap<List<Character>, Character>();
		addSimpleRule(rphi, '0', '0', '0', '0');
		addSimpleRule(rphi, '0', '0', '1', '0');
		addSimpleRule(rphi, '0', '1', '0', '0');
		addSimpleRule(rphi, '0', '1', '1', '1');
		addSimpleRule(rphi, '1', '0', '0', '0');
		addSimpleRule(rphi, '1', '0', '1', '1');
		addSimpleRule(rphi, '1', '1', '0', '1');
		addSimpleRule(rphi, '1', '1', '1', '0');

		addSimpleRule(rphi, 'b', '0', '0', '0');
		addSimpleRule(rphi, 'b', '0', '1', '0');
		addSimpleRule(rphi, 'b', '1', '0', '0');
		addSimpleRule(rphi, 'b', '1', '1', '1');

		addSimpleRule(rphi, '0', '0', 'b', '0');
		addSimpleRule(rphi, '1', '0', 'b', '0');
		addSimpleRule(rphi, '0', '1', 'b', '0');
		addSimpleRule(rphi, '1', '1', 'b', '1');

		// Every neighbourhood whose centre is 'b' maps back to 'b', so under this table a 'b' cell
		// never turns into '0' or '1'.
		addSimpleRule(rphi, 'b', 'b', '0', 'b');
		addSimpleRule(rphi, 'b', 'b', '1', 'b');

		addSimpleRule(rphi, '0', 'b', 'b', 'b');
		addSimpleRule(rphi, '1', 'b', 'b', 'b');

		addSimpleRule(rphi, 'b', 'b', 'b', 'b');
		
		OneDimensionalCellularAutomata atm = new OneDimensionalCellularAutomata();
		System.out.println(atm.compute(cells, cell, finalstate, T, r, rphi));
		System.out.println("#ComputationNodes: "
				+ atm.getComputationTree().size());
		atm.getComputationTree();
	}
}
