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
 * Game OF Graph, given a move-to-winning state whoever moves to a winning
 * vertex wins. A graph representing a game board together with a starting
 * vertex is given and the question is, if a player moving first can guarantee
 * to win the game.
 *
 */
public class GGAtm {
	/**
	 * Built on the first compute call and reused afterwards.
	 */
	private ATM<Inputtape, Worktape> atm;

	// begin state declarations
	private class ExistsState extends State<Inputtape, Worktape> {

		/**
		 * The player moving first is to move here. A winning position at this point was reached by
		 * the opponent's move, so it rejects. A winning start node also rejects.
		 */
		@Override
		public ResultTuple<Worktape> compute(Worktape atmWorktape) {
			// exists child of current node -> existential node

			if (atmWorktape.position.getObject().winning) {
				// position winning
				return ResultTuple.REJECT;
			}
			// The third flag is false, which marks an existential node: one good move suffices.
			ResultTuple<Worktape> atmResultTuple = new ResultTuple<Worktape>(false, false, false);
			// Each move starts from this unchanged snapshot. The tape given to add is replaced by
			// a fresh clone, not modified.
			Worktape atmWorktape2 = atmWorktape.clone();

			for (Graph.Node<GraphGame.Position> position : atmWorktape.position.getChildren()) {
				atmWorktape.position = position;
				atmResultTuple.add((byte) 1, atmWorktape);
				// reassign clone
				atmWorktape = atmWorktape2.clone();
			}

			return atmResultTuple;
		}
	}

	private class ForallState extends State<Inputtape, Worktape> {

		@Override
		public ResultTuple<Worktape> compute(Worktape atmWorktape) {

			// Here the position was reached by the first player's move, so a winning vertex
			// accepts.
			if (atmWorktape.position.getObject().winning) {
				// position is winning
				return ResultTuple.ACCEPT;
			}
			// todo alternatives evaluation if a vertex does not have successors

			// all children of current node -> universal node
			ResultTuple<Worktape> atmResultTuple = new ResultTuple<Worktape>(false, false, true);
			Worktape atmWorktape2 = atmWorktape.clone();

			// Every opponent move goes to state 0. A position without children yields a universal
			// tuple with no successors.
			for (Graph.Node<GraphGame.Position> position : atmWorktape.position.getChildren()) {
				atmWorktape.position = position;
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

		/** Current position on game board */
		public Graph.Node<GraphGame.Position> position;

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
			this.position = worktape.position;
		}

		@Override
		public void reset(Inputtape atmInputtape) {
			position = null;
			// Every run starts at startNode.
			position = atmInputtape.startNode;
		}

		@Override
		public Worktape clone() {
			return new Worktape(this);
		}

		/**
		 * Equality uses only position, matching hashCode.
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
			if (this.position == null) {
				if (tape2.position != null) {
					return false;
				}
			} else if (!this.position.equals(tape2.position)) {
				return false;
			}

			return true;
		}

		@Override
		public int hashCode() {
			final int prime = 31;
			int result = 1;
			result = prime * result + ((position == null) ? 0 : position.hashCode());
			return result;
		}

		@Override
		public String toString() {
			StringBuffer ausgabe = new StringBuffer();

			if (this.position == null) {
				ausgabe.append("position=null; ");
			} else {
				ausgabe.append("position=(" + this.position.toString() + "); ");
			}

			return ausgabe.toString();
		}

	}

	public class Inputtape {
		Graph.Node<GraphGame.Position> startNode;
		Graph<GraphGame.Position> gameBoard;

		private Inputtape(Graph.Node<GraphGame.Position> startNode, Graph<GraphGame.Position> gameBoard) {
			this.startNode = startNode;
			this.gameBoard = gameBoard;
		}
	};

	public boolean compute(Graph.Node<GraphGame.Position> startNode, Graph<GraphGame.Position> gameBoard) {

		// configure ATM and run it

		Inputtape atmInput = new Inputtape(startNode, gameBoard);

		if (atm == null) {
			// configure ATM and run it
			Worktape atmWork = new Worktape();
			Map<Byte, State<Inputtape, Worktape>> atmStates = new HashMap<Byte, State<Inputtape, Worktape>>();
			// State 0 (ExistsState) is the start, so the first move is existential. These ids must
			// match the add calls and getComputationTree.
			atmStates.put((byte) 0, new ExistsState());
			atmStates.put((byte) 1, new ForallState());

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
		cT.setName("GGAtm");
		cT.setStateIdToName((byte) 0, "ExistsState");
		cT.setNameToStateId("ExistsState", (byte) 0);
		cT.setStateIdToName((byte) 1, "ForallState");
		cT.setNameToStateId("ForallState", (byte) 1);

		return cT;
	}
}
