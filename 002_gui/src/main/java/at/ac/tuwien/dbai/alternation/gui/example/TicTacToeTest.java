/*
 * Runs the TicTacToe machine from a fixed board and opens a MainFrame on its computation tree.
 * TicTacToeFormat renders each worktape's nine-cell paper both as text rows and as a drawn grid.
 * Cells hold byte codes that byteSymbol maps to strings, and the text view and the drawing both
 * use that mapping. drawPlayerMark then draws only the "x" and "o" symbols, leaving other cells
 * blank.
 */
package at.ac.tuwien.dbai.alternation.gui.example;

import at.ac.tuwien.dbai.alternation.examples.TicTacToe;
import at.ac.tuwien.dbai.alternation.examples.TicTacToe.Inputtape;
import at.ac.tuwien.dbai.alternation.examples.TicTacToe.Worktape;
import at.ac.tuwien.dbai.alternation.gui.DefaultFormat;
import at.ac.tuwien.dbai.alternation.gui.MainFrame;
import at.ac.tuwien.dbai.alternation.runtime.ComputationTree;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

public class TicTacToeTest {
	private static class TicTacToeFormat extends DefaultFormat<Inputtape, Worktape> {

		/**
		 * Maps 1 to "x", 2 to "o" and 0 to "_"; any other byte gives "e". drawPlayerMark draws
		 * nothing for "_" or "e".
		 */
		private String byteSymbol(byte number) {
			if (number == 1)
				return "x";
			else if (number == 2)
				return "o";
			else if (number == 0)
				return "_";
			else
				return "e";
		}

		@Override
		public String getShortInformation(Worktape worktape, String state) {
			// The short form is just the state name, for example "crossPlayer".
			return state;
		}

		@Override
		public String getLongInformation(Worktape tape, String state) {
			StringBuffer buffer = new StringBuffer();
			// Only "crossPlayer", "noughtPlayer" and "start" are accepted; any other state throws
			// before any board text is built.
			if (state.equals("crossPlayer"))
				buffer.append("cross players Turn: \n");
			else if (state.equals("noughtPlayer"))
				buffer.append("nought players Turn: \n");
			else if (state.equals("start"))
				buffer.append("Initial configuration: \n");
			else
				throw new RuntimeException("Not a valid TicTacToe state.");
			
			// The paper is read row by row, indices 0–2, 3–5 and 6–8, and every cell is followed
			// by ", " except the last. For the board in main the rows read "_, _, _, ", then "_,
			// x, _, ", then "_, o, _;".
			for (int i = 0; i < 3; i++)
				buffer.append(new StringBuilder().append(byteSymbol(tape.paper[i])).append(", ").toString());
			buffer.append("\n");
			for (int i = 3; i < 6; i++)
				buffer.append(new StringBuilder().append(byteSymbol(tape.paper[i])).append(", ").toString());
			buffer.append("\n");
			// This loop stops before index 8 so that the last cell can be closed with ";\n"
			// instead of a comma.
			for (int i = 6; i < 8; i++)
				buffer.append(new StringBuilder().append(byteSymbol(tape.paper[i])).append(", ").toString());
			buffer.append(new StringBuilder().append(byteSymbol(tape.paper[8])).append(";\n").toString());
			
			return buffer.toString();
		}

