/*
 * Runs a radius-1 automaton over a fifteen-cell row for 30 steps and asks whether cell 10 can end
 * as '0', printing the answer and the size of the computation tree.
 */
package at.ac.tuwien.dbai.alternation.examples;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class OneDimensionalCellularAutomataTest {

	private static void addRule(Map<List<Character>, Character> rphi, List<Character> oldstates, char newstate){
		rphi.put(oldstates, newstate);
	}

	/**
	 * Stores left, centre and right as a three-element list key, the order ForallState reads by
	 * index; a repeated neighbourhood replaces the earlier rule.
	 */
	private static void addSimpleRule(Map<List<Character>, Character> rphi,char left,char oldstate,char right, char newstate){
		List<Character> oldstates = new ArrayList<Character>();
		oldstates.add(Character.valueOf(left));
		oldstates.add(Character.valueOf(oldstate));
		oldstates.add(Character.valueOf(right));
		addRule(rphi, oldstates,newstate);
	}

	private static void addLiteral(Map<Character, Set<Set<Character>>> rules, char head){
		if(!rules.containsKey(head)) rules.put(head, new HashSet<Set<Character>>());
	}

	public static void main(String[] args) {
		char[] cells={'1','1','0','1','1','0','1','0','1','1','0','1','1','1','1'};
		int cell=10;
		char finalstate='0';
		int T=30;
		Byte r= 1;
		Map<List<Character>,Character> rphi = new HashMap<List<Character>, Character>();
		addSimpleRule(rphi,'0','0','0','0');
		addSimpleRule(rphi,'0','0','1','0');
		addSimpleRule(rphi,'0','1','0','0');
		addSimpleRule(rphi,'0','1','1','1');
		addSimpleRule(rphi,'1','0','0','0');
		addSimpleRule(rphi,'1','0','1','1');
		addSimpleRule(rphi,'1','1','0','1');
		addSimpleRule(rphi,'1','1','1','0');
		// Rules with 'b' cover neighbourhoods that reach past either end: starting at cell 10,
		// positions over 30 steps range from -20 to 40, well outside indices 0 to 14.
		addSimpleRule(rphi,'b','0','0','0');
		addSimpleRule(rphi,'b','0','1','0');
		addSimpleRule(rphi,'b','1','0','0');
		addSimpleRule(rphi,'b','1','1','1');
		addSimpleRule(rphi,'0','0','b','0');
		addSimpleRule(rphi,'1','0','b','0');
		addSimpleRule(rphi,'0','1','b','0');
		addSimpleRule(rphi,'1','1','b','1');
		// Every rule that produces 'b' has centre 'b', so a 'b' tape keeps 'b' at its own position
		// at each earlier step, matching ExistsState's check outside the row at t 0.
		addSimpleRule(rphi,'b','b','0','b');
		addSimpleRule(rphi,'b','b','1','b');
		addSimpleRule(rphi,'0','b','b','b');
		addSimpleRule(rphi,'1','b','b','b');
		addSimpleRule(rphi,'b','b','b','b');
		OneDimensionalCellularAutomata atm = new OneDimensionalCellularAutomata();
		System.out.println(atm.compute(cells, cell, finalstate, T, r, rphi));
		System.out.println("#ComputationNodes: "+atm.getComputationTree().size());
		atm.getComputationTree();
	}

}
