/*
 * Stores a nondeterministic transition relation in which each key of input symbol, work symbol and
 * state maps to a set of outputs. Each output holds a new work symbol, a new state and two cursor
 * values. addRule builds these sets and merges rules whose keys are equal, and compute looks a key
 * up, so rules must be added before compute is called.
 */
package at.ac.tuwien.dbai.alternation.examples;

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

		@Override
		public int hashCode()
		{
			final int PRIME = 31;
			// Worked example: Input('a', 'b', 0) gives 31*1+97 = 128, then 31*128+0 = 3968, then
			// 31*3968+98 = 123106.
			int result = 1;
			result = PRIME * result + inputSymbol;
			result = PRIME * result + state;
			result = PRIME * result + workSymbol;
			return result;
		}

		@Override
		public boolean equals(Object obj)
		{
			if (this == obj)
				return true;
			if (obj == null)
				return false;
			if (getClass() != obj.getClass())
				return false;
			final Input other = (Input) obj;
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

		public Output(char workSymbol, int newState, int inputCursor, int workCursor)
		{
			this.workSymbol = workSymbol;
			this.newState = newState;
			this.inputCursor = inputCursor;
			this.workCursor = workCursor;
		}

		@Override
		public int hashCode()
		{
			final int PRIME = 31;
			int result = 1;
			result = PRIME * result + inputCursor;
			result = PRIME * result + newState;
			result = PRIME * result + workCursor;
			result = PRIME * result + workSymbol;
			return result;
		}

		@Override
		public boolean equals(Object obj)
		{
			if (this == obj)
				return true;
			if (obj == null)
				return false;
			if (getClass() != obj.getClass())
				return false;
			final Output other = (Output) obj;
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

	/**
	 * Outputs are kept in a HashSet, so adding an output equal in all four fields to one already
	 * stored leaves the set unchanged.
	 */
	Map<Input, Set<Output>> function = new HashMap<Input, Set<Output>>();

	public void addRule(char inputSymbol, char workSymbol, int state, char newWorkSymbol, int newState,
	        int inputCursor, int workCursor)
	{
		Input input = new Input(inputSymbol, workSymbol, state);
		Output output = new Output(newWorkSymbol, newState, inputCursor, workCursor);
		if (function.containsKey(input))
			function.get(input).add(output);
		else
		{
			function.put(input, new HashSet<Output>());
			function.get(input).add(output);
		}
	}

	public Set<Output> compute(char inputSymbol, char workSymbol, int state)
	{
		Input input = new Input(inputSymbol, workSymbol, state);
		// Returns the stored set itself when a rule exists, so changes to that set alter the
		// function; an unknown key yields a new empty set that is not stored.
		if (function.containsKey(input))
			return function.get(input);
		else
			return new HashSet<TransitionFunction.Output>();
	}
}
