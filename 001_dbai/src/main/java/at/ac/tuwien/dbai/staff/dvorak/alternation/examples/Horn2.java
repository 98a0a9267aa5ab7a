package at.ac.tuwien.dbai.staff.dvorak.alternation.examples;

import at.ac.tuwien.dbai.staff.dvorak.alternation.runtime.ATM;
import at.ac.tuwien.dbai.staff.dvorak.alternation.runtime.ATMcyclic;
import at.ac.tuwien.dbai.staff.dvorak.alternation.runtime.ComputationTree;
import at.ac.tuwien.dbai.staff.dvorak.alternation.runtime.InterfaceWorktape;
import at.ac.tuwien.dbai.staff.dvorak.alternation.runtime.ResultTuple;
import at.ac.tuwien.dbai.staff.dvorak.alternation.runtime.State;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * ATM for checking reachability (propositional horn resolution) 
 * with no counter. It always decides correctly. There are conjunctive nodes,
 * corresponding to the characters in the right hand side (so that the 
 * goal is reachable if there is a rule for each character).
 * There are disjunctive nodes, corresponding to the rules,
 * which are entered only via conjunctive nodes.
 * The computation tree is cyclic, but it is finite.
 * 
 *
 */
public class Horn2 {

	/**
	 * Input of one run: the goal literal and, for each head, the set of its rule bodies.
	 */
	public class Inputtape
	{
		int goal;
		Map<Integer,Set<Set<Integer>>> rules;
		
		
		/**
		 * Builds the input tape from a goal and the rules.
		 * @param goal 
		 * @param rules
		 */
		private Inputtape(int goal,Map<Integer,Set<Set<Integer>>> rules )
		{
			this.goal = goal;
			this.rules = rules;
		}
	}
	
	/**
	 * A worktape with body == null is handled by the head state. One with a body set is handled by
	 * the body state, with head fixed to 0.
	 */
	public class Worktape implements InterfaceWorktape<Inputtape>
	{
		// clause which has to be matched
		Set<Integer> body;
		// if body has been matched, we have to check the head
		int head;
			
		private Worktape() {}
	
	


	/**
	 * Copies share the body set. The states only reassign body and never change the set, so
	 * sharing is enough.
	 */
	private Worktape(Worktape w) {
			this.head = w.head;
			this.body = w.body;

		}

		Worktape(Worktape first, Worktape second) {
			this();
		}
		
		public void reset(Inputtape it)
		{
			
			body = null;
			head = it.goal;
		}

	
		public Worktape clone()
		{
			return new Worktape(this);
		}

		/**
		 * equals and hashCode cover the same fields. A new field has to go into both.
		 */
		@Override
		public boolean equals(Object obj) {
			if (obj == null)
				return false;
			if (!(obj.getClass().equals(this.getClass())))
				return false;
			Worktape other = (Worktape) obj;
			if (this.body == null) {
				if (other.body != null)
					return false;
			} else if (!this.body.equals(other.body))
				return false;
			if (this.head != other.head)
				return false;
			return true;
		}

		@Override
		public int hashCode() {
			final int prime = 31;
			int result = 1;
			result = prime * result + ((body == null) ? 0 : body.hashCode());
			result = prime * result + (((Integer) head).hashCode());
			return result;
		}

		@Override
		public String toString() {
			StringBuffer ausgabe = new StringBuffer();
			if (body==null)
			{
				ausgabe.append("body=null; ");				
			}
			else
			{
				ausgabe.append("body=("+body.toString()+"); ");		
			}		
	
				ausgabe.append("head=("+((Integer)head).toString()+"); ");	

			
			return ausgabe.toString();
		}


		
		
	}
	  
	private ATM<Inputtape,Worktape> atm;
		
	/**
	 * random access to clause  
	 * 
	 *
	 */
	private class head extends State<Inputtape, Worktape>
	{

		/**
		 * Adds one successor per rule body of w.head. A literal that is no key of rules, or a key
		 * with an empty set, gives no successor.
		 */
		public ResultTuple<Worktape> compute(Worktape w) {
			final ResultTuple<Worktape> result = new ResultTuple<Worktape>(false,false,false);
			final Worktape copyOfW = w.clone();
			final Set<Set<Integer>> headRules = atmInputtape.rules.get(w.head);
			if (headRules == null)
				return result;
			for (final Set<Integer> clause : headRules)
			{
				// Head is set to 0 so body nodes with the same clause are equal, whatever head led
				// to them.
				w.head = 0;
				w.body = clause;
				result.add((byte) 1,w);
				// The next successor starts from a fresh copy, so the worktape just given to
				// result is not changed again.
				w = copyOfW.clone();
			}
			return result;
		}
	}
	
	
	private class body extends State<Inputtape, Worktape>
	{

		public ResultTuple<Worktape> compute(Worktape w)  {
			final ResultTuple<Worktape> result = new ResultTuple<Worktape>(false,false,true);
			final Worktape copyOfW = w.clone();
			for (final Integer literal : w.body)
			{
				w.head = literal;
				// Body is cleared so head nodes for the same literal compare equal.
				w.body = null;
				result.add((byte) 0,w);
				w = copyOfW.clone();
			}
			return result;
		}
	}
	
	public boolean compute(int goal, Map<Integer,Set<Set<Integer>>> rules)
	{
		final Inputtape input = new Inputtape(goal,rules);
		// The machine is built once and reused by later calls. Ids 0 and 1 must match those in
		// result.add and getComputationTree, and 0 is the start state.
		if (this.atm==null)
		{
			final Worktape work = new Worktape(null,null);
			final Map<Byte,State<Inputtape,Worktape>> states = new HashMap<Byte, State<Inputtape,Worktape>>();
			states.put((byte) 1, new body());
			states.put((byte) 0, new head());
			
			atm = new ATMcyclic<Horn2.Inputtape, Horn2.Worktape>(states, work, (byte) 0);
		}
		
		return atm.compute(input);
	}
	
	
	/**
	 * Returns the computation tree of the ATM with named states.
	 * 
	 */
	public ComputationTree<Worktape> getComputationTree()
	{
		// Retrieve computation tree and translate state names
		
		ComputationTree<Worktape> cT = atm.getComputationTree();
		// atm exists only after compute has run at least once.
		cT.setStateIdToName((byte)1,"body");	
		cT.setNameToStateId("body",(byte)1);	
		cT.setStateIdToName((byte)0,"head");	
		cT.setNameToStateId("head",(byte)0);	
		
		return cT;
	}
	
}
