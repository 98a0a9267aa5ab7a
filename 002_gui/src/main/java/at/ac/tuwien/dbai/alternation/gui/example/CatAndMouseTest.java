/*
 * Runs the CatAndMouse2 machine on a fixed ten-node directed graph and opens the MainFrame viewer
 * on its computation tree. The nested format class supplies the text for each worktape and draws a
 * worktape as a picture: a colour legend, one arrow per graph edge, and one box per node coloured
 * by where the cat and mouse stand, with node 10 shown as the goal. drawArrow relies on
 * getIntersection to end each edge at the border of the target box and then adds a filled
 * triangular head there. Node values must run from 1 to 10, because each value picks its box at
 * index value minus one.
 */
package at.ac.tuwien.dbai.alternation.gui.example;

import at.ac.tuwien.dbai.alternation.examples.CatAndMouse2;
import at.ac.tuwien.dbai.alternation.examples.CatAndMouse2.Inputtape;
import at.ac.tuwien.dbai.alternation.examples.Graph;
import at.ac.tuwien.dbai.alternation.gui.DefaultFormat;
import at.ac.tuwien.dbai.alternation.gui.MainFrame;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Point;
import java.util.Iterator;
import java.util.StringTokenizer;
import java.util.Vector;

public class CatAndMouseTest {

	private static class CatAndMouse2FormatMath extends DefaultFormat<CatAndMouse2.Inputtape,at.ac.tuwien.dbai.alternation.examples.CatAndMouse2.Worktape> {

		/**
		 * Only the positions come from the worktape; the edges drawn always come from this graph.
		 */
		Graph<Integer> graph;
		CatAndMouse2FormatMath(Graph<Integer> graph) {
			this.graph=graph;
		}

            @Override
            public String getLongInformation(at.ac.tuwien.dbai.alternation.examples.CatAndMouse2.Worktape worktape, String currentState) {
                    return worktape.toString();
		}

                    @Override
                    public String getShortInformation(at.ac.tuwien.dbai.alternation.examples.CatAndMouse2.Worktape worktape,
                                      String currentState) {
                  // Splits on semicolons and spaces and keeps the first two tokens on two lines; a
                  // toString with fewer than two tokens makes nextToken throw
                  // NoSuchElementException.
                  StringTokenizer tok = new StringTokenizer(worktape.toString(),"; ");
                  return tok.nextToken()+"\n"+tok.nextToken();
                    }

