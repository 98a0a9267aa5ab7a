package at.ac.tuwien.dbai.staff.dvorak.alternation.examples;

import at.ac.tuwien.dbai.staff.dvorak.alternation.runtime.ATM;
import at.ac.tuwien.dbai.staff.dvorak.alternation.runtime.ATMacyclic;
import at.ac.tuwien.dbai.staff.dvorak.alternation.runtime.ComputationTree;
import at.ac.tuwien.dbai.staff.dvorak.alternation.runtime.InterfaceWorktape;
import at.ac.tuwien.dbai.staff.dvorak.alternation.runtime.ResultTuple;
import at.ac.tuwien.dbai.staff.dvorak.alternation.runtime.State;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * ATM for checking reachability (propositional horn resolution) 
 * with additional counter. It decides correctly if it does not
 * run out of counter. There are conjunctive nodes,
 * corresponding to the characters in the right hand side (so that the 
 * goal is reachable if there is a rule for each character).
 * There are disjunctive nodes, corresponding to the rules,
 * which are entered only via conjunctive nodes.
 * The counter is decreased whenever a disjunctive node is entered.
 * 
 *
 */
public class Horn3 {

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
		// counter
		int counter;	
			
		private Worktape() {}
	
	


	/**
	 * Copies share the body set. The states only reassign body and never change the set.
	 */
	private Worktape(Worktape w) {
			this.counter = w.counter;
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
			// The counter bounds the depth. With 3 keys, head nodes pass at counter 3, 2, 1 and 0,
			// and the next one, at -1, rejects.
			counter = it.rules.keySet().size();
		}

	
		public Worktape clone()
		{
			return new Worktape(this);
		}

		/**
		 * Counter is part of equality, so the same clause reached at different depths gives
		 * distinct nodes. equals and hashCode must keep the same fields.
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
			if (this.counter != other.counter)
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
			result = prime * result + (((Integer) counter).hashCode());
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
	
			ausgabe.append("counter=("+((Integer)counter).toString()+"); ");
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

		public ResultTuple<Worktape> compute(Worktape w) {
			final int c = w.counter;
			// Once the counter is used up the node rejects instead of expanding. This is what
			// makes every path end in the acyclic machine.
			if (c<0)
				return ResultTuple.REJECT;
			// The counter is lowered before the copy, so every successor and its body children
			// carry the lowered value.
			w.counter--;
			final ResultTuple<Worktape> result = new ResultTuple<Worktape>(false,false,false);
			final Worktape copyOfW = w.clone();
			final Set<Set<Integer>> headRules = atmInputtape.rules.get(w.head);
			if (headRules == null)
				return result;
			for (final Set<Integer> clause : headRules)
			{
				// Head is set to 0 so body nodes with the same clause and counter are equal,
				// whatever head led to them.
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
				// Body is cleared so head nodes for the same literal and counter compare equal.
				// The counter passes down unchanged.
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
		// The machine is built once and reused. Ids 0 and 1 must match those in result.add and
		// getComputationTree, and 0 is the start state.
		if (this.atm==null)
		{
			final Worktape work = new Worktape(null,null);
			final Map<Byte,State<Inputtape,Worktape>> states = new HashMap<Byte, State<Inputtape,Worktape>>();
			states.put((byte) 1, new body());
			states.put((byte) 0, new head());
			
			atm = new ATMacyclic<Horn3.Inputtape, Horn3.Worktape>(states, work, (byte) 0);
		}
		
	    final boolean result = atm.compute(input);
		return result;
		
	}
	
	
	/**
	 * Returns the computation tree of the ATM with named states.
	 * 
	 */
	public ComputationTree<Worktape> getComputationTree()
	{
		// Retrieve computation tree and translate state names
		
		ComputationTree<Worktape> cT = atm.getComputationTree();
		cT.setStateIdToName((byte)1,"body");	
		cT.setNameToStateId("body",(byte)1);	
		cT.setStateIdToName((byte)0,"head");	
		cT.setNameToStateId("head",(byte)0);	
		
		return cT;
	}
	
}
