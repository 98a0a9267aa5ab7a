/*
 * Runs the TicTacToe machine on a board with two cells already filled and prints its result and
 * the number of computation nodes. It prints the whole tree only when it has under 50 nodes, then
 * walks the tree from the root and prints the accepted boards it reaches.
 */
package at.ac.tuwien.dbai.alternation.examples;

import at.ac.tuwien.dbai.alternation.runtime.ComputationNode;
import at.ac.tuwien.dbai.alternation.runtime.ComputationTree;

import java.util.List;

public class TicTacToeTest
{

	public static void main(String[] args)
	{
		TicTacToe atm = new TicTacToe();

		// Nine cells, printed by drawNode in rows of three (indexes 0-2, 3-5 and 6-8), so index 4
		// is the centre and index 7 the middle of the bottom row.
		byte[] game = new byte[9];

		game[4] = 1;
		game[7] = 2;

		System.out.println(atm.compute(game, true));
		System.out.println("#ComputationNodes: " + atm.getComputationTree().size());
		ComputationTree<TicTacToe.Worktape> cT = atm.getComputationTree();
		if (cT.size() < 50)
			System.out.println(atm.getComputationTree());
		drawTree(cT);
	}

	public static void drawTree(ComputationTree<TicTacToe.Worktape> cT)
	{
		drawNode(cT, cT.getRoot());
	}

	public static void drawNode(ComputationTree<TicTacToe.Worktape> cT, ComputationNode<TicTacToe.Worktape> node)
	{
		List<ComputationNode<TicTacToe.Worktape>> childs = cT.getChildren(node);
		if (childs != null)
		{
			// Universal nodes descend into every child, but existential nodes only into children
			// stored as true, so only accepting branches are printed.
			if (node.isAllQuantified())
				for (ComputationNode<TicTacToe.Worktape> child : childs)
					drawNode(cT, child);
			else
				for (ComputationNode<TicTacToe.Worktape> child : childs)
					if (cT.get(child).equals(true))
						drawNode(cT, child);

		}
		else
		{
			// leaf: print the accepted board as a 3x3 grid
			if (cT.get(node))
			{
				for (int i = 0; i < 3; i++)
				{
					System.out.print(node.getWorktape().paper[i] + ", ");
				}
				System.out.println();
				for (int i = 3; i < 6; i++)
				{
					System.out.print(node.getWorktape().paper[i] + ", ");
				}
				System.out.println();
				for (int i = 6; i < 8; i++)
				{
					System.out.print(node.getWorktape().paper[i] + ", ");
				}
				System.out.println(node.getWorktape().paper[8] + ";\n");
			}
		}
	}
}
