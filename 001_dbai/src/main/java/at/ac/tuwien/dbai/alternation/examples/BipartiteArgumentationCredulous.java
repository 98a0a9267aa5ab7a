/*
 * Answers a question about an argument x in a BipartiteGraph by running an alternating machine
 * whose two states walk from the current node to its parents. compute builds an ATMacceptCyclic
 * once, with ForallAttackers as id 0 and ExistsDefender as id 1, and reuses it with each new
 * Inputtape; reset places x on the one-field Worktape. ForallAttackers hands every parent to id 1
 * and ExistsDefender hands every parent back to id 0, so the states alternate along parent edges.
 * getComputationTree labels both ids in the tree of the last run.
 */
package at.ac.tuwien.dbai.alternation.examples;

import at.ac.tuwien.dbai.alternation.runtime.ATM;
import at.ac.tuwien.dbai.alternation.runtime.ATMacceptCyclic;
import at.ac.tuwien.dbai.alternation.runtime.ComputationTree;
import at.ac.tuwien.dbai.alternation.runtime.InterfaceWorktape;
import at.ac.tuwien.dbai.alternation.runtime.ResultTuple;
import at.ac.tuwien.dbai.alternation.runtime.State;

import java.util.HashMap;
import java.util.Map;

public class BipartiteArgumentationCredulous {
    private ATM<Inputtape, Worktape> atm;

    private class ExistsDefender extends State<Inputtape, Worktape> {
        public ResultTuple<Worktape> compute(Worktape atmWorktape) {
            // The third flag is false here and true in ForallAttackers; apart from that flag and
            // the target id the two states behave the same.
            ResultTuple<Worktape> atmResultTuple = new ResultTuple<Worktape>(false, false, false);
            // Each parent starts from the saved configuration, and the tape just added is replaced
            // rather than reused. An argument without parents adds no successors.
            Worktape atmWorktape2 = atmWorktape.clone();

            for (BipartiteGraph.Node<Integer> p : atmWorktape.argument.getParents()) {
                atmWorktape.argument = p;
                atmResultTuple.add((byte) 0, atmWorktape);
                atmWorktape = atmWorktape2.clone();
            }

            return atmResultTuple;
        }
    }

    private class ForallAttackers extends State<Inputtape, Worktape> {
        public ResultTuple<Worktape> compute(Worktape atmWorktape) {
            ResultTuple<Worktape> atmResultTuple = new ResultTuple<Worktape>(false, false, true);
            Worktape atmWorktape2 = atmWorktape.clone();

            for (BipartiteGraph.Node<Integer> p : atmWorktape.argument.getParents()) {
                atmWorktape.argument = p;
                atmResultTuple.add((byte) 1, atmWorktape);
                atmWorktape = atmWorktape2.clone();
            }

            return atmResultTuple;
        }
    }

    public class Inputtape {
        BipartiteGraph.Node<Integer> x;
        BipartiteGraph<Integer> AF;

        private Inputtape(BipartiteGraph.Node<Integer> x, BipartiteGraph<Integer> AF) {
            this.x = x;
            this.AF = AF;
        }

    }

    public class Worktape implements InterfaceWorktape<Inputtape> {
        public BipartiteGraph.Node<Integer> argument;

        private Worktape() {
        }

        private Worktape(Worktape worktape) {
            // copying the reference is enough, it is replaced during computation
            this.argument = worktape.argument;
        }

        @Override
        public void reset(Inputtape atmInputtape) {
            this.argument = null;
            this.argument = atmInputtape.x;
        }

        @Override
        public Worktape clone() {
            return new Worktape(this);
        }

        @Override
        public boolean equals(Object o) {
            if (o == null) {
                return false;
            }
            // Comparing with getClass means only another object of exactly this Worktape class can
            // be equal.
            if (!o.getClass().equals(this.getClass())) {
                return false;
            }
            Worktape tape2 = (Worktape) o;
            if (this.argument == null) {
                if (tape2.argument != null)
                    return false;
            } else if (!this.argument.equals(tape2.argument)) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            final int prime = 31;
            int result = 1;
            // Consistent with equals: 31 plus the node's hash, or exactly 31 when argument is
            // null.
            result = prime * result + ((argument == null) ? 0 : argument.hashCode());
            return result;
        }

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

    public boolean compute(BipartiteGraph.Node<Integer> x, BipartiteGraph<Integer> AF) {
        Inputtape atmInput = new Inputtape(x, AF);

        if (this.atm == null) {
            Worktape atmWork = new Worktape();
            Map<Byte, State<Inputtape, Worktape>> atmStates = new HashMap<Byte, State<Inputtape, Worktape>>();
            atmStates.put((byte) 0, new ForallAttackers());
            atmStates.put((byte) 1, new ExistsDefender());
            // Start id 0 maps to ForallAttackers, so the run begins there at x.
            this.atm = new ATMacceptCyclic<Inputtape, Worktape>(atmStates, atmWork, (byte) 0);
        }

        return this.atm.compute(atmInput);
    }

    public ComputationTree<Worktape> getComputationTree() {
        // compute has to be called first; until then atm is null and this line throws.
        ComputationTree<Worktape> cT = this.atm.getComputationTree();
        cT.setName("BipartiteArgumentationCredulous");
        cT.setStateIdToName((byte) 0, "ForallAttackers");
        cT.setNameToStateId("ForallAttackers", (byte) 0);
        cT.setStateIdToName((byte) 1, "ExistsDefender");
        cT.setNameToStateId("ExistsDefender", (byte) 1);
        return cT;
    }
}