          @Override
          public void paintWorktape(at.ac.tuwien.dbai.alternation.examples.CatAndMouse2.Worktape worktape, String currentState,
                          Graphics g, Dimension dim) {
            // The default format paints first, and everything below is drawn on top of it.
            super.paintWorktape(worktape, currentState, g, dim);

            Color mouseColor = Color.YELLOW;
            Color catColor = Color.RED;
            Color bothColor = Color.ORANGE;
            Color goalColor = Color.GREEN;

            g.setFont(new Font("Arial", Font.BOLD, 16));
            g.setColor(mouseColor);
            g.drawString("Mouse", 0, 18);
            g.setColor(catColor);
            g.drawString("Cat", 0, 36);
            g.setColor(goalColor);
            g.drawString("Goal", 0, 54);

            g.setFont(new Font("Arial", Font.PLAIN, 20));
            g.setColor(Color.BLACK);

            // fixed layout of the ten graph nodes
            Vector<Coordinate> p = new Vector<Coordinate>();
            // Seven columns and three rows. For widths above 510 the columns are spread evenly
            // from x 30 to width minus 30: width 660 gives a step of (660 - 60) / 6 = 100 and
            // columns at 30, 130, ..., 630. Narrower areas use a fixed step of 80 from 30 to 510.
            // Columns 1, 3 and 5 hold two nodes, at a quarter and three quarters of the height;
            // the others hold one node at half height. Box i holds graph node i + 1.
            if (dim.width > 510) {
              p.add(new Coordinate((dim.width - 60) / 6 * 0 + 30, dim.height / 2, 30, 30));
              p.add(new Coordinate((dim.width - 60) / 6 * 1 + 30, (dim.height / 2) / 2, 30, 30));
              p.add(new Coordinate((dim.width - 60) / 6 * 1 + 30, (dim.height / 2) / 2 + dim.height / 2, 30, 30));
              p.add(new Coordinate((dim.width - 60) / 6 * 2 + 30, dim.height / 2, 30, 30));
              p.add(new Coordinate((dim.width - 60) / 6 * 3 + 30, (dim.height / 2) / 2, 30, 30));
              p.add(new Coordinate((dim.width - 60) / 6 * 3 + 30, (dim.height / 2) / 2 + dim.height / 2, 30, 30));
              p.add(new Coordinate((dim.width - 60) / 6 * 4 + 30, dim.height / 2, 30, 30));
              p.add(new Coordinate((dim.width - 60) / 6 * 5 + 30, (dim.height / 2) / 2, 30, 30));
              p.add(new Coordinate((dim.width - 60) / 6 * 5 + 30, (dim.height / 2) / 2 + dim.height / 2, 30, 30));
              p.add(new Coordinate((dim.width - 60) / 6 * 6 + 30, dim.height / 2, 30, 30));
            } else {
              p.add(new Coordinate(30, dim.height / 2, 30, 30));
              p.add(new Coordinate(110, (dim.height / 2) / 2, 30, 30));
              p.add(new Coordinate(110, (dim.height / 2) / 2 + dim.height / 2, 30, 30));
              p.add(new Coordinate(190, dim.height / 2, 30, 30));
              p.add(new Coordinate(270, (dim.height / 2) / 2, 30, 30));
              p.add(new Coordinate(270, (dim.height / 2) / 2 + dim.height / 2, 30, 30));
              p.add(new Coordinate(350, dim.height / 2, 30, 30));
              p.add(new Coordinate(430, (dim.height / 2) / 2, 30, 30));
              p.add(new Coordinate(430, (dim.height / 2) / 2 + dim.height / 2, 30, 30));
              p.add(new Coordinate(510, dim.height / 2, 30, 30));
            }
            // One arrow per edge, from the centre of the source box to the border of the target
            // box; a node value outside 1 to 10 makes p.get throw.
            Iterator<Integer> it = graph.iterator();
            while (it.hasNext()) {
              Graph.Node<Integer> start = graph.get(it.next());
              Iterator<Graph.Node<Integer>> it2 = start.getChildren().iterator();
              while (it2.hasNext()) {
                Graph.Node<Integer> end = it2.next();
                drawArrow(g, 15, p.get(start.getObject().intValue() - 1), p.get(end.getObject().intValue() - 1));
              }
            }

            FontMetrics fontMetrics = g.getFontMetrics();
            // capacity() is 10 here because a Vector made with no arguments starts with room for
            // ten and exactly ten boxes were added, so the loop visits every box.
            for (int i = 0; i < p.capacity(); i++) {
              Color c;
              // Colour priority is cat and mouse together, then cat, then mouse, then the last box
              // as goal, otherwise grey. A cat or mouse standing on node 10 therefore hides the
              // goal colour.
              if (worktape.catPosition.getObject() == worktape.mousePosition.getObject() && worktape.mousePosition.getObject().intValue() == i + 1) {
                c = bothColor;
              } else if (worktape.catPosition.getObject().intValue() == i + 1) {
                c = catColor;
              } else if (worktape.mousePosition.getObject().intValue() == i + 1) {
                c = mouseColor;
              } else if (i + 1 == p.capacity()) {
                c = goalColor;
              } else {
                c = Color.LIGHT_GRAY;
              }
              if (c != null) {
                g.setColor(c);
                g.fillRect(p.get(i).x - p.get(i).width / 2, p.get(i).y - p.get(i).height / 2, p.get(i).width, p.get(i).height);
                g.setColor(Color.BLACK);
              }
              g.drawRect(p.get(i).x - p.get(i).width / 2, p.get(i).y - p.get(i).height / 2, p.get(i).width, p.get(i).height);
              // Centres the number horizontally by its measured width; the baseline sits 22 pixels
              // below the top of the box.
              int slen = fontMetrics.stringWidth((i + 1) + "");
              g.drawString((i + 1) + "", p.get(i).x - p.get(i).width / 2 + p.get(i).width / 2 - slen / 2, p.get(i).y - p.get(i).height / 2 + 22);
            }
          }