		@Override
		public void paintWorktape(Worktape worktape, String state, Graphics g,
				Dimension size) {
			// The grid starts 5 pixels from the top and spans height−10 pixels; one cell is a
			// third of that span. With a height of 310 the lines are 300 long and cells are 100,
			// so the vertical lines sit at width/2 ± 50.
			int lengthOfLines = size.height - 10;
			int spaceBetweenLines = (size.height - 10)/3;
			
			/*
			 * Spielfeld wird gezeichnet
			 */
			g.drawLine(size.width/2 - spaceBetweenLines/2, 5, size.width/2 - spaceBetweenLines/2, 5+lengthOfLines);
			g.drawLine(size.width/2 + spaceBetweenLines/2, 5, size.width/2 + spaceBetweenLines/2, 5+lengthOfLines);
			// The horizontal lines reach 1.5 cells to each side of the centre, which is the full
			// width of three cells. The (int) cast truncates fractional pixel positions.
			g.drawLine((int)(size.width/2-1.5*spaceBetweenLines), 5+spaceBetweenLines, 
					(int)(size.width/2+1.5*spaceBetweenLines), 5+spaceBetweenLines);
			g.drawLine((int)(size.width/2-1.5*spaceBetweenLines), 5+2*spaceBetweenLines, 
					(int)(size.width/2+1.5*spaceBetweenLines), 5+2*spaceBetweenLines);
			
			/*
			 * Die Kreuze und Kreise werden gezeichnet
			 */
			if (state.equals("crossPlayer") || state.equals("noughtPlayer") 
					|| state.equals("start")) {
				// Each mark is inset 5 pixels from its cell's left and top grid edges: the top row
				// starts at y 10 while the grid starts at 5. Column origins are the centre −1.5,
				// −0.5 and +0.5 cells, plus 5.
				drawPlayerMark((int)(size.width/2 - 1.5*spaceBetweenLines + 5), 10, 
						spaceBetweenLines, byteSymbol(worktape.paper[0]), g);
				drawPlayerMark(size.width/2 - spaceBetweenLines/2 + 5, 10, spaceBetweenLines, 
						byteSymbol(worktape.paper[1]), g);
				drawPlayerMark((int)(size.width/2 + 0.5*spaceBetweenLines + 5), 
						10, spaceBetweenLines, byteSymbol(worktape.paper[2]), g);
				
				drawPlayerMark((int)(size.width/2 - 1.5*spaceBetweenLines + 5), 
						10+spaceBetweenLines, spaceBetweenLines, byteSymbol(worktape.paper[3]), g);
				drawPlayerMark(size.width/2 - spaceBetweenLines/2 + 5, 
						10+spaceBetweenLines, spaceBetweenLines, byteSymbol(worktape.paper[4]), g);
				drawPlayerMark((int)(size.width/2 + 0.5*spaceBetweenLines + 5), 
						10+spaceBetweenLines, spaceBetweenLines, byteSymbol(worktape.paper[5]), g);
				
				drawPlayerMark((int)(size.width/2 - 1.5*spaceBetweenLines + 5), 
						10+2*spaceBetweenLines, spaceBetweenLines, byteSymbol(worktape.paper[6]), g);
				drawPlayerMark(size.width/2 - spaceBetweenLines/2 + 5, 
						10+2*spaceBetweenLines, spaceBetweenLines, byteSymbol(worktape.paper[7]), g);
				drawPlayerMark((int)(size.width/2 + 0.5*spaceBetweenLines + 5),
						10+2*spaceBetweenLines, spaceBetweenLines, byteSymbol(worktape.paper[8]), g);
				
				
			} else
				throw new RuntimeException("Not a valid TicTacToe state.");
			
		}
		
		/**
		 * A mark fills a square of side spaceBetweenLines−10 at (x, y). "x" is a red cross made of
		 * both diagonals, and "o" is a blue rounded rectangle with 100-pixel arcs. The colour
		 * stays set on g after the call returns.
		 */
		private void drawPlayerMark(int x, int y, int spaceBetweenLines, String player, Graphics g) {
			if (player.equals("x")) {
				g.setColor(Color.RED);
				g.drawLine(x, y, x+spaceBetweenLines-10, y+spaceBetweenLines-10);
				g.drawLine(x, y+spaceBetweenLines-10, x+spaceBetweenLines-10, y);
			} else if (player.equals("o")) {
				g.setColor(Color.BLUE);
				g.drawRoundRect(x, y, spaceBetweenLines-10, spaceBetweenLines-10, 100, 100);
			}
		}
	}

	public static void main(String args[]) {
		// Cells are in row order: an x (1) sits in the centre cell 4 and an o (2) in cell 7, the
		// middle of the bottom row. All other cells are empty (0).
		byte[] game = new byte[] {0,0,0,0,1,0,0,2,0};
		boolean player = true;
		TicTacToe atm = new TicTacToe();
		atm.compute(game, player);
		ComputationTree<Worktape> cT = atm.getComputationTree();
		new MainFrame<Inputtape, Worktape>(cT, new TicTacToeFormat());
	}
}
