/*
 * Decides with an alternating machine whether a goal literal follows from Horn rules, given as a
 * map from each head literal to its set of rule bodies. The head state (id 0, the start state)
 * branches over the rules for the pending literal and hands each body to the body state (id 1).
 * The body state branches back to head once for each literal of that body. The machine is built on
 * the first compute call and reused after that, and getComputationTree reads the tree of the
 * latest run.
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
import java.util.Set;

public class Horn2
{
    /**
     * Null until the first compute call, so getComputationTree only works after compute has run.
     */
    private ATM<Inputtape, Worktape> atm;

    public class Worktape implements InterfaceWorktape<Inputtape>
    {
        /**
         * Holds the chosen rule body while in the body state, and is null while a single literal
         * is pending in head. Copies share the same set, so states replace this reference and
         * never modify the set itself.
         */
        public Set<Integer> body;
        public int          head;

        private Worktape()
        {
        }

        private Worktape(final Worktape worktape)
        {
            this.head = worktape.head;
            this.body = worktape.body;
        }

        /**
         * Ignores both arguments and yields an empty tape, which reset fills at the start of each
         * run.
         */
        Worktape(final Worktape worktape, final Worktape worktape1)
        {
            this();
        }

        @Override
        public void reset(final Inputtape atmInputtape)
        {

            // Every run starts with only the goal pending and no body.
            this.body = null;
            this.head = atmInputtape.goal;
        }

        @Override
        public Worktape clone()
        {
            return new Worktape(this);
        }

        /**
         * Two tapes are equal when both bodies are null or equal as sets and their heads match.
         * hashCode mixes the same two fields, so equal tapes hash alike.
         */
        @Override
        public boolean equals(Object obj)
        {
            if (obj == null)
            { return false; }
            if (!obj.getClass().equals(this.getClass()))
            { return false; }

            Worktape tape2 = (Worktape) obj;

            if (this.body == null)
            {
                if (tape2.body != null)
                { return false; }
            }
            else
            {
                if (!this.body.equals(tape2.body))
                { return false; }
            }

            if (this.head != tape2.head)
            { return false; }

            return true;
        }

        @Override
        public int hashCode()
        {
            final int prime = 31;
            int result = 1;
            result = prime * result + ((this.body == null) ? 0 : this.body.hashCode());
            result = prime * result + Integer.valueOf(this.head).hashCode();
            return result;
        }

        public String toString()
        {
            StringBuffer ausgabe = new StringBuffer();
            if (this.body == null)
            {
                ausgabe.append("body=null; ");
            }
            else
            {
                ausgabe.append("body=(" + this.body.toString() + "); ");
            }

            ausgabe.append("head=(" + Integer.valueOf(this.head).toString() + "); ");
            return ausgabe.toString();
        }

    }

    /**
     * Adds one successor per literal of the pending body, each returning to head with that literal
     * and a null body. An empty body adds no successors. This state sets the third ResultTuple
     * flag, while head leaves it false.
     */
    private class body extends State<Inputtape, Worktape>
    {

        @Override
        public ResultTuple<Worktape> compute(Worktape worktape)
        {

            ResultTuple<Worktape> result = new ResultTuple<Worktape>(false, false, true);
            Worktape backup = worktape.clone();
            for (Integer literal : worktape.body)
            {
                worktape.head = literal;
                worktape.body = null;
                result.add((byte) 0, worktape);
                // Taking a fresh clone after each add gives every successor its own tape, so the
                // next iteration's edits leave the tape just added untouched.
                worktape = backup.clone();
            }
            return result;
        }
    }

    /**
     * Adds one successor per rule of the pending literal, each moving to body with head 0 and that
     * rule's literal set. For example, with g :- b,f and g :- d, a tape with head g yields body
     * tapes {b,f} and {d}.
     */
    private class head extends State<Inputtape, Worktape>
    {

        @Override
        public ResultTuple<Worktape> compute(Worktape worktape)
        {
            final ResultTuple<Worktape> result = new ResultTuple<Worktape>(false, false, false);
            Worktape backup = worktape.clone();
            // A literal with no entry in rules is treated like one with an empty rule set: no
            // successors are added.
            final Set<Set<Integer>> headRules = atmInputtape.rules.get(worktape.head);
            if (headRules == null)
            { return result; }
            for (Set<Integer> rule : headRules)
            {
                worktape.head = 0;
                worktape.body = rule;
                result.add((byte) 1, worktape);
                worktape = backup.clone();
            }
            return result;
        }
    }

    public class Inputtape
    {
        int                                  goal;
        Map<Integer, Set<Set<Integer>>> rules;

        private Inputtape(int goal, Map<Integer, Set<Set<Integer>>> rules)
        {
            this.goal = goal;
            this.rules = rules;
        }
    }

    /**
     * Each call wraps its goal and rules in a new input tape, while the states and the machine are
     * created only once.
     */
    public boolean compute(final int goal, final Map<Integer, Set<Set<Integer>>> rules)
    {
        final Inputtape input = new Inputtape(goal, rules);

        if (this.atm == null)
        {
            final Worktape work = new Worktape(null, null);
            // state ids: 0 = head (start state), 1 = body
            final Map<Byte, State<Inputtape, Worktape>> states = new HashMap<Byte, State<Inputtape, Worktape>>();
            states.put((byte) 1, new body());
            states.put((byte) 0, new head());
            this.atm = new ATMcyclic<Inputtape, Worktape>(states, work, (byte) 0);
        }

        return this.atm.compute(input);
    }

    /**
     * Maps state ids 0 and 1 to names in both directions, so the tree can be shown by state name.
     */
    public ComputationTree<Worktape> getComputationTree()
    {
        ComputationTree<Worktape> cT = this.atm.getComputationTree();
        cT.setName(Horn2.class.getSimpleName());
        cT.setStateIdToName((byte) 1, "body");
        cT.setNameToStateId("body", (byte) 1);
        cT.setStateIdToName((byte) 0, "head");
        cT.setNameToStateId("head", (byte) 0);
        return cT;
    }

}