          /**
           * Draws the edge from p1's centre to where it meets p2's box. It then fills a triangle
           * whose tip is that point and whose other two corners lie 20 pixels back, each turned by
           * angle degrees to either side of the line, with angle clamped to 0 to 90. If no border
           * point is found, the line runs to p2's centre and a message goes to standard error.
           */
          private void drawArrow(Graphics g, int angle, Coordinate p1, Coordinate p2) {
            Point intPoint = getIntersection(p1, p2);
            if (intPoint == null) {
              System.err.println("Intersection = null");
              intPoint = new Point(p2.x, p2.y);
            }
            g.drawLine(p1.x, p1.y, intPoint.x, intPoint.y);

            if (angle > 90) {
              angle = 90;
            } else if (angle < 0) {
              angle = 0;
            }
            boolean kleinerWinkel = false;

            // h is the drawn length, and beta starts as the line's angle from the vertical, asin
            // of |dx| / h. Example: from (30,150) to (115,86) gives dx 85, dy 64, h about 106 and
            // beta about 53 degrees.
            double h = Math.sqrt(Math.pow(intPoint.x - p1.x, 2) + Math.pow(intPoint.y - p1.y, 2));
            double beta = Math.toDegrees(Math.asin(Math.sqrt(Math.pow(intPoint.x - p1.x, 2)) / h));
            double gamma = beta - angle;
            double gegkX = Math.sin(Math.toRadians(gamma)) * 20;
            double gegkY = Math.sqrt(Math.pow(20, 2) - Math.pow(gegkX, 2));
            // beta is now the angle from the horizontal, the complement of the value above (37
            // degrees in the example).
            beta = Math.toDegrees(Math.acos(Math.sqrt(Math.pow(intPoint.x - p1.x, 2)) / h));
            int x1 = intPoint.x;
            int x2 = 0;
            int x3 = 0;
            int y1 = intPoint.y;
            int y2 = 0;
            int y3 = 0;
            // The line goes right and up on screen, so the first corner lies left of and below the
            // tip. With angle 15 in the example, the first corner uses gamma 38 and lands at about
            // (102, 101), and the second uses 37 - 15 = 22 and lands at about (96, 93).
            if (p1.x < p2.x && p1.y > p2.y) {
              x2 = (int) (intPoint.x - gegkX);
              y2 = (int) (intPoint.y + gegkY);
              gamma = beta - angle;
              // When the line is within angle degrees of horizontal, the second corner crosses to
              // the other side of the horizontal through the tip. Because cos and the square root
              // drop that sign, kleinerWinkel restores it below.
              if (gamma < 0) {
                gamma = angle - beta;
                kleinerWinkel = true;
              }
              gegkX = Math.cos(Math.toRadians(gamma)) * 20;
              gegkY = Math.sqrt(Math.pow(20, 2) - Math.pow(gegkX, 2));
              x3 = (int) (intPoint.x - gegkX);
              if (kleinerWinkel) {
                y3 = (int) (intPoint.y - gegkY);
              } else {
                y3 = (int) (intPoint.y + gegkY);
              }
            } else if (p1.x < p2.x && p1.y < p2.y) {
              x2 = (int) (intPoint.x - gegkX);
              y2 = (int) (intPoint.y - gegkY);
              gamma = beta - angle;
              if (gamma < 0) {
                gamma = angle - beta;
                kleinerWinkel = true;
              }
              gegkX = Math.cos(Math.toRadians(gamma)) * 20;
              gegkY = Math.sqrt(Math.pow(20, 2) - Math.pow(gegkX, 2));
              x3 = (int) (intPoint.x - gegkX);
              if (kleinerWinkel) {
                y3 = (int) (intPoint.y + gegkY);
              } else {
                y3 = (int) (intPoint.y - gegkY);
              }
            } else if (p1.x > p2.x && p1.y < p2.y) {
              x2 = (int) (intPoint.x + gegkX);
              y2 = (int) (intPoint.y - gegkY);
              gamma = angle - beta;
              if (gamma < 0) {
                gamma = beta - angle;
                kleinerWinkel = true;
              }
              gegkX = Math.cos(Math.toRadians(gamma)) * 20;
              gegkY = Math.sqrt(Math.pow(20, 2) - Math.pow(gegkX, 2));
              x3 = (int) (intPoint.x + gegkX);
              if (kleinerWinkel) {
                y3 = (int) (intPoint.y - gegkY);
              } else {
                y3 = (int) (intPoint.y + gegkY);
              }
            } else if (p1.x > p2.x && p1.y > p2.y) {
              x2 = (int) (intPoint.x + gegkX);
              y2 = (int) (intPoint.y + gegkY);
              gamma = angle - beta;
              if (gamma < 0) {
                gamma = beta - angle;
                kleinerWinkel = true;
              }
              gegkX = Math.cos(Math.toRadians(gamma)) * 20;
              gegkY = Math.sqrt(Math.pow(20, 2) - Math.pow(gegkX, 2));
              x3 = (int) (intPoint.x + gegkX);
              if (kleinerWinkel) {
                y3 = (int) (intPoint.y + gegkY);
              } else {
                y3 = (int) (intPoint.y - gegkY);
              }
            } else if (p1.y == p2.y) {
              gegkX = Math.cos(Math.toRadians(angle)) * 20;
              gegkY = Math.sqrt(Math.pow(20, 2) - Math.pow(gegkX, 2));
              if (p1.x < intPoint.x) {
                x2 = (int) (intPoint.x - gegkX);
                y2 = (int) (intPoint.y - gegkY);
                x3 = (int) (intPoint.x - gegkX);
                y3 = (int) (intPoint.y + gegkY);
              } else {
                x2 = (int) (intPoint.x + gegkX);
                y2 = (int) (intPoint.y - gegkY);
                x3 = (int) (intPoint.x + gegkX);
                y3 = (int) (intPoint.y + gegkY);
              }
            } else if (p1.x == p2.x) {
              gegkX = Math.sin(Math.toRadians(angle)) * 20;
              gegkY = Math.sqrt(Math.pow(20, 2) - Math.pow(gegkX, 2));
              if (p1.y < intPoint.y) {
                x2 = (int) (intPoint.x - gegkX);
                y2 = (int) (intPoint.y - gegkY);
                x3 = (int) (intPoint.x + gegkX);
                y3 = (int) (intPoint.y - gegkY);
              } else {
                x2 = (int) (intPoint.x - gegkX);
                y2 = (int) (intPoint.y + gegkY);
                x3 = (int) (intPoint.x + gegkX);
                y3 = (int) (intPoint.y + gegkY);
              }
            }
            int[] xCoordinates = {x1, x2, x3};
            int[] yCoordinates = {y1, y2, y3};
            g.fillPolygon(xCoordinates, yCoordinates, 3);
          }

