/*
 * Plays the same cat-and-mouse game on a directed graph, but the tape holds only the two
 * positions, so no step limits game length. Starting from id 0, the turns run mouse, cat, mouse,
 * and so on. The mouse must leave its node every turn, while the cat may stay or step to any
 * neighbour except the goal. compute builds a cyclic machine once and passes it each new input,
 * and the states expand one tape into its successors.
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

/**
 * Computations: catTurn, mouseTurn, catTurn, mouseTurn,....
 */
public class CatAndMouse2 {

    // ATM-definition
    private ATM<Inputtape, Worktape> atm;

    /**
     * Configuration without a move count, so reaching the same pair of positions later on a branch
     * produces an equal tape with the same hash.
     */
    public class Worktape implements InterfaceWorktape<Inputtape> {
        public Graph.Node<Integer> catPosition;
        public Graph.Node<Integer> mousePosition;        

        private Worktape() {
        }

        /**
         * Backs clone by copying both node references; the nodes themselves are shared with the
         * board.
         */
        private Worktape(Worktape worktape) {
            this.catPosition = worktape.catPosition;
            this.mousePosition = worktape.mousePosition;
        }

        /**
         * Places cat and mouse on the start nodes of the given input.
         */
        @Override
        public void reset(Inputtape atmInputtape) {
            this.catPosition = null;
            this.mousePosition = null;

            this.catPosition = atmInputtape.catStart;
            this.mousePosition = atmInputtape.mouseStart;

        }

        @Override
        public Worktape clone() {
            return new Worktape(this);
        }

        /**
         * Equal when both positions match by the nodes' equals, with null equal only to null.
         */
        @Override
        public boolean equals(Object o) {
            if (o == null) {
                return false;
            }
            if (!o.getClass().equals(this.getClass())) {
                return false;
            }
            Worktape tape2 = (Worktape) o;
            if (catPosition == null) {
                if (tape2.catPosition != null) {
                    return false;
                }
            } else if (!catPosition.equals(tape2.catPosition)) {
                return false;
            }
            if (mousePosition == null) {
                if (tape2.mousePosition != null) {
                    return false;
                }
            } else if (!mousePosition.equals(tape2.mousePosition)) {
                return false;
            }
            return true;
        }

        /**
         * Combines the two positions with multiplier 31, null giving 0, consistent with equals.
         */
        @Override
        public int hashCode() {
            final int prime = 31;
            int result = 1;
            result = prime * result + ((catPosition == null) ? 0 : catPosition.hashCode());
            result = prime * result + ((mousePosition == null) ? 0 : mousePosition.hashCode());
            return result;
        }

        @Override
        public String toString() {
            StringBuffer ausgabe = new StringBuffer();
            if (catPosition == null) {
                ausgabe.append("catPosition=null; ");
            } else {
                ausgabe.append("catPosition=(" + catPosition.toString() + "); ");
            }
            if (mousePosition == null) {
                ausgabe.append("mousePosition=null; ");
            } else {
                ausgabe.append("mousePosition=(" + mousePosition.toString() + "); ");
            }
            return ausgabe.toString();
        }

    }

    /**
     * Cat's move under id 1; each successor it adds goes to id 0, the mouse.
     */
    private class catTurn extends State<Inputtape, Worktape> {
        @Override
        public ResultTuple<Worktape> compute(Worktape atmWorktape) {
            // Goal is tested before capture, so the mouse wins on the goal even if the cat also
            // sits there.
            if (atmWorktape.mousePosition == atmInputtape.goal) {
                return ResultTuple.ACCEPT;
            }
            // if cat and mouse are on the same position, the game ends:
            if (atmWorktape.mousePosition == atmWorktape.catPosition) {
                return ResultTuple.REJECT;
            }
            ResultTuple<Worktape> atmResultTuple = new ResultTuple<Worktape>(false, false, true);
            // atmWorktape2 keeps the configuration before the move. Each successor is built on a
            // fresh clone of it, so the cat's change for one option never leaks into the next.
            Worktape atmWorktape2 = atmWorktape.clone();

            // generate a path where the cat stays on its position:
            atmResultTuple.add((byte) 0, atmWorktape);
            atmWorktape = atmWorktape2.clone();

            // The cat gets one successor per neighbour other than the goal, on top of the staying
            // successor above.
            for (Graph.Node child : atmWorktape.catPosition.getChildren()) {
                // don't let the cat visit the goal
                if (child != atmInputtape.goal) {
                    atmWorktape.catPosition = child;
                    atmResultTuple.add((byte) 0, atmWorktape);
                    atmWorktape = atmWorktape2.clone();
                }
            }
            return atmResultTuple;
        }
    }

