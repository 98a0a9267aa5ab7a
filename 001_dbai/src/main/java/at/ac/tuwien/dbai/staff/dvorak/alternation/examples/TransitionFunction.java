/*
 * Stores a nondeterministic transition table. Each key of input symbol, work symbol and state maps
 * to a set of outputs, and each output gives a new work symbol, a new state and two cursor values.
 * addRule files one output under its key, and compute returns every output for a key. Both nested
 * classes define equals and hashCode over all of their fields, so keys match by value and an
 * identical output added twice is stored only once.
 */
package at.ac.tuwien.dbai.staff.dvorak.alternation.examples;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class TransitionFunction
{
	static class Input
	{
		char inputSymbol;
		char workSymbol;
		int state;
		public Input(char inputSymbol, char workSymbol, int state)
		{
			this.inputSymbol = inputSymbol;
			this.workSymbol = workSymbol;
			this.state = state;
		}
		/**
		 * Combines the fields with multiplier 31, matching the three fields that equals compares.
		 * For inputSymbol '0', state 0 and workSymbol '0' the steps give 31+48 = 79, then 79·31+0
		 * = 2449, then 2449·31+48 = 75967.
		 */
		@Override
		public int hashCode() {
			final int PRIME = 31;
			int result = 1;
			result = PRIME * result + inputSymbol;
			result = PRIME * result + state;
			result = PRIME * result + workSymbol;
			return result;
		}
		@Override
		public boolean equals(Object obj) {
			if (this == obj)
				return true;
			if (obj == null)
				return false;
			if (getClass() != obj.getClass())
				return false;
			Input other = (Input) obj;
			if (inputSymbol != other.inputSymbol)
				return false;
			if (state != other.state)
				return false;
			if (workSymbol != other.workSymbol)
				return false;
			return true;
		}

		
		
	}
	static class Output
	{
		char workSymbol;
		int newState;
		int inputCursor;
		int workCursor;
	

		public Output(char workSymbol, int newState, int inputCursor,
				int workCursor) {
			this.workSymbol = workSymbol;
			this.newState = newState;
			this.inputCursor = inputCursor;
			this.workCursor = workCursor;
		}


		@Override
		public int hashCode() {
			final int PRIME = 31;
			int result = 1;
			result = PRIME * result + inputCursor;
			result = PRIME * result + newState;
			result = PRIME * result + workCursor;
			result = PRIME * result + workSymbol;
			return result;
		}


		@Override
		public boolean equals(Object obj) {
			if (this == obj)
				return true;
			if (obj == null)
				return false;
			if (getClass() != obj.getClass())
				return false;
			Output other = (Output) obj;
			if (inputCursor != other.inputCursor)
				return false;
			if (newState != other.newState)
				return false;
			if (workCursor != other.workCursor)
				return false;
			if (workSymbol != other.workSymbol)
				return false;
			return true;
		}

		
		

		
		
	}
	
	Map<Input, Set<Output>> function;
	
	public TransitionFunction()
	{
		function = new HashMap<>();
	}
	
	public void addRule(char inputSymbol, char workSymbol, int state, char newWorkSymbol, int newState, int inputCursor, int workCursor)
	{
		Input input = new Input(inputSymbol, workSymbol, state);
		Output output = new Output(newWorkSymbol, newState, inputCursor, workCursor);
		// A key seen for the first time gets a new HashSet before the output is added, so each
		// key's set holds every distinct output registered for it.
		if (function.containsKey(input))
			function.get(input).add(output);
		else {
			function.put(input, new HashSet<Output>());
			function.get(input).add(output);
		}
	}
	
	/**
	 * For a known key this returns the stored set itself, so adding to it changes the table. An
	 * unknown key yields a fresh empty set that is not stored.
	 */
	public Set<Output> compute(char inputSymbol, char workSymbol, int state)
	{
		Input input = new Input(inputSymbol, workSymbol, state);
		if (function.containsKey(input))
			return function.get(input);
		else
			return new HashSet<Output>();
	}
}