          // walks the line from p1 towards p2 step by step until it hits the border of the box around p2
          private Point getIntersection(Coordinate p1, Coordinate p2) {
            int signx = 1, signy = 1;
            int x = p1.x;
            int y = p1.y;
            // Axis-aligned lines need no walk: the hit point is the middle of the near side.
            if (p1.x == p2.x) {
              if (p1.y < p2.y) {
                return new Point(p1.x, p2.y - p2.height / 2);
              } else {
                return new Point(p1.x, p2.y + p2.height / 2);
              }
            } else if (p1.y == p2.y) {
              if (p1.x < p2.x) {
                return new Point(p2.x - p2.width / 2, p1.y);
              } else {
                return new Point(p2.x + p2.width / 2, p1.y);
              }
            } else {
              // Otherwise a Bresenham-style walk. dx and dy are absolute distances, signx and
              // signy the step directions, and e the error term that decides when the minor axis
              // also steps.
              int dx, dy;
              if (p2.x >= p1.x) {
                dx = p2.x - p1.x;
              } else {
                dx = p1.x - p2.x;
                signx = -1;
              }
              if (p2.y >= p1.y) {
                dy = p2.y - p1.y;
              } else {
                dy = p1.y - p2.y;
                signy = -1;
              }

              int delta = 2 * dy - 2 * dx;
              int e = 2 * dy - dx;
              // Shallow line: x steps every time, so only the left and right sides of the box are
              // tested. Example: (30,150) to (130,75) with a 30-pixel box has dx 100, dy 75 and e
              // starting at 50, and it stops when x reaches 115, at about (115, 86).
              if (dx > dy) {
                for (int i = 1; i < dx; i++) {
                  if (e < 0) {
                    x = x + signx;
                    if (p2.x - p2.width / 2 == x || p2.x + p2.width / 2 == x) {
                      return new Point(x, y);
                    }
                    e = e + 2 * dy;
                  } else {
                    x = x + signx;
                    y = y + signy;
                    if (p2.x - p2.width / 2 == x || p2.x + p2.width / 2 == x) {
                      return new Point(x, y);
                    }
                    e = e + delta;
                  }
                }
              } else {
                delta = 2 * dx - 2 * dy;
                e = 2 * dx - dy;
                for (int i = 1; i < dy; i++) {
                  if (e < 0) {
                    y = y + signy;
                    if (p2.y - p2.height / 2 == y || p2.y + p2.height / 2 == y) {
                      return new Point(x, y);
                    }
                    e = e + 2 * dx;
                  } else {
                    x = x + signx;
                    y = y + signy;
                    if (p2.y - p2.height / 2 == y || p2.y + p2.height / 2 == y) {
                      return new Point(x, y);
                    }
                    e = e + delta;
                  }
                }
              }
            }
            // Reached when the walk ends before x or y lands on a tested side; drawArrow then
            // draws to p2's centre.
            return null;
          }

