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

/**
 * TicTacToe is a game for two players, X and O, who take turns marking the
 * spaces in a 3x3 grid. The player who succeeds in placing three respective
 * marks in a horizontal, vertical, or diagonal row wins the game.
 * 
 * The table is represented by a bytearray, every entry of the table can contain
 * the values: 0 = not filled 1 = X 2 = O
 */
public class TicTacToe {

	/**
	 * Built on the first compute call and reused; getComputationTree needs a prior compute call.
	 */
	private ATM<Inputtape, Worktape> atm;

	public class Worktape implements InterfaceWorktape<Inputtape> {
		/**
		 * Nine cells row by row, index = 3*row + col.
		 */
		public byte[] paper; // current board

		private Worktape() {
		}

		private Worktape(Worktape worktape) {
			this.paper = worktape.paper.clone();
		}

		@Override
		public void reset(Inputtape atmInputtape) {
			// Cloned so that moves never write into the caller's array.
			paper = atmInputtape.game.clone();
		}

		@Override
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
			if (paper == null) {
				if (tape2.paper != null)
					return false;
			} else if (!Arrays.equals(paper, tape2.paper))
				return false;
			return true;
		}

		@Override
		public int hashCode() {
			final int prime = 31;
			int result = 1;
			result = prime * result + Arrays.hashCode(paper);
			return result;
		}

		public String toString() {
			StringBuffer ausgabe = new StringBuffer();
			return ausgabe.toString();
		}

