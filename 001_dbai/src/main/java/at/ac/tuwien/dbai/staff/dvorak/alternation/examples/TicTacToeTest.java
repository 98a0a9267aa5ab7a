/*
 * Runs TicTacToe on a nine-cell board with two cells preset, prints the result and the node count,
 * then walks the computation tree to print boards. drawNode follows every child of a universal
 * node, but under an existential node only the children stored as true. A leaf's board is printed
 * as three rows only when that leaf is stored as true.
 */
package at.ac.tuwien.dbai.staff.dvorak.alternation.examples;

import at.ac.tuwien.dbai.staff.dvorak.alternation.runtime.ComputationNode;
import at.ac.tuwien.dbai.staff.dvorak.alternation.runtime.ComputationTree;

import java.util.List;

public class TicTacToeTest {
	public static void main(String[] args) {
		TicTacToe atm = new TicTacToe();

		byte[] game = new byte[9];
		game[4] = 1;
		game[7] = 2;
		System.out.println(atm.compute(game, true));
		System.out.println("#ComputationNodes: "
				+ atm.getComputationTree().size());
		ComputationTree<TicTacToe.Worktape> cT = atm.getComputationTree();
		if (cT.size() < 50){
			System.out.println(atm.getComputationTree());}
		drawTree(cT);
	}
	
	
	public static void drawTree(ComputationTree<TicTacToe.Worktape> cT){
		ComputationNode<TicTacToe.Worktape> root = cT.getRoot();
		drawNode(cT, root);
		
	}
	
	
	
	public static void drawNode(ComputationTree<TicTacToe.Worktape> cT, ComputationNode<TicTacToe.Worktape> node){
		
		// The leaf branch below is taken only when getChildren returns null for this node.
		List<ComputationNode<TicTacToe.Worktape>> childs = cT.getChildren(node);
		if (childs != null)
		{
			if (node.isAllQuantified())
			{
				for (ComputationNode<TicTacToe.Worktape> child : childs)
				{
					drawNode(cT, child);
				}
			}
			else
			{
				for (ComputationNode<TicTacToe.Worktape> child : childs)
				{
					if (cT.get(child).equals(true)){
						drawNode(cT, child);
					}
				}
			}
		}
		else
		{
			if (cT.get(node) == true)
			{
				// Rows hold cells 0-2, 3-5 and 6-8. The last cell is printed on its own so that
				// the board ends with a semicolon and a blank line.
				for (int i = 0; i < 3; i++)
					System.out.print(node.getWorktape().paper[i] + ", ");
				System.out.println();
				for (int i = 3; i < 6; i++)
					System.out.print(node.getWorktape().paper[i] + ", ");
				System.out.println();
				for (int i = 6; i < 8; i++)
					System.out.print(node.getWorktape().paper[i] + ", ");
				System.out.println(node.getWorktape().paper[8] + ";\n");
		
				
			}
		}
	}
	
}