                @Override
          public void resetWorktape(Graphics g, int width, int height) {
            super.resetWorktape(g, width, height);
		}
                
                
                /**
                 * Centre point and box size of one graph node on screen; the drawing code
                 * subtracts half the size to get the top-left corner.
                 */
                private static class Coordinate {

                  private final int x, y, width, height;

                  private Coordinate(int x, int y, int width, int height) {
                    this.x = x;
                    this.y = y;
                    this.width = width;
                    this.height = height;
                  }

                }
                
                }

        
        /**
         * The same Graph instance goes to the machine and to the format, so the edges drawn are
         * those the machine was computed on.
         */
        public static void main(String[] args) {

		// Graph erzeugen
		Graph<Integer> g = new Graph<Integer>();
		// n must stay 10, because paintWorktape lays out exactly ten boxes and node values index
		// them.
		int n=10;
		for(int i=1; i<=n;i++) {
			g.addNode(i);
		}
		g.addEdge(1, 2);
		g.addEdge(1, 3);
		g.addEdge(2, 1);
		g.addEdge(2, 6);
		g.addEdge(3, 4);
		g.addEdge(4, 1);
		g.addEdge(4, 5);
		g.addEdge(5, 6);
		g.addEdge(5, 7);
		g.addEdge(5, 8);
		g.addEdge(6, 8);
		g.addEdge(7, 8);
		g.addEdge(7, 9);
		g.addEdge(8, 7);
		g.addEdge(8, 10);
		g.addEdge(9, 10);
		
		// Positionen erzeugen
		Graph.Node<Integer> mouseStart = g.get(1); // 1 ist Mauspositionsknoten
		Graph.Node<Integer> catStart = g.get(2);   //Katzenposition im 2 Knoten
		Graph.Node<Integer> goal = g.get(10);

		// neue Instanz von ATM erzeugen
		CatAndMouse2 catAndMouseAtm = new CatAndMouse2();

		/*
		 * compute mit Graph, CatStart, MouseStart und Goal
		 * prüft die Eingabe; der ComputationTree wird danach
		 * vom ATM abgefragt
		 */
		catAndMouseAtm.compute(g, catStart, mouseStart, goal);

		// einen CatAndMouse2FormatMath braucht es damit welche
                // Informationen wie im Frame angezeigt werden
		// natuerlich abhängig vom ATM Typ
		CatAndMouse2FormatMath catAndMouseFormat = new CatAndMouse2FormatMath(g);

                // aktuelles Layout
		catAndMouseFormat.setFormat(130, 55, 30, 30);
		
                /*
		 * neuer MainFrame benötigt:
		 * +ComputationTree output des ATMs wird visualisiert
		 * +Format eingabe der Visualisierung
		 * +deep wie von ferne/nah man schaut
		 */
                new MainFrame<CatAndMouse2.Inputtape, at.ac.tuwien.dbai.alternation.examples.CatAndMouse2.Worktape>(catAndMouseAtm.getComputationTree(), catAndMouseFormat, 5);

	}



}
