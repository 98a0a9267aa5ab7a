/*
 * Plays the same pebble game on an ATMcyclic runtime, but with no move budget: Worktape holds only
 * the set S, and equals and hashCode depend on S alone. player1 (state 0) and player2 (state 1)
 * each apply every usable rule (a, b, c), replacing a by c, and hand each result to the other
 * state. The goal rejects when found in player1's state and accepts in player2's. The runtime is
 * built on the first compute and reused afterwards.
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

public class PEBBLE2 {
	
	private ATM<Inputtape, Worktape> atm;
	
	public class Worktape implements InterfaceWorktape<Inputtape> {
		public String[] S; // current set 
		
		private Worktape(){
		}

		private Worktape(Worktape worktape) {
			this.S = worktape.S.clone();
		}

		public void reset(Inputtape atmInputtape) {
			S = atmInputtape.startSet.clone();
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
			result = prime * result + Arrays.hashCode(S);
			return result;
		}

		/**
		 * Returns an empty string, so printed tapes carry no position data.
		 */
		public String toString() {
			StringBuffer ausgabe = new StringBuffer();
			return ausgabe.toString();
		}

		/**
		 * Both arguments are ignored; S stays null until reset copies the input's start set.
		 */
		Worktape(Worktape worktape, Worktape worktape1) {
			this();
		}
	}

	private class player1 extends State<Inputtape, Worktape> {

		public ResultTuple<Worktape> compute(Worktape atmWorktape) {
			// Sorting must come before each binarySearch below, because the search result is
			// undefined on an unsorted array.
			Arrays.sort(atmWorktape.S);
			if (Arrays.binarySearch(atmWorktape.S, atmInputtape.goal) >= 0)
				// REJECT means: stop and reject. (Not accept.)
				return ResultTuple.REJECT;

			ResultTuple<Worktape> atmResultTuple = new ResultTuple<Worktape>(false, false, false);
			// Each applied rule edits the tape in place, so the tape is restored from this sorted
			// copy before the next rule is tried.
			Worktape atmWorktape2 = atmWorktape.clone();
			//for all rules (a,b,c): a and b placed, c not placed
			for (List<String> rule : atmInputtape.rules) {
				if (Arrays.binarySearch(atmWorktape.S, rule.get(0)) >= 0 &&
					Arrays.binarySearch(atmWorktape.S, rule.get(1)) >= 0 &&
					Arrays.binarySearch(atmWorktape.S, rule.get(2)) < 0)	{
					atmWorktape.S[Arrays.binarySearch(atmWorktape.S, rule.get(0))] = rule.get(2);
					// One successor per applicable rule, all for state 1; if no rule applies, the
					// tuple goes back empty.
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

			// Differs from player1's tuple only in the third flag; successors here return to state
			// 0.
			ResultTuple<Worktape> atmResultTuple = new ResultTuple<Worktape>(false, false, true);
			Worktape atmWorktape2 = atmWorktape.clone();
			//for all rules (a,b,c): a and b placed, c not placed
			for (List<String> rule : atmInputtape.rules) {
				if (Arrays.binarySearch(atmWorktape.S, rule.get(0)) >= 0 &&
					Arrays.binarySearch(atmWorktape.S, rule.get(1)) >= 0 &&
					Arrays.binarySearch(atmWorktape.S, rule.get(2)) < 0)	{
					atmWorktape.S[Arrays.binarySearch(atmWorktape.S, rule.get(0))] = rule.get(2);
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
			// Created once per instance; later calls reuse the same states and template tape with
			// a new Inputtape.
			Worktape atmWork = new Worktape(null, null);
			Map<Byte, State<Inputtape, Worktape>> atmStates = new HashMap<Byte, State<Inputtape, Worktape>>();
			atmStates.put((byte) 0, new player1());
			atmStates.put((byte) 1, new player2());
			atm = new ATMcyclic<Inputtape, Worktape>(atmStates, atmWork, (byte) 0);
		}

		return atm.compute(atmInput);
	}

	/**
	 * Must follow compute, since atm is null before it; the names map the state ids used in the
	 * state map.
	 */
	public ComputationTree<Worktape> getComputationTree(){
		ComputationTree<Worktape> cT = atm.getComputationTree();
		cT.setName("PEBBLE2");
		cT.setStateIdToName((byte) 0, "player1");
		cT.setNameToStateId("player1", (byte) 0);
		cT.setStateIdToName((byte) 1, "player2");
		cT.setNameToStateId("player2", (byte) 1);
		return cT;
	}

}