		Worktape(Worktape worktape, Worktape worktape1) {
			this();
		}
	}

	/**
	 * Runs after nought has moved. A nought line rejects; otherwise there is one successor per
	 * empty cell, each handed to noughtPlayer.
	 */
	private class crossPlayer extends State<Inputtape, Worktape> {
		@Override
		public ResultTuple<Worktape> compute(Worktape atmWorktape) {
			// Already there is a nought winner
			// bord [0][1][2]
			// bord [3][4][5]
			// bord [6][7][8]

			// Trivial combinations
			if (atmWorktape.paper[4] == 2) // Only if nought in the middle, the
											// center needs to be check
			{
				if (atmWorktape.paper[0] == 2 & atmWorktape.paper[8] == 2)
					return ResultTuple.REJECT;
				if (atmWorktape.paper[1] == 2 & atmWorktape.paper[7] == 2)
					return ResultTuple.REJECT;
				if (atmWorktape.paper[2] == 2 & atmWorktape.paper[6] == 2)
					return ResultTuple.REJECT;
				if (atmWorktape.paper[3] == 2 & atmWorktape.paper[5] == 2)
					return ResultTuple.REJECT;
			}

			// The four lines not through the center: top row, left column, right column and bottom
			// row. Together with the four center lines, all eight lines are covered.
			if (atmWorktape.paper[0] == 2 & atmWorktape.paper[1] == 2
					& atmWorktape.paper[2] == 2)
				return ResultTuple.REJECT;
			if (atmWorktape.paper[0] == 2 & atmWorktape.paper[3] == 2
					& atmWorktape.paper[6] == 2)
				return ResultTuple.REJECT;
			if (atmWorktape.paper[2] == 2 & atmWorktape.paper[5] == 2
					& atmWorktape.paper[8] == 2)
				return ResultTuple.REJECT;
			if (atmWorktape.paper[6] == 2 & atmWorktape.paper[7] == 2
					& atmWorktape.paper[8] == 2)
				return ResultTuple.REJECT;

			ResultTuple<Worktape> atmResultTuple = new ResultTuple<Worktape>(
					false, false, false);
			Worktape atmWorktape2 = atmWorktape.clone();
			for (int i = 0; i < 9; i++) {
				if (atmWorktape.paper[i] == 0) {
					atmWorktape.paper[i] = 1;
					// State 2 is noughtPlayer, which first checks whether this move completed a
					// cross line.
					atmResultTuple.add((byte) 2, atmWorktape);
					atmWorktape = atmWorktape2.clone();
				}

			}

			return atmResultTuple;
		}
	}

	/**
	 * ACCEPT means cross has a line. The win checks come before the full-board check, so a winning
	 * last move still accepts.
	 */
	private class noughtPlayer extends State<Inputtape, Worktape> {
		// bord[0][1][2]
		// bord[3][4][5]
		// bord[6][7][8]
		@Override
		public ResultTuple<Worktape> compute(Worktape atmWorktape) {
			// Already there is a cross winner

			// Trivial combinations
			if (atmWorktape.paper[4] == 1) // Only if cross in the middle, the
											// center needs to be check
			{
				if (atmWorktape.paper[0] == 1 & atmWorktape.paper[8] == 1)
					return ResultTuple.ACCEPT;
				if (atmWorktape.paper[1] == 1 & atmWorktape.paper[7] == 1)
					return ResultTuple.ACCEPT;
				if (atmWorktape.paper[2] == 1 & atmWorktape.paper[6] == 1)
					return ResultTuple.ACCEPT;
				if (atmWorktape.paper[3] == 1 & atmWorktape.paper[5] == 1)
					return ResultTuple.ACCEPT;
			}

			if (atmWorktape.paper[0] == 1 & atmWorktape.paper[1] == 1
					& atmWorktape.paper[2] == 1)
				return ResultTuple.ACCEPT;
			if (atmWorktape.paper[0] == 1 & atmWorktape.paper[3] == 1
					& atmWorktape.paper[6] == 1)
				return ResultTuple.ACCEPT;
			if (atmWorktape.paper[2] == 1 & atmWorktape.paper[5] == 1
					& atmWorktape.paper[8] == 1)
				return ResultTuple.ACCEPT;
			if (atmWorktape.paper[6] == 1 & atmWorktape.paper[7] == 1
					& atmWorktape.paper[8] == 1)
				return ResultTuple.ACCEPT;

			/*
			 * For some cases, at the AND Nodes (Hyper Edges), neither
			 * an accepting or rejecting succesor exists. Therefore, a reject
			 * sink is created as successor when the board is full
			 */
			if (atmWorktape.paper[0] != 0 & atmWorktape.paper[1] != 0
					& atmWorktape.paper[2] != 0 & atmWorktape.paper[3] != 0
					& atmWorktape.paper[4] != 0 & atmWorktape.paper[5] != 0
					& atmWorktape.paper[6] != 0 & atmWorktape.paper[7] != 0
					& atmWorktape.paper[8] != 0)
				return ResultTuple.REJECT;

			// Reached only with at least one empty cell, so at least one successor is added.
			ResultTuple<Worktape> atmResultTuple = new ResultTuple<Worktape>(
					false, false, true);
			Worktape atmWorktape2 = atmWorktape.clone();
			for (int i = 0; i < 9; i++) {
				if (atmWorktape.paper[i] == 0) {
					atmWorktape.paper[i] = 2;
					// State 1 is crossPlayer, which first checks whether this move completed a
					// nought line.
					atmResultTuple.add((byte) 1, atmWorktape);
					atmWorktape = atmWorktape2.clone();
				}

			}

			return atmResultTuple;
		}
	}

	private class start extends State<Inputtape, Worktape> {

		public ResultTuple<Worktape> compute(Worktape atmWorktape) {

			// Picks the first mover without changing the board: state 1 for cross, state 2 for
			// nought.
			if (atmInputtape.crossPlayersTurn) {
				ResultTuple<Worktape> atmResultTuple = new ResultTuple<Worktape>(
						false, false, true);
				Worktape atmWorktape2 = atmWorktape.clone();
				atmResultTuple.add((byte) 1, atmWorktape);
				atmWorktape = atmWorktape2.clone();
				return atmResultTuple;
			} else {
				ResultTuple<Worktape> atmResultTuple = new ResultTuple<Worktape>(
						false, false, true);
				Worktape atmWorktape2 = atmWorktape.clone();
				atmResultTuple.add((byte) 2, atmWorktape);
				atmWorktape = atmWorktape2.clone();
				return atmResultTuple;
			}

		}
	}

	public class Inputtape {
		/**
		 * Must hold at least 9 entries, each 0, 1 or 2. Indexes 0 to 8 are read without a length
		 * check.
		 */
		byte[] game;
		boolean crossPlayersTurn;

		/**
		 * Creates an Inputtape from a board and the player to move
		 */
		private Inputtape(byte[] game, boolean crossPlayersTurn) {
			this.game = game;
			this.crossPlayersTurn = crossPlayersTurn;
		}
	}

	/**
	 * Main-Method and Interface to the outside world
	 */
	public boolean compute(byte[] game, boolean crossPlayersTurn) {

		Inputtape atmInput = new Inputtape(game, crossPlayersTurn);

		// ATM anlegen und statischer WorkingTape anlegen
		if (atm == null) {
			// State ids must match the ids passed to add and the names set in getComputationTree.
			Worktape atmWork = new Worktape(null, null);
			Map<Byte, State<Inputtape, Worktape>> atmStates = new HashMap<Byte, State<Inputtape, Worktape>>();
			atmStates.put((byte) 0, new start());
			atmStates.put((byte) 2, new noughtPlayer());
			atmStates.put((byte) 1, new crossPlayer());
			atm = new ATMcyclic<Inputtape, Worktape>(atmStates, atmWork,
					(byte) 0);
		}

		return atm.compute(atmInput);
	}

	/**
	 * Requires a prior compute call; atm is null until then.
	 */
	public ComputationTree<Worktape> getComputationTree() {
		ComputationTree<Worktape> cT = this.atm.getComputationTree();
		cT.setName("TicTacToe");
		cT.setStateIdToName((byte) 0, "start");
		cT.setNameToStateId("start", (byte) 0);
		cT.setStateIdToName((byte) 2, "noughtPlayer");
		cT.setNameToStateId("noughtPlayer", (byte) 2);
		cT.setStateIdToName((byte) 1, "crossPlayer");
		cT.setNameToStateId("crossPlayer", (byte) 1);
		return cT;
	}

}
