/*
 * Decides a two-player pebble game by giving two alternating states to an ATMcyclic runtime. A
 * position is the set of pebble names in Worktape.S. A move picks a rule (a, b, c) with a and b in
 * the set and c absent, and replaces a by c. State 0 (player1) emits only state-1 successors and
 * state 1 (player2) emits only state-0 ones, so turns alternate starting with player1. The goal
 * rejects when player1 finds it and accepts when player2 does, and a counter set in reset rejects
 * any branch that exceeds its move budget.
 */
package at.ac.tuwien.dbai.alternation.examples;

import at.ac.tuwien.dbai.alternation.runtime.ATM;
import at.ac.tuwien.dbai.alternation.runtime.ATMcyclic;
import at.ac.tuwien.dbai.alternation.runtime.ComputationTree;
import at.ac.tuwien.dbai.alternation.runtime.InterfaceWorktape;
import at.ac.tuwien.dbai.alternation.runtime.ResultTuple;
import at.ac.tuwien.dbai.alternation.runtime.State;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PEBBLE {
	
	private ATM<Inputtape, Worktape> atm;
	
	public class Worktape implements InterfaceWorktape<Inputtape> {
		public String[] S; // current set 
		public int counter; // counts how many moves are left
		
		private Worktape(){
		}

		private Worktape(Worktape worktape) {
			this.counter = worktape.counter;
			// Cloning S keeps successor tapes from sharing one array, since the states sort and
			// overwrite S in place.
			this.S = worktape.S.clone();
		}

		public void reset(Inputtape atmInputtape) {
			S = atmInputtape.startSet.clone();
			// Move budget: with 5 pebbles and a 3-element start set this is 5^3 = 125. Each move
			// lowers it by one, so a branch is rejected once a state sees it below zero, after 126
			// moves.
			counter = (int) Math.pow(atmInputtape.pebbles.size(), atmInputtape.startSet.length);
		}

		public Worktape clone() {
			return new Worktape(this);
		}

		@Override
		public boolean equals(Object o) {
			if (o == null)
				return false;
			if (!o.getClass().equals(this.getClass()))
				return false;

			Worktape tape2 = (Worktape) o;
			if (this.counter != tape2.counter)
				return false;
			if (S == null) {
				if (tape2.S != null)
					return false;
			} else if (!Arrays.equals(S, tape2.S))
				return false;			
			return true;
		}

		@Override
		public int hashCode() {
			final int prime = 31;
			int result = 1;
			result = prime * result + Integer.valueOf(counter).hashCode();
			result = prime * result + Arrays.hashCode(S);
			return result;
		}

		public String toString() {
			StringBuffer ausgabe = new StringBuffer();
			ausgabe.append("counter=(" + Integer.valueOf(counter).toString() + "); ");
			return ausgabe.toString();
		}

		/**
		 * Both arguments are ignored: S stays null and counter 0 until reset fills them from an
		 * Inputtape.
		 */
		Worktape(Worktape worktape, Worktape worktape1) {
			this();
		}
	}

	private class player1 extends State<Inputtape, Worktape> {

		public ResultTuple<Worktape> compute(Worktape atmWorktape) {
			// binarySearch needs S sorted, and the sort is redone on entry because a move can
			// leave the array out of order, e.g. [0,1,2] with rule (0,1,3) becomes [3,1,2].
			Arrays.sort(atmWorktape.S);
			// Only player2 produces successors for this state, so a goal present here came from a
			// player2 move.
			if (Arrays.binarySearch(atmWorktape.S, atmInputtape.goal) >= 0)
				// REJECT means: stop and reject. (Not accept.)
				return ResultTuple.REJECT;
			if(atmWorktape.counter < 0)
				return ResultTuple.REJECT;

			ResultTuple<Worktape> atmResultTuple = new ResultTuple<Worktape>(false, false, false);
			// Sorted copy of the position; after each applied rule the tape is rebuilt from it, so
			// every rule is tested against the same sorted position.
			Worktape atmWorktape2 = atmWorktape.clone();
			//for all rules (a,b,c): a and b placed, c not placed
			for (List<String> rule : atmInputtape.rules) {
				if (Arrays.binarySearch(atmWorktape.S, rule.get(0)) >= 0 &&
					Arrays.binarySearch(atmWorktape.S, rule.get(1)) >= 0 &&
					Arrays.binarySearch(atmWorktape.S, rule.get(2)) < 0)	{
					atmWorktape.S[Arrays.binarySearch(atmWorktape.S, rule.get(0))] = rule.get(2);
					atmWorktape.counter --;
					atmResultTuple.add((byte) 1, atmWorktape);
					atmWorktape = atmWorktape2.clone();
				}
			}
			return atmResultTuple;
		}
	}

	private class player2 extends State<Inputtape, Worktape> {

		public ResultTuple<Worktape> compute(Worktape atmWorktape) {
			Arrays.sort(atmWorktape.S);
			if (Arrays.binarySearch(atmWorktape.S, atmInputtape.goal) >= 0)
				return ResultTuple.ACCEPT;
			if(atmWorktape.counter < 0)
				return ResultTuple.REJECT;

			ResultTuple<Worktape> atmResultTuple = new ResultTuple<Worktape>(false, false, true);
			Worktape atmWorktape2 = atmWorktape.clone();
			//for all rules (a,b,c): a and b placed, c not placed
			for (List<String> rule : atmInputtape.rules) {
				if (Arrays.binarySearch(atmWorktape.S, rule.get(0)) >= 0 &&
					Arrays.binarySearch(atmWorktape.S, rule.get(1)) >= 0 &&
					Arrays.binarySearch(atmWorktape.S, rule.get(2)) < 0)	{
					atmWorktape.S[Arrays.binarySearch(atmWorktape.S, rule.get(0))] = rule.get(2);
					atmWorktape.counter --;
					atmResultTuple.add((byte) 0, atmWorktape);
					atmWorktape = atmWorktape2.clone();
				}
			}
			return atmResultTuple;
		}
	}

	public class Inputtape {
		Set<String> pebbles;
		Set<List<String>> rules;
		String goal;
		String[] startSet;
		
		private Inputtape(Set<String> pebbles, Set<List<String>> rules, String goal, String[] startSet) {
			this.pebbles = pebbles;
			this.rules = rules;
			this.goal = goal;
			this.startSet = startSet;
		}
	}

	/**
	 * Main-Method and Interface to the outside world
	 */
	public boolean compute(Set<String> pebbles, Set<List<String>> rules, String goal, String[] startSet) {

		Inputtape atmInput = new Inputtape(pebbles, rules, goal, startSet);

		// ATM anlegen und statischer WorkingTape anlegen
		if (atm == null) {
			Worktape atmWork = new Worktape(null, null);
			Map<Byte, State<Inputtape, Worktape>> atmStates = new HashMap<Byte, State<Inputtape, Worktape>>();
			atmStates.put((byte) 0, new player1());
			atmStates.put((byte) 1, new player2());
			atm = new ATMcyclic<Inputtape, Worktape>(atmStates, atmWork, (byte) 0);
		}

		return atm.compute(atmInput);
	}

	/**
	 * Valid only after compute has created atm; the ids named here must match the keys of the
	 * state map.
	 */
	public ComputationTree<Worktape> getComputationTree(){
		ComputationTree<Worktape> cT = atm.getComputationTree();
		cT.setName("PEBBLE");
		cT.setStateIdToName((byte) 0, "player1");
		cT.setNameToStateId("player1", (byte) 0);
		cT.setStateIdToName((byte) 1, "player2");
		cT.setNameToStateId("player2", (byte) 1);
		return cT;
	}

}
