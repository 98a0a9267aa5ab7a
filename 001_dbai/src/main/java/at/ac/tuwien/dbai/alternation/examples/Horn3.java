package at.ac.tuwien.dbai.alternation.examples;

import at.ac.tuwien.dbai.alternation.runtime.ATM;
import at.ac.tuwien.dbai.alternation.runtime.ATMacyclic;
import at.ac.tuwien.dbai.alternation.runtime.ComputationTree;
import at.ac.tuwien.dbai.alternation.runtime.InterfaceWorktape;
import at.ac.tuwien.dbai.alternation.runtime.ResultTuple;
import at.ac.tuwien.dbai.alternation.runtime.State;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * This is an example of a simple ATM.
 * 
 * PROBLEM: Given a finite set of Horn rules and a goal g, we want to know whether g is
 * entailed by the knowledge base. HEAD: We choose a rule for the current head. BODY: Every
 * literal of the chosen body has to be entailed in turn. The head state may be passed at most
 * n times, where n is the number of distinct rule heads. A clause is a disjunction of positive
 * and/or negative literals. A clause is a Horn clause if it contains at most one positive literal.
 *
 * NOTE: the goal is always a literal.
 * 
 */
public class Horn3
{
    private ATM<Inputtape, Worktape> atm;

    /**
     * Tape of one configuration. The head state uses head and counter with body null; the body
     * state uses body with head 0. Counter travels unchanged through both.
     */
    public class Worktape implements InterfaceWorktape<Inputtape>
    {
        public Set<Integer> body;
        public int          counter;
        public int          head;

        private Worktape()
        {
        }

        private Worktape(final Worktape worktape)
        {
            this.counter = worktape.counter;
            this.head = worktape.head;
            // The body set is shared with the source, not copied. The states only replace this
            // reference and never modify the set itself.
            this.body = worktape.body;
        }

        Worktape(final Worktape worktape, final Worktape worktape1)
        {
            this();
        }

        @Override
        public void reset(final Inputtape atmInputtape)
        {
            // initialisation

            this.body = null;
            this.head = atmInputtape.goal;
            // Counter bounds the head passes on a path. It counts the distinct keys, including
            // literals registered with an empty rule set.
            this.counter = atmInputtape.rules.keySet().size();
        }

        @Override
        public Worktape clone()
        {
            return new Worktape(this);
        }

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

            if (this.counter != tape2.counter)
            { return false; }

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
            result = prime * result + Integer.valueOf(this.counter).hashCode();
            // Example: body null, counter 2 and head 5 give ((31 + 0) * 31 + 2) * 31 + 5 = 29858.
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

            ausgabe.append("counter=(" + Integer.valueOf(this.counter).toString() + "); ");
            ausgabe.append("head=(" + Integer.valueOf(this.head).toString() + "); ");
            return ausgabe.toString();
        }

    }

    private class body extends State<Inputtape, Worktape>
    {

        @Override
        public ResultTuple<Worktape> compute(Worktape worktape)
        {

            ResultTuple<Worktape> result = new ResultTuple<Worktape>(false, false, true);
            Worktape backup = worktape.clone();
            // Every literal of the chosen body has to be entailed, so each one becomes its own
            // head-state successor.
            for (final Integer literal : worktape.body)
            {
                worktape.head = literal;
                // Clearing body makes head configurations depend only on head and counter.
                worktape.body = null;
                result.add((byte) 0, worktape);
                // Each literal's branch gets its own copy of counter, so the bound holds along
                // each path rather than across the whole computation.
                worktape = backup.clone();
            }
            return result;
        }
    }

    private class head extends State<Inputtape, Worktape>
    {

        @Override
        public ResultTuple<Worktape> compute(Worktape worktape)
        {
            // A pass is rejected only once counter is below zero. With counter starting at n, the
            // passes that find n, n-1, ..., 0 continue, and the next one rejects.
            if (worktape.counter < 0)
            {
                return ResultTuple.REJECT;
            }
            // The decrement comes before the backup, so every rule successor carries the lowered
            // counter. Counter is part of equals and drops on each head pass, so no head
            // configuration can recur along one path.
            worktape.counter--;
            final ResultTuple<Worktape> result = new ResultTuple<Worktape>(false, false, false);
            Worktape backup = worktape.clone();
            // A literal with no entry in rules is treated like one with an empty rule set: no
            // successors are added.
            final Set<Set<Integer>> headRules = this.atmInputtape.rules.get(worktape.head);
            if (headRules == null)
            { return result; }
            for (final Set<Integer> rule : headRules)
            {
                // Zeroing head makes body configurations with equal rule bodies and counters
                // equal, whichever head chose them.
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

        private Inputtape(final int goal, final Map<Integer, Set<Set<Integer>>> rules)
        {
            this.goal = goal;
            this.rules = rules;
        }
    }

    public boolean compute(final int goal, final Map<Integer, Set<Set<Integer>>> rules)
    {
        final Inputtape input = new Inputtape(goal, rules);

        // The machine is built on the first call only and then reused; later calls only supply a
        // new input tape.
        if (this.atm == null)
        {
            final Worktape work = new Worktape(null, null);
            // state ids: 0 = head (start state), 1 = body
            final Map<Byte, State<Inputtape, Worktape>> states = new HashMap<Byte, State<Inputtape, Worktape>>();
            states.put((byte) 1, new body());
            states.put((byte) 0, new head());
            this.atm = new ATMacyclic<Inputtape, Worktape>(states, work, (byte) 0);
        }

        return this.atm.compute(input);
    }

    public ComputationTree<Worktape> getComputationTree()
    {
        // This requires a prior call to compute, since atm is only created there.
        ComputationTree<Worktape> cT = this.atm.getComputationTree();
        cT.setName(Horn3.class.getSimpleName());
        cT.setStateIdToName((byte) 1, "body");
        cT.setNameToStateId("body", (byte) 1);
        cT.setStateIdToName((byte) 0, "head");
        cT.setNameToStateId("head", (byte) 0);
        return cT;
    }

}
