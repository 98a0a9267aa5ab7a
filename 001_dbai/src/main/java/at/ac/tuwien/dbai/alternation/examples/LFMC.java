/*
 * Decides with an alternating machine whether a given vertex of an undirected graph with integer
 * vertex labels belongs to a clique built by scanning vertices in increasing order. A vertex
 * belongs exactly when none of its smaller non-neighbours belongs. The worktape holds a single
 * vertex. inClique (id 0, the start state) accepts vertex 1 and otherwise branches to notInClique
 * for each smaller vertex not adjacent to it. notInClique rejects vertex 1 and otherwise branches
 * back to inClique over those same vertices. The machine is built on the first compute call and
 * reused for later graphs and vertices.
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

public class LFMC
{
    /**
     * Null until the first compute call, so getComputationTree must come after compute.
     */
    private ATM<Inputtape, Worktape> atm;
    public class Worktape implements InterfaceWorktape<Inputtape>
    {
        /**
         * Its integer object bounds the loops that enumerate smaller vertices, so labels must be
         * values that graph.get accepts.
         */
        public UndirectedGraph.Node<Integer> node;

        private Worktape()
        {
        }

        private Worktape(final Worktape worktape)
        {

            this.node = worktape.node;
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
            // initialisation

            this.node = null;
            // Each run starts at the queried vertex, which replaces the null set just above.
            this.node = atmInputtape.vertex;
        }

        @Override
        public Worktape clone()
        {
            return new Worktape(this);
        }

        /**
         * Equality and hashCode both depend only on the node, using the node's own equals and
         * hashCode.
         */
        @Override
        public boolean equals(Object obj)
        {
            if (obj == null)
            {
                return false;
            }
            if(!obj.getClass().equals(this.getClass()))
            {
                return false;
            }

            Worktape tape2 = (Worktape) obj;
            
            if(this.node==null)
            {
                if(tape2.node!=null)
                {
                    return false;
                }
            }
            else
            {
                if(!this.node.equals(tape2.node))
                {
                    return false;
                }
            }
            
            return true;
        }

        @Override
        public int hashCode()
        {
            final int prime = 31;
            int result = 1;

            result = prime * result + ((this.node == null) ? 0 : this.node.hashCode());
            return result;
        }

        public String toString()
        {
            StringBuffer ausgabe = new StringBuffer();
            if(this.node==null)
            {
                ausgabe.append("node=null; ");
            }
            else
            {
                ausgabe.append("node=(" + this.node.toString() + "); ");
            }
            
            return ausgabe.toString();
        }

    }

    /**
     * Requires every smaller non-neighbour of the current vertex to be shown outside the clique.
     * This state sets the third ResultTuple flag, while notInClique leaves it false.
     */
    private class inClique extends State<Inputtape, Worktape>
    {
        @Override
        public ResultTuple<Worktape> compute(Worktape worktape)
        {
            // Vertex 1 has no smaller vertex that could keep it out, so it is accepted at once.
            if(worktape.node.getObject().equals(1))
            {
                return ResultTuple.ACCEPT;
            }
            
            ResultTuple<Worktape> result = new ResultTuple<Worktape>(false, false, true);
            Worktape backup = worktape.clone();
            // every smaller non-neighbour must be outside the clique
            for(int i=1;i<worktape.node.getObject();i++)
            {
                // Index i counts as a non-neighbour when the node the graph returns for i does not
                // list the current node among its neighbours, and only such indices spawn a
                // branch. For example, with vertices 1 to 3 and only edge 2–3, vertex 3 yields
                // just notInClique on vertex 1, which rejects.
                if(!atmInputtape.graph.get(i).getNeighbours().contains(worktape.node))
                {
                    worktape.node=atmInputtape.graph.get(i);
                    result.add((byte) 1, worktape);
                    // A fresh clone keeps each added successor from being changed by the next
                    // iteration.
                    worktape = backup.clone();
                }
            }
            
            return result;
        }
        
        
    }

    /**
     * Needs some smaller non-neighbour to be shown inside the clique, so it branches to inClique
     * for each of them. Vertex 1 has none and is rejected.
     */
    private class notInClique extends State<Inputtape, Worktape>
    {
        @Override
        public ResultTuple<Worktape> compute(Worktape worktape)
        {
            if(worktape.node.getObject().equals(1))
            {
                return ResultTuple.REJECT;
            }
            
            ResultTuple<Worktape> result = new ResultTuple<Worktape>(false,false,false);
            Worktape backup = worktape.clone();
            // some smaller non-neighbour must be inside the clique
            for(int i=1;i<worktape.node.getObject();i++)
            {
                if(!atmInputtape.graph.get(i).getNeighbours().contains(worktape.node))
                {
                    worktape.node=atmInputtape.graph.get(i);
                    result.add((byte) 0, worktape);
                    worktape = backup.clone();
                }
            }
            
            return result;

        }

        
    }

    public class Inputtape
    {
        UndirectedGraph<Integer>      graph;
        UndirectedGraph.Node<Integer> vertex;

        private Inputtape(UndirectedGraph<Integer> graph, UndirectedGraph.Node<Integer> vertex)
        {
            this.graph = graph;
            this.vertex = vertex;
        }
    }

    /**
     * Each call builds a new input tape from the graph and vertex, but the states and machine are
     * created only once.
     */
    public boolean compute(final UndirectedGraph<Integer> g, final UndirectedGraph.Node<Integer> v)
    {
        final Inputtape input = new Inputtape(g, v);

        if (this.atm == null)
        {
            final Worktape work = new Worktape(null, null);
            // state ids: 0 = inClique (start state), 1 = notInClique
            final Map<Byte, State<Inputtape, Worktape>> states = new HashMap<Byte, State<Inputtape, Worktape>>();
            states.put((byte) 1, new notInClique());
            states.put((byte) 0, new inClique());
            this.atm = new ATMcyclic<Inputtape, Worktape>(states, work, (byte) 0);
        }

        return this.atm.compute(input);
    }
    
    /**
     * Maps both state ids to their names in both directions, so the returned tree can be read by
     * state name.
     */
    public ComputationTree<Worktape> getComputationTree()
    {
        ComputationTree<Worktape> cT = this.atm.getComputationTree();
        cT.setName(LFMC.class.getSimpleName());
        cT.setStateIdToName((byte) 1, "notInClique");
        cT.setNameToStateId("notInClique", (byte) 1);
        cT.setStateIdToName((byte) 0, "inClique");
        cT.setNameToStateId("inClique", (byte) 0);
        
        return cT;
    }


}
