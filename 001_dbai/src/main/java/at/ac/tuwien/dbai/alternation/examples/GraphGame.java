/*
 * Builds a ten-position board as a path from position 0 to 9 with an extra edge from 0 to 8, marks
 * only position 9 as winning, and asks GGAtm whether the first player can win from position 0. It
 * then prints that answer and the size of the computation tree. Position numbers come from one
 * static counter shared by every Position.
 */
package at.ac.tuwien.dbai.alternation.examples;

import java.util.ArrayList;
import java.util.List;

/**
 * Graph game in which a player to be determined wins if he may at least win
 * when he is moving first
 * 
 *
 */
public class GraphGame {

	public static class Position {
		/**
		 * Never reset, so numbers keep growing across every board built in the same run.
		 */
		static int counter = 0;
		public boolean winning;
		public int number;

		public Position(boolean winning) {
			this.winning = winning;
			this.number = counter;
			counter++;
		}

		@Override
		public String toString() {
			return "Feld" + this.number + "; " + Boolean.valueOf(winning).toString();
		}

		/**
		 * Takes a Position rather than Object, so it applies only when the argument is statically
		 * a Position; identity is the number alone.
		 */
		public boolean equals(Position object) {
			if (this.number == object.number) {
				return true;
			}
			return false;
		}

	}

	public static void main(String[] args) {
		Graph<Position> graph = new Graph<Position>();

		List<Position> positions = new ArrayList<Position>();
		int n = 10;
		for (int i = 0; i < n; i++) {
			positions.add(new Position(false));
			graph.addNode(positions.get(i));
		}
		// Index 9 equals number 9 only if no Position was created before this loop.
		positions.get(9).winning = true;

		// create game board: path 0 -> 1 -> ... -> 9 plus a shortcut 0 -> 8
		graph.addEdge(positions.get(0), positions.get(1));
		graph.addEdge(positions.get(0), positions.get(8));

		graph.addEdge(positions.get(1), positions.get(2));
		graph.addEdge(positions.get(2), positions.get(3));
		graph.addEdge(positions.get(3), positions.get(4));
		graph.addEdge(positions.get(4), positions.get(5));
		graph.addEdge(positions.get(5), positions.get(6));
		graph.addEdge(positions.get(6), positions.get(7));
		graph.addEdge(positions.get(7), positions.get(8));
		graph.addEdge(positions.get(8), positions.get(9));

		// Position 0 is the start and the only position with two moves, to 1 and to 8.
		Graph.Node<Position> startNode = graph.get(positions.get(0));

		GGAtm atm = new GGAtm();

		// do the computation
		System.out.println(atm.compute(startNode, graph));

		// get computation tree
		System.out.println("#ComputationNodes: " + atm.getComputationTree().size());
		atm.getComputationTree();
	}

}
