/*
 * Builds a small propositional Horn program from facts and two-symbol rules, runs the Horn machine
 * on the goal 'g', and opens a MainFrame on the resulting computation tree. Rules are kept as a
 * map from a head symbol to a set of bodies, each body a set of symbols. HornFormatMath turns each
 * worktape into text for the "head" and "body" states.
 */
package at.ac.tuwien.dbai.alternation.gui.example;

import at.ac.tuwien.dbai.alternation.examples.Horn;
import at.ac.tuwien.dbai.alternation.examples.Horn.Inputtape;
import at.ac.tuwien.dbai.alternation.examples.Horn.Worktape;
import at.ac.tuwien.dbai.alternation.gui.DefaultFormat;
import at.ac.tuwien.dbai.alternation.gui.MainFrame;
import at.ac.tuwien.dbai.alternation.runtime.ComputationTree;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class HornTest {
	/**
	 * Both text methods accept only the state names "head" and "body" and throw a RuntimeException
	 * for any other, so a new state name in the machine needs a branch in each method.
	 */
	private static class HornFormatMath extends DefaultFormat<Inputtape, Worktape> {
		public HornFormatMath() {
			super();
		}
		@Override
		public String getLongInformation(Worktape tape, String state) {
			if (state.equals("head"))
				return new StringBuilder("Proof the literal: ").append(tape.head).toString();
			else if (state.equals("body"))
				return new StringBuilder("Proof the rule body:\n ").append(tape.body).toString();
			else
				throw new RuntimeException("Not a valid Horn state.");
		}
		@Override
		public String getShortInformation(Worktape tape, String state) {
			if (state.equals("head"))
				return new StringBuilder().append(tape.head).toString();
			else if (state.equals("body"))
				return tape.body.toString();
			else
				throw new RuntimeException("Not a valid Horn state.");
		}
	}
	
	/**
	 * Creates the body set for a head on first use. Because bodies sit in a HashSet, an equal body
	 * added twice is kept once, so the repeated rule for 'g' from 'b' and 'f' in main adds
	 * nothing.
	 */
	private static void addRule(Map<Character, Set<Set<Character>>> rules, char head, Set<Character> body) {
		if (rules.containsKey(head)) {
			rules.get(head).add(body);
		} else {
			rules.put(head, new HashSet<Set<Character>>());
			rules.get(head).add(body);
		}
	}
	
	/**
	 * If body1 equals body2, the body set holds a single symbol.
	 */
	private static void addBinaryRule(Map<Character, Set<Set<Character>>> rules, 
			char head, char body1, char body2) {
		Set<Character> body = new HashSet<Character>();
		body.add(body1); body.add(body2);
		addRule(rules, head, body);
	}
	
	/**
	 * Registers a head with an empty set of bodies, and leaves any bodies that are already stored
	 * untouched.
	 */
	private static void addLiteral(Map<Character, Set<Set<Character>>> rules, char head) {
		if (!rules.containsKey(head))
			rules.put(head, new HashSet<Set<Character>>());
	}
	
	public static void main(String args[]) {
		Set<Character> facts = new HashSet<Character>();
		Map<Character, Set<Set<Character>>> rules = new HashMap<Character, Set<Set<Character>>>();
		
		facts.add('a');
		facts.add('b');		

		char goal = 'g';
		
		addBinaryRule(rules, 'c','a','b');
		addBinaryRule(rules, 'e','a','c');
		addBinaryRule(rules, 'f','b','e');
		addBinaryRule(rules, 'g','b','f');
		addBinaryRule(rules, 'g','b','f');
		addBinaryRule(rules, 'g','d','a');
		addBinaryRule(rules, 'g','d','b');
		addBinaryRule(rules, 'g','d','c');
		addBinaryRule(rules, 'g','d','e');
		addBinaryRule(rules, 'g','d','f');
		addBinaryRule(rules, 'c','d','a');
		addBinaryRule(rules, 'e','d','a');
		addBinaryRule(rules, 'f','d','b');
		addBinaryRule(rules, 'f','d','e');
		// 'd' is neither a fact nor the head of any body, so every rule that uses 'd' hangs on a
		// symbol with no way to be derived.
		addLiteral(rules, 'd');
		addLiteral(rules, 'h'); 
		 
		Horn atm = new Horn();
		atm.compute(goal, rules, facts);
		ComputationTree<Worktape> cT = atm.getComputationTree();
		new MainFrame<Inputtape, Worktape>(cT, new HornFormatMath());
	}
}
