/*
 * Decides a two-player game on a graph of GraphGame positions by running an alternating machine
 * whose two states stand for the players. compute wraps the board and start node in an Inputtape
 * and, on its first call, builds an ATMcyclic from both states and one Worktape, which reset
 * points at the start node. Each state moves the single position field to every child of the
 * current node and hands that successor to the other player's id. getComputationTree labels both
 * ids in the tree of the last run.
 */
package at.ac.tuwien.dbai.alternation.examples;

import at.ac.tuwien.dbai.alternation.runtime.ATM;
import at.ac.tuwien.dbai.alternation.runtime.ATMcyclic;
import at.ac.tuwien.dbai.alternation.runtime.ComputationTree;
import at.ac.tuwien.dbai.alternation.runtime.InterfaceWorktape;
import at.ac.tuwien.dbai.alternation.runtime.ResultTuple;
import at.ac.tuwien.dbai.alternation.runtime.State;

import java.util.HashMap;
import java.util.Map;

public class AcyclicGeographic {
	private ATM<Inputtape, Worktape> atm;

	private class Player1 extends State<Inputtape, Worktape> {
		public ResultTuple<Worktape> compute(Worktape atmWorktape) {
			// Player1 is id 0 and emits every child under id 1 (Player2), while Player2 emits
			// under id 0, so the players alternate on each move; the third flag, false here and
			// true in Player2, is the only other difference.
			ResultTuple<Worktape> atmResultTuple = new ResultTuple<Worktape>(false, false, false);
			// atmWorktape2 keeps the untouched configuration; after each add the tape is replaced
			// by a fresh clone of it, so every child starts from the current position and the tape
			// just added is not changed again. A node without children adds nothing.
			Worktape atmWorktape2 = atmWorktape.clone();

			for (Graph.Node<GraphGame.Position> p : atmWorktape.position.getChildren()) {
				atmWorktape.position = p;
				atmResultTuple.add((byte) 1, atmWorktape);
				atmWorktape = atmWorktape2.clone();
			}

			return atmResultTuple;
		}
	}

	private class Player2 extends State<Inputtape, Worktape> {
		public ResultTuple<Worktape> compute(Worktape atmWorktape) {
			ResultTuple<Worktape> atmResultTuple = new ResultTuple<Worktape>(false, false, true);
			Worktape atmWorktape2 = atmWorktape.clone();

			for (Graph.Node<GraphGame.Position> p : atmWorktape.position.getChildren()) {
				atmWorktape.position = p;
				atmResultTuple.add((byte) 0, atmWorktape);
				atmWorktape = atmWorktape2.clone();
			}

			return atmResultTuple;
		}
	}

	public class Inputtape {
		Graph<GraphGame.Position> gameBoard;
		Graph.Node<GraphGame.Position> startNode;

		private Inputtape(Graph<GraphGame.Position> gameBoard, Graph.Node<GraphGame.Position> startNode) {
			this.gameBoard = gameBoard;
			this.startNode = startNode;
		}
	}

	public class Worktape implements InterfaceWorktape<Inputtape> {
		public Graph.Node<GraphGame.Position> position;

		private Worktape() {
		}

		private Worktape(Worktape worktape) {
			// Copies only the node reference; moves never change a node, they only point position
			// at another one.
			this.position = worktape.position;
		}

		public void reset(Inputtape atmInputtape) {
			this.position = null;
			this.position = atmInputtape.startNode;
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
			if (this.position == null) {
				if (tape2.position != null)
					return false;
			} else if (!this.position.equals(tape2.position)) {
				return false;
			}

			return true;
		}

		@Override
		public int hashCode() {
			final int prime = 31;
			int result = 1;
			// Gives 31 times 1 plus the node's hash, or exactly 31 for a null position, in line
			// with equals, which compares positions through Node.equals.
			result = prime * result + ((position == null) ? 0 : position.hashCode());
			return result;
		}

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

	/**
	 * Plays the game on gameBoard, with Player1 moving first from startNode.
	 * 
	 * @param gameBoard
	 * @param startNode
	 * @return true if Player1 has a winning strategy.
	 */
	public boolean compute(Graph<GraphGame.Position> gameBoard, Graph.Node<GraphGame.Position> startNode) {
		Inputtape atmInput = new Inputtape(gameBoard, startNode);

		// The machine is built once and kept; later calls reuse it with a new Inputtape.
		if (this.atm == null) {
			Worktape atmWork = new Worktape();
			Map<Byte, State<Inputtape, Worktape>> atmStates = new HashMap<Byte, State<Inputtape, Worktape>>();
			atmStates.put((byte) 1, new Player2());
			atmStates.put((byte) 0, new Player1());
			// The last argument, id 0, maps to Player1, so Player1 makes the first move.
			this.atm = new ATMcyclic<Inputtape, Worktape>(atmStates, atmWork, (byte) 0);
		}

		return this.atm.compute(atmInput);
	}

	/**
	 * @return the computation tree of the last call of compute
	 */
	public ComputationTree<Worktape> getComputationTree() {
		// Only valid after compute has run at least once, because atm stays null until then.
		ComputationTree<Worktape> cT = this.atm.getComputationTree();
		cT.setName("AcyclicGeographic");
		cT.setStateIdToName((byte) 1, "Player2");
		cT.setNameToStateId("Player2", (byte) 1);
		cT.setStateIdToName((byte) 0, "Player1");
		cT.setNameToStateId("Player1", (byte) 0);
		return cT;
	}
}
