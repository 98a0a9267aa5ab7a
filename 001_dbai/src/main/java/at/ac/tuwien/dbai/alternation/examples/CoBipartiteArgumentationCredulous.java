package at.ac.tuwien.dbai.alternation.examples;

import at.ac.tuwien.dbai.alternation.runtime.ATM;
import at.ac.tuwien.dbai.alternation.runtime.ATMcyclic;
import at.ac.tuwien.dbai.alternation.runtime.ComputationTree;
import at.ac.tuwien.dbai.alternation.runtime.InterfaceWorktape;
import at.ac.tuwien.dbai.alternation.runtime.ResultTuple;
import at.ac.tuwien.dbai.alternation.runtime.State;

import java.util.HashMap;
import java.util.Map;

/**
 * Argumentation problem.
 * 
 * Given bipartite graph representing argumentation framework determine whether
 * there is a subset S with x in S which is admissible, returns true more
 * precisely CoNP and thus can be nondeterministically tested for unsat
 *
 */
public class CoBipartiteArgumentationCredulous {

	/**
	 * Built on the first compute call and reused by later calls with the same states and worktape
	 * prototype.
	 */
	private ATM<Inputtape, Worktape> atm;

	// begin state declarations
	private class ExistsAttacker extends State<Inputtape, Worktape> {

		/**
		 * The third flag is false, which marks this as the existential state. ForallDefenders
		 * passes true for its universal node.
		 */
		@Override
		public ResultTuple<Worktape> compute(Worktape atmWorktape) {
			// exists node from attackers of current node -> existential node
			ResultTuple<Worktape> atmResultTuple = new ResultTuple<Worktape>(false, false, false);
			// Snapshot taken before the loop so each successor starts from the unchanged tape.
			// After add, the variable is pointed at a fresh clone, so the tape handed to add is
			// not touched again here.
			Worktape atmWorktape2 = atmWorktape.clone();

			// Each attacker becomes a successor in state 1 (ForallDefenders). With no parents the
			// tuple gets no successors.
			for (BipartiteGraph.Node<Integer> attacker : atmWorktape.argument.getParents()) {
				atmWorktape.argument = attacker;
				atmResultTuple.add((byte) 1, atmWorktape);
				// reassign clone
				atmWorktape = atmWorktape2.clone();
			}
			return atmResultTuple;
		}
	}

	private class ForallDefenders extends State<Inputtape, Worktape> {

		@Override
		public ResultTuple<Worktape> compute(Worktape atmWorktape) {
			// all nodes from defenders -> universal node
			ResultTuple<Worktape> atmResultTuple = new ResultTuple<Worktape>(false, false, true);
			Worktape atmWorktape2 = atmWorktape.clone();

			// The parents of an attacker are its own attackers, so they defend the original
			// argument. Each becomes a successor in state 0.
			for (BipartiteGraph.Node<Integer> defender : atmWorktape.argument.getParents()) {
				atmWorktape.argument = defender;
				atmResultTuple.add((byte) 0, atmWorktape);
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

		/** Current argument */
		public BipartiteGraph.Node<Integer> argument;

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
			this.argument = worktape.argument;
		}

		@Override
		public void reset(Inputtape atmInputtape) {
			argument = null;
			// Every run starts at the queried argument x.
			argument = atmInputtape.x;
		}

		@Override
		public Worktape clone() {
			return new Worktape(this);
		}

		/**
		 * Equality uses only argument, matching hashCode. Any added field has to go into both.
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
			if (this.argument == null) {
				if (tape2.argument != null) {
					return false;
				}
			} else if (!this.argument.equals(tape2.argument)) {
				return false;
			}

			return true;
		}

		@Override
		public int hashCode() {
			final int prime = 31;
			int result = 1;
			result = prime * result + ((argument == null) ? 0 : argument.hashCode());
			return result;
		}

		@Override
		public String toString() {
			StringBuffer ausgabe = new StringBuffer();

			if (this.argument == null) {
				ausgabe.append("argument=null; ");
			} else {
				ausgabe.append("argument=(" + this.argument.toString() + "); ");
			}

			return ausgabe.toString();
		}

	}

	public class Inputtape {
		BipartiteGraph.Node<Integer> x;
		BipartiteGraph<Integer> AF;

		private Inputtape(BipartiteGraph.Node<Integer> x, BipartiteGraph<Integer> AF) {
			this.x = x;
			this.AF = AF;
		}
	};

	public boolean compute(BipartiteGraph.Node<Integer> x, BipartiteGraph<Integer> AF) {

		// configure ATM and run it

		Inputtape atmInput = new Inputtape(x, AF);

		if (atm == null) {
			// configure ATM and run it
			Worktape atmWork = new Worktape();
			Map<Byte, State<Inputtape, Worktape>> atmStates = new HashMap<Byte, State<Inputtape, Worktape>>();
			// Ids must match the bytes passed to add in the states and the names set in
			// getComputationTree. 0 is the start state.
			atmStates.put((byte) 1, new ForallDefenders());
			atmStates.put((byte) 0, new ExistsAttacker());

			// we utilize the cyclic version, since the graph we consider may be
			// cyclic, too
			atm = new ATMcyclic<Inputtape, Worktape>(atmStates, atmWork, (byte) 0);
		}
		return atm.compute(atmInput);
	}

	/**
	 * Requires an earlier compute call; until then atm is null.
	 */
	public ComputationTree<Worktape> getComputationTree() {
		ComputationTree<Worktape> cT = atm.getComputationTree();
		cT.setName("CoBipartiteArgumentationCredulous");
		cT.setStateIdToName((byte) 1, "ForallDefenders");
		cT.setNameToStateId("ForallDefenders", (byte) 1);
		cT.setStateIdToName((byte) 0, "ExistsAttacker");
		cT.setNameToStateId("ExistsAttacker", (byte) 0);
		return cT;
	}
}
