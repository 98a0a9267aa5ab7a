/*
 * Runs an alternating machine that walks backwards from an input argument along parent edges of a
 * bipartite graph, keeping only the current node on the worktape. The start state Sceptical and
 * ForallDefenders build their ResultTuple with the third flag true and move to ExistsAttacker.
 * ExistsAttacker uses false and moves to ForallDefenders, so the two kinds alternate at each step.
 * No state has an acceptance test of its own; the result comes from how the runtime evaluates
 * these successor sets.
 */
package at.ac.tuwien.dbai.alternation.examples;

import at.ac.tuwien.dbai.alternation.examples.BipartiteGraph.Node;
import at.ac.tuwien.dbai.alternation.runtime.ATM;
import at.ac.tuwien.dbai.alternation.runtime.ATMcyclic;
import at.ac.tuwien.dbai.alternation.runtime.ComputationTree;
import at.ac.tuwien.dbai.alternation.runtime.InterfaceWorktape;
import at.ac.tuwien.dbai.alternation.runtime.ResultTuple;
import at.ac.tuwien.dbai.alternation.runtime.State;

import java.util.HashMap;
import java.util.Map;

public class BipartiteArgumentationSceptical {
	
	/**
	 * Emits one ForallDefenders successor per parent; a node without parents yields an empty
	 * successor set.
	 */
	private class ExistsAttacker extends State<Inputtape, Worktape>{
		public ResultTuple<Worktape> compute(Worktape w){
			ResultTuple<Worktape> next = new ResultTuple<>(false,false,false);
			// Each add is followed by a fresh copy of this saved tape, so every parent starts from
			// the original argument and the object just added stays unchanged.
			Worktape save = w.clone();
			for (Node<Integer> parent	: w.argument.getParents()){
				w.argument = parent;
				next.add(FORALL_DEFENDERS, w);
				w=	save.clone();
			}
			return next;
		}
	}
	private class ForallDefenders extends State<Inputtape, Worktape>{
		public ResultTuple<Worktape> compute(Worktape w){
			ResultTuple<Worktape> next = new ResultTuple<>(false,false,true);
			Worktape save = w.clone();
			for (Node<Integer> parent: w.argument.getParents()){
				w.argument = parent;
				next.add(EXISTS_ATTACKER, w);
				w=save.clone();
			}
			return next;
		}
	}
	/**
	 * Behaves exactly like ForallDefenders but has its own id, so the first step of a run is named
	 * separately in the computation tree.
	 */
	private class Sceptical extends State<Inputtape, Worktape>{
		public ResultTuple<Worktape> compute(Worktape w){
			
			ResultTuple<Worktape> next = new ResultTuple<>(false,false,true);
			Worktape save = w.clone();
			for (Node<Integer> parent	:	w.argument.getParents()){
				w.argument = parent;
				next.add(EXISTS_ATTACKER, w);
				w=	save.clone();
			}
			return next;
		}
	}
	
	public static final byte SCEPTICAL		=	(byte) 0;
	public static final byte EXISTS_ATTACKER	=	(byte) 1;
	public static final byte FORALL_DEFENDERS	=	(byte) 2;
	
	/**
	 * Equality and hash depend only on argument. On the test graph from 0 the walk visits 0, 11,
	 * 1, 10, 0 and 11, so the fifth step repeats the tape and state of the first step.
	 */
	public class Worktape implements InterfaceWorktape<Inputtape>{
		public Node<Integer> argument;
		
		private Worktape(){}
		
		public void reset(Inputtape i){
			argument =	null;
			argument	=	i.x;
		}
		
		public Worktape clone(){
			Worktape res	=	new Worktape();
			
			res.argument =	argument;
			
			return res;
		}
		
		@Override
		public boolean equals(Object o){
			if (o==null) return false;
			if (!o.getClass().equals(getClass())) return false;
			Worktape t = (Worktape) o;
			if (argument==null) {
				if (t.argument!=null) return false;
			} else if (!argument.equals(t.argument)) return false;
			return true;
		}
		
		@Override
		public int hashCode(){
			final int prime = 31;
			int result = 1;
			result=prime*result+((argument==null)?0:argument.hashCode());
			return result;
		}
		
		public String toString(){
			StringBuffer ausgabe	=	new	StringBuffer();
			
			if (argument==null)
				ausgabe.append("argument=null; ");
			else
				ausgabe.append("argument="
						+	"(" + argument.toString() + "); ");
			return ausgabe.toString();
		}
	}
	
	public class Inputtape{
		Node<Integer> x;
		BipartiteGraph <Integer> AF;
		
		private Inputtape(Node<Integer> x, BipartiteGraph<Integer> AF){
			this.x=x;
			this.AF=AF;
		}
	}
	
	private ATM<Inputtape, Worktape>atm;
	
	/**
	 * The machine is built on the first call and reused. getComputationTree reads its tree and
	 * therefore needs a prior call.
	 */
	public boolean	compute(Node<Integer> x, BipartiteGraph<Integer> AF){
		Inputtape	input	=	new Inputtape(x, AF);
		
		if (atm==null){
			Worktape	work	=	new	Worktape();
			
			Map<Byte,State<Inputtape,Worktape>>	states	=	new	HashMap<Byte,State<Inputtape,Worktape>>();
			states.put(FORALL_DEFENDERS, new ForallDefenders());
			states.put(EXISTS_ATTACKER, new ExistsAttacker());
			states.put(SCEPTICAL, new Sceptical());
			atm	=	new	ATMcyclic<Inputtape,Worktape>(states,	work, SCEPTICAL);
			
		}
		return	atm.compute(input);
	}
		public ComputationTree<Worktape>	getComputationTree(){
			ComputationTree<Worktape>	cT	=	atm.getComputationTree();
			cT.setName("BipartiteArgumentationSceptical");
			
			cT.setStateIdToName(FORALL_DEFENDERS, "ForallDefenders");
			cT.setNameToStateId("ForallDefenders", FORALL_DEFENDERS);
			
			cT.setStateIdToName(EXISTS_ATTACKER, "ExistsAttacker");
			cT.setNameToStateId("ExistsAttacker", EXISTS_ATTACKER);
			
			cT.setStateIdToName(SCEPTICAL, "Sceptical");
			cT.setNameToStateId("Sceptical", SCEPTICAL);
			return cT;
		}
	
}