    /**
     * Mouse's move under id 0, the start state; its successors go to id 1.
     */
    private class mouseTurn extends State<Inputtape, Worktape> {
        @Override
        public ResultTuple<Worktape> compute(Worktape atmWorktape) {
            // if cat and mouse are on the same position, the game ends:
            if (atmWorktape.mousePosition == atmWorktape.catPosition) {
                return ResultTuple.REJECT;
            }
            
            // There is no staying successor and no length check here. A mouse node with no
            // outgoing edges therefore leaves this tuple with no successors.
            ResultTuple<Worktape> atmResultTuple = new ResultTuple<Worktape>(false, false, false);

            Worktape atmWorktape2 = atmWorktape.clone();

            // The mouse makes one successor per outgoing edge, goal included. From node 1 on the
            // test board it gets exactly two, to nodes 2 and 3.
            for (Graph.Node child : atmWorktape.mousePosition.getChildren()) {
                atmWorktape.mousePosition = child;
                atmResultTuple.add((byte) 1, atmWorktape);
                atmWorktape = atmWorktape2.clone();
            }

            return atmResultTuple;
        }
    }

    /**
     * Input for one run, stored as given and read by the states and by reset.
     */
    public class Inputtape {
        Graph<Integer> gameboard;
        Graph.Node<Integer> catStart;
        Graph.Node<Integer> mouseStart;
        Graph.Node<Integer> goal;

        private Inputtape(Graph<Integer> gameboard, Graph.Node<Integer> catStart, Graph.Node<Integer> mouseStart,
                Graph.Node<Integer> goal) {
            // Todo: Sanity Checks
            this.gameboard = gameboard;
            this.catStart = catStart;
            this.mouseStart = mouseStart;
            this.goal = goal;
        }
    }

    /**
     * Returns the machine's verdict; the machine is built on the first call only and reused with
     * each new input.
     */
    public boolean compute(Graph<Integer> gameboard, Graph.Node<Integer> catStart, Graph.Node<Integer> mouseStart,
            Graph.Node<Integer> goal) {

        Inputtape atmInput = new Inputtape(gameboard, catStart, mouseStart, goal);

        // initializing the ATM
        if (atm == null) {
            Worktape atmWork = new Worktape();
            Map<Byte, State<Inputtape, Worktape>> atmStates = new HashMap<>();
            // Keys must match the ids the states emit: 1 for the cat and 0 for the mouse, which
            // moves first as start id 0.
            atmStates.put((byte) 1, new catTurn());
            atmStates.put((byte) 0, new mouseTurn());
            atm = new ATMcyclic<Inputtape, Worktape>(atmStates, atmWork, (byte) 0);
        }

        return atm.compute(atmInput);
    }

    /**
     * Valid only after compute has run, because atm is still null before that. It labels the tree
     * and both state ids.
     */
    public ComputationTree<Worktape> getComputationTree() {
        ComputationTree<Worktape> cT = atm.getComputationTree();
        cT.setName("CatAndMouse2");
        cT.setStateIdToName((byte) 1, "catTurn");
        cT.setNameToStateId("catTurn", (byte) 1);
        cT.setStateIdToName((byte) 0, "mouseTurn");
        cT.setNameToStateId("mouseTurn", (byte) 0);
        return cT;
    }
}
