/*
 * Simulates an alternating Turing machine given entirely as data: an input tape, a
 * TransitionFunction, a map from state number to a type letter, an initial state and a worktape
 * length C. One runtime state drives every step. It reads the simulated state from the Worktape,
 * accepts on 'A' and rejects on 'R'. On 'F' or 'E' it asks delta for all moves and adds one
 * successor tape per move; the two branches differ only in the third ResultTuple flag. compute
 * builds the ATMcyclic once and reuses it with each new Inputtape.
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
import java.util.Map;

public class AlternatingTuringMachine {
	private ATM<Inputtape, Worktape> atm;

	public class Worktape implements InterfaceWorktape<Inputtape> {
		/**
		 * The cursors index inputtape and worktape, activeState is the simulated machine's state
		 * rather than the runtime id, and first records that the blank fill is still pending.
		 */
		public char[] worktape;
		public int inputCursor;
		public int workCursor;
		public int activeState;
		public boolean first;

		private Worktape() {
		}

		private Worktape(Worktape worktape) {
			this.activeState = worktape.activeState;
			this.first = worktape.first;
			this.inputCursor = worktape.inputCursor;
			this.workCursor = worktape.workCursor;
			// The array is cloned so that successors created in the same step never share cells;
			// the remaining fields are primitives and are copied by value.
			this.worktape = worktape.worktape.clone();
		}

		public void reset(Inputtape atmInputtape) {
			// A fresh array of C cells holds the default zero char until the first compute step
			// fills it with 'b'.
			this.worktape = new char[atmInputtape.C];
			this.inputCursor = 0;
			this.workCursor = 0;
			this.activeState = atmInputtape.initialState;
			this.first = true;
		}

		public Worktape clone() {
			return new Worktape(this);
		}

		@Override
		public boolean equals(Object o) {
			if (o == null) {
				return false;
			}
			if (!o.getClass().equals(this.getClass())) {
				return false;
			}
			Worktape tape2 = (Worktape) o;
			if (this.activeState != tape2.activeState) {
				return false;
			}
			if (this.first != tape2.first) {
				return false;
			}
			if (this.inputCursor != tape2.inputCursor) {
				return false;
			}
			if (this.workCursor != tape2.workCursor) {
				return false;
			}
			if (this.worktape == null) {
				if (tape2.worktape != null)
					return false;
			} else if (!Arrays.equals(this.worktape, tape2.worktape)) {
				return false;
			}
			return true;
		}

		@Override
		public int hashCode() {
			final int prime = 31;
			int result = 1;
			// Every field that equals compares feeds into the hash, the tape contents through
			// Arrays.hashCode, so equal tapes always hash alike.
			result = prime * result + Integer.valueOf(activeState).hashCode();
			result = prime * result + Boolean.valueOf(first).hashCode();
			result = prime * result + Integer.valueOf(inputCursor).hashCode();
			result = prime * result + Integer.valueOf(workCursor).hashCode();
			result = prime * result + Arrays.hashCode(worktape);
			return result;
		}

		/**
		 * The worktape contents are not included in the text.
		 */
		public String toString() {
			StringBuffer ausgabe = new StringBuffer();
			ausgabe.append("activeState=(" + Integer.valueOf(activeState).toString() + "); ");
			ausgabe.append("first=(" + Boolean.valueOf(first).toString() + "); ");
			ausgabe.append("inputCursor=(" + Integer.valueOf(inputCursor).toString() + "); ");
			ausgabe.append("workCursor=(" + Integer.valueOf(workCursor).toString() + "); ");
			return ausgabe.toString();
		}
	}

	private class alternatingTuringMachine extends State<Inputtape, Worktape> {

		public ResultTuple<Worktape> compute(Worktape atmWorktape) {
			// fill the worktape with blanks on the first step
			if (atmWorktape.first) {
				Arrays.fill(atmWorktape.worktape, 'b');
				atmWorktape.first = false;
			}
			// atmInputtape is inherited from State and holds the current input. Every reachable
			// state number needs an entry in stateType; otherwise get returns null and the equals
			// call throws a NullPointerException.
			if (atmInputtape.stateType.get(atmWorktape.activeState).equals('A')) {
				return ResultTuple.ACCEPT;
			} else if (atmInputtape.stateType.get(atmWorktape.activeState).equals('R')) {
				return ResultTuple.REJECT;
			} else if (atmInputtape.stateType.get(atmWorktape.activeState).equals('F')) {
				// Same as the 'E' branch below except that the third flag is true.
				ResultTuple<Worktape> atmResultTuple = new ResultTuple<Worktape>(false, false, true);
				Worktape atmWorktape2 = atmWorktape.clone();

				// delta receives the symbols under both heads and the current state. Each Output
				// then rewrites the work cell under the head, sets the new state and shifts each
				// cursor by its offset; for example, workCursor 3 with offset -1 becomes 2. The
				// cursors have to stay inside both arrays, or the next step's indexing throws.
				for (TransitionFunction.Output outputTuple : atmInputtape.delta.compute(
						atmInputtape.inputtape[atmWorktape.inputCursor],
						atmWorktape.worktape[atmWorktape.workCursor],
						atmWorktape.activeState)) {
					atmWorktape.worktape[atmWorktape.workCursor] = outputTuple.workSymbol;
					atmWorktape.activeState = outputTuple.newState;
					atmWorktape.inputCursor += outputTuple.inputCursor;
					atmWorktape.workCursor += outputTuple.workCursor;
					atmResultTuple.add((byte) 0, atmWorktape);
					// Restarting from a clone of the saved copy makes each move apply to the
					// configuration as it was before this step.
					atmWorktape = atmWorktape2.clone();
				}

				return atmResultTuple;
			} else if (atmInputtape.stateType.get(atmWorktape.activeState).equals('E')) {
				ResultTuple<Worktape> atmResultTuple = new ResultTuple<Worktape>(false, false, false);
				Worktape atmWorktape2 = atmWorktape.clone();

				for (TransitionFunction.Output outputTuple : atmInputtape.delta.compute(
						atmInputtape.inputtape[atmWorktape.inputCursor],
						atmWorktape.worktape[atmWorktape.workCursor],
						atmWorktape.activeState)) {
					atmWorktape.worktape[atmWorktape.workCursor] = outputTuple.workSymbol;
					atmWorktape.activeState = outputTuple.newState;
					atmWorktape.inputCursor += outputTuple.inputCursor;
					atmWorktape.workCursor += outputTuple.workCursor;
					atmResultTuple.add((byte) 0, atmWorktape);
					atmWorktape = atmWorktape2.clone();
				}

				return atmResultTuple;
			} else {
				// Any other type letter rejects.
				return ResultTuple.REJECT;
			}
		}
	}

	public class Inputtape {
		char[] inputtape;
		TransitionFunction delta;
		Map<Integer, Character> stateType;
		int initialState;
		int C;

		private Inputtape(char[] inputtape, TransitionFunction delta, Map<Integer, Character> stateType, int initialState, int C) {
			this.inputtape = inputtape;
			this.delta = delta;
			this.stateType = stateType;
			this.initialState = initialState;
			this.C = C;
		}
	}

	/**
	 * Runs the alternating Turing machine given by delta and stateType on the
	 * input tape, using a worktape of length C.
	 * 
	 * @param inputtape
	 * @param delta
	 * @param stateType
	 * @param initialState
	 * @param C
	 * @return true if the machine accepts
	 */
	public boolean compute(char[] inputtape, TransitionFunction delta, Map<Integer, Character> stateType, int initialState, int C) {
		Inputtape atmInput = new Inputtape(inputtape, delta, stateType, initialState, C);

		if (this.atm == null) {
			Worktape atmWork = new Worktape();
			Map<Byte, State<Inputtape, Worktape>> atmStates = new HashMap<Byte, State<Inputtape, Worktape>>();
			// Only id 0 exists and every successor is added under 0 again, so all branching of the
			// simulated machine runs through activeState.
			atmStates.put((byte) 0, new alternatingTuringMachine());
			this.atm = new ATMcyclic<Inputtape, Worktape>(atmStates, atmWork, (byte) 0);
		}
		return this.atm.compute(atmInput);
	}

	/**
	 * @return the computation tree of the last call of compute
	 */
	public ComputationTree<Worktape> getComputationTree() {
		ComputationTree<Worktape> cT = this.atm.getComputationTree();
		cT.setName("AlternatingTuringMachine");
		cT.setStateIdToName((byte) 0, "alternatingTuringMachine");
		cT.setNameToStateId("alternatingTuringMachine", (byte) 0);
		return cT;
	}
}
