package at.ac.tuwien.dbai.alternation.examples;

import at.ac.tuwien.dbai.alternation.runtime.ATM;
import at.ac.tuwien.dbai.alternation.runtime.ATMcyclic;
import at.ac.tuwien.dbai.alternation.runtime.ComputationTree;
import at.ac.tuwien.dbai.alternation.runtime.InterfaceWorktape;
import at.ac.tuwien.dbai.alternation.runtime.ResultTuple;
import at.ac.tuwien.dbai.alternation.runtime.State;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Given a horn formula in rule based form and a goal literal. The task is to
 * decide if the goal is a positive consequence of the given horn formula.
 *
 */
public class Horn {
	/**
	 * Built on the first compute call and reused afterwards.
	 */
	private ATM<Inputtape, Worktape> atm;

	// begin state declarations
	private class body extends State<Inputtape, Worktape> {

		/**
		 * Universal: every atom of the chosen body must be derivable. Each atom becomes the new
		 * head in state 0. An empty body adds no successors.
		 */
		@Override
		public ResultTuple<Worktape> compute(Worktape atmWorktape) {
			// all nodes from body -> universal node
			ResultTuple<Worktape> atmResultTuple = new ResultTuple<Worktape>(false, false, true);
			Worktape atmWorktape2 = atmWorktape.clone();

			for (Character body : atmWorktape.body) {
				atmWorktape.head = body;
				atmResultTuple.add((byte) 0, atmWorktape);
				// reassign clone
				atmWorktape = atmWorktape2.clone();
			}

			return atmResultTuple;
		}
	}

	private class head extends State<Inputtape, Worktape> {

		@Override
		public ResultTuple<Worktape> compute(Worktape atmWorktape) {
			// head is node from body -> existantial node
			if (atmWorktape.counter < 0) {
				// counter for recursion bound reached
				return ResultTuple.REJECT;
			}
			// Decremented before the fact check. Since equals includes counter, the same head at
			// different depths gives distinct configurations.
			atmWorktape.counter -= 1;
			// Facts are checked first, so an atom that is both a fact and a rule head accepts at
			// once.
			if (this.atmInputtape.facts.contains(atmWorktape.head)) {
				return ResultTuple.ACCEPT;
			}
			// Each head maps to its alternative bodies. Choosing one is the existential step.
			Set<Set<Character>> bodies = this.atmInputtape.rules.get(atmWorktape.head);
			if (bodies == null) {
				// neither a fact nor the head of any rule
				return ResultTuple.REJECT;
			}
			ResultTuple<Worktape> atmResultTuple = new ResultTuple<Worktape>(false, false, false);
			Worktape atmWorktape2 = atmWorktape.clone();
			// Each alternative body is tried in state 1 from the same snapshot.
			for (Set<Character> body : bodies) {
				atmWorktape.body = body;
				atmResultTuple.add((byte) 1, atmWorktape);
				// reassign clone
				atmWorktape = atmWorktape2.clone();
			}

			return atmResultTuple;
		}
	}

	// end state declarations

	/**
	 * This class defines the working tape for the ATM
	 * 
	 * 
	 */
	public class Worktape implements InterfaceWorktape<Inputtape> {

		/**
		 * Current studied rule body
		 */
		public Set<Character> body;
		/**
		 * Recursionbound counter
		 */

		public int counter;
		/**
		 * Current studied head
		 */
		public char head;

		/**
		 * Default constructor for the worktape, no values are set to allow
		 * cloning/copy constructor be used. Use Worktape.reset to set the tapes
		 * contents to initial values.
		 */
		private Worktape() {
		}

		/**
		 * Copy constructor
		 * 
		 * @param worktape
		 *           Worktape to be cloned
		 * 
		 */
		private Worktape(Worktape worktape) {
			this.counter = worktape.counter;
			this.head = worktape.head;
			this.body = worktape.body;
		}

		@Override
		public void reset(Inputtape atmInputtape) {
			body = null;
			head = atmInputtape.goal;
			// The number of distinct heads, not the number of rules.
			counter = atmInputtape.rules.keySet().size();
		}

		@Override
		public Worktape clone() {
			return new Worktape(this);
		}

		/**
		 * Compares body, counter and head, the same fields hashCode combines.
		 */
		@Override
		public boolean equals(Object o) {
			// check null
			if (o == null) {
				return false;
			}

			// check class
			if (!o.getClass().equals(this.getClass())) {
				return false;
			}

			Worktape tape2 = (Worktape) o;
			if (this.body == null) {
				if (tape2.body != null) {
					return false;
				}
			} else if (!this.body.equals(tape2.body)) {
				return false;
			}
			if (this.counter != tape2.counter) {
				return false;
			}
			if (this.head != tape2.head) {
				return false;
			}
			return true;
		}

		@Override
		public int hashCode() {
			final int prime = 31;
			int result = 1;
			result = prime * result + ((body == null) ? 0 : body.hashCode());
			result = prime * result + Integer.valueOf(counter).hashCode();
			result = prime * result + Character.valueOf(head).hashCode();
			return result;
		}

		@Override
		public String toString() {
			StringBuffer ausgabe = new StringBuffer();

			if (this.body == null) {
				ausgabe.append("body=null; ");
			} else {
				ausgabe.append("body=(" + this.body.toString() + "); ");
			}
			ausgabe.append("counter=(" + Integer.valueOf(this.counter).toString() + "); ");
			ausgabe.append("head=(" + Character.valueOf(this.head).toString() + "); ");
			return ausgabe.toString();
		}

	}

	public class Inputtape {
		char goal;
		Map<Character, Set<Set<Character>>> rules;
		Set<Character> facts;

		private Inputtape(char goal, Map<Character, Set<Set<Character>>> rules, Set<Character> facts) {
			this.goal = goal;
			this.rules = rules;
			this.facts = facts;
		}
	};

	public boolean compute(char goal, Map<Character, Set<Set<Character>>> rules, Set<Character> facts) {

		// configure ATM and run it

		Inputtape atmInput = new Inputtape(goal, rules, facts);

		if (atm == null) {
			// configure ATM and run it
			Worktape atmWork = new Worktape();
			Map<Byte, State<Inputtape, Worktape>> atmStates = new HashMap<Byte, State<Inputtape, Worktape>>();
			// State 0 (head) is the start. These ids must match the add calls and
			// getComputationTree.
			atmStates.put((byte) 1, new body());
			atmStates.put((byte) 0, new head());

			// we utilize the cyclic version, since the rules may be cyclic
			atm = new ATMcyclic<Inputtape, Worktape>(atmStates, atmWork, (byte) 0);
		}
		return atm.compute(atmInput);
	}

	/**
	 * Requires an earlier compute call; until then atm is null.
	 */
	public ComputationTree<Worktape> getComputationTree() {
		ComputationTree<Worktape> cT = atm.getComputationTree();
		cT.setName("Horn");
		cT.setStateIdToName((byte) 1, "body");
		cT.setNameToStateId("body", (byte) 1);
		cT.setStateIdToName((byte) 0, "head");
		cT.setNameToStateId("head", (byte) 0);
		return cT;
	}
}
