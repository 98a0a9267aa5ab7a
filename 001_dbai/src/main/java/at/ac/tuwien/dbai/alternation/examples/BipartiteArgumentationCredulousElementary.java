/*
 * Decides a yes/no question about an argument node by running an alternating machine whose three
 * states walk backwards along parent edges of a bipartite graph. ForallAttackers starts at the
 * input node and hands each parent to ExistsGuard, which passes the tape unchanged to
 * ExistsDefender. ExistsDefender steps to each parent, once keeping the guard and once making the
 * current node the guard, then returns to ForallAttackers. A branch accepts when the walk reaches
 * the node stored as guard.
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

public class BipartiteArgumentationCredulousElementary {
	
	/**
	 * For an argument with parents P this emits 2·|P| successors: one per parent with the guard
	 * kept, and one per parent with the current argument recorded as guard, so that a later return
	 * to it accepts.
	 */
	private class ExistsDefender extends State<Inputtape, Worktape>{
		public ResultTuple<Worktape> compute(Worktape w){
			// check acceptance
			if (w.argument==w.guard){
				return ResultTuple.ACCEPT;
			}
			// generate new states
			ResultTuple<Worktape> next = new ResultTuple<>(false,false,false);
			// After each add, w is pointed at a fresh copy of this saved tape. The next parent
			// then starts from the original argument and guard, and the object just handed to add
			// is not modified.
			Worktape save = w.clone();
			// 1. iterate over parents of argument
			for (Node<Integer> parent	:	w.argument.getParents()){
				w.argument = parent;
				next.add(BipartiteArgumentationCredulousElementary.FORALL_ATTACKERS, w);
				w=save.clone();
			}
			// 2. iterate over parents again, this time the current argument serves as guard
			for (Node<Integer> parent	:	w.argument.getParents()){
				w.guard = w.argument;
				w.argument = parent;
				next.add(BipartiteArgumentationCredulousElementary.FORALL_ATTACKERS, w);
				w=save.clone();
			}
			return next;
		}
	}
	/**
	 * Passes the argument on to ExistsDefender with the guard unchanged.
	 */
	private class ExistsGuard extends State<Inputtape, Worktape>{
		public ResultTuple<Worktape> compute(Worktape w){
			// generate new states
			ResultTuple<Worktape> next = new ResultTuple<>(false,false,false);
			Worktape save = w.clone();
			// the guard stays unchanged
			next.add(BipartiteArgumentationCredulousElementary.EXISTS_DEFENDER, w);
			w=save.clone();
			return next;
		}
	}
	/**
	 * Differs from the two other states in the third ResultTuple flag, which is true. It emits one
	 * ExistsGuard successor per parent of the argument.
	 */
	private class ForallAttackers extends State<Inputtape, Worktape>{
		public ResultTuple<Worktape> compute(Worktape w){
			// check acceptance
			if (w.argument==w.guard){
				return ResultTuple.ACCEPT;
			}
			// generate new states
			ResultTuple<Worktape> next = new ResultTuple<>(false,false,true);
			Worktape save = w.clone();
			for (Node<Integer> parent	:	w.argument.getParents()){
				w.argument = parent;
				next.add(BipartiteArgumentationCredulousElementary.EXISTS_GUARD, w);
				w=save.clone();
			}
			return next;
		}
	}
	
	/**
	 * State ids used as keys of the state map; FORALL_ATTACKERS is the start state handed to the
	 * runtime.
	 */
	public static final byte FORALL_ATTACKERS			=	(byte) 0;
	public static final byte EXISTS_GUARD				=	(byte) 1;
	public static final byte EXISTS_DEFENDER			=	(byte) 2;
	
	/**
	 * A working tape for the BipartiteArgumentation ATM. 
	 *
	 */
	public class Worktape implements InterfaceWorktape<Inputtape>{
		public Node<Integer> argument;
		public Node<Integer> guard;
		
		private Worktape(){}
		
		@Override
		public void reset(Inputtape i){
			this.argument = null;
			this.guard = null;
			this.argument = i.x;
			this.guard = null;
		}

		/**
		 * Shallow copy that shares the same Node objects, which suffices because the states only
		 * reassign these fields and never change the nodes.
		 */
		public Worktape clone(){
			Worktape res = new Worktape();
			res.argument = argument;
			res.guard = guard;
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
			if (guard==null) {
				if (t.guard!=null) return false;
			} else if (!guard.equals(t.guard)) return false;
			return true;
		}
		@Override
		public int hashCode(){
			final int prime = 31;
			int result = 1;
			result=prime*result+((argument==null)?0:argument.hashCode());
			result=prime*result+((guard==null)?0:guard.hashCode());
			return result;
		}
		@Override
		public String toString(){
			StringBuffer ausgabe = new StringBuffer();
			if(argument==null)
				ausgabe.append("argument=null; ");
			else 
				ausgabe.append("argument=(" + argument.toString() + "); ");
			if(guard==null)
				ausgabe.append("guard=null; ");
			else 
				ausgabe.append("guard=(" + guard.toString() + "); ");
			return ausgabe.toString();
		}
	}
	
	/**
	 * Wrapper class for the input tape.
	 *
	 */
	public class Inputtape{
		Node<Integer> x;
		BipartiteGraph<Integer> AF;
		
		private Inputtape(Node<Integer> x, BipartiteGraph<Integer> AF){
			this.x=x;
			this.AF=AF;
		}
	}
	
	// the ATM, built on the first call of compute
	private ATM<Inputtape, Worktape> atm;

	/**
	 * Wraps x and AF in a new Inputtape on every call. The machine and its state objects are
	 * created on the first call and reused afterwards.
	 */
	public boolean compute(Node<Integer> x, BipartiteGraph<Integer> AF){
		Inputtape input = new Inputtape(x,AF);
		// if atm has not been built, build atm's
		if (atm==null){
			// generate worktape
			Worktape work = new Worktape();
			// generate states
			Map<Byte,State<Inputtape,Worktape>> states = new HashMap<>();
			states.put(BipartiteArgumentationCredulousElementary.EXISTS_GUARD, new ExistsGuard());
			states.put(BipartiteArgumentationCredulousElementary.FORALL_ATTACKERS, new ForallAttackers());
			states.put(BipartiteArgumentationCredulousElementary.EXISTS_DEFENDER, new ExistsDefender());
			atm = new ATMcyclic<>(states,work,BipartiteArgumentationCredulousElementary.FORALL_ATTACKERS);
		}
		return atm.compute(input);
	}
	
	/**
	 * Must follow compute; before that atm is null and this throws NullPointerException. Each
	 * state id is registered with its name in both directions.
	 */
	public ComputationTree<Worktape> getComputationTree(){
		ComputationTree<Worktape> cT = atm.getComputationTree();
		cT.setName("BipartiteArgumentationCredulousElementary");
		// set state names
		cT.setStateIdToName(BipartiteArgumentationCredulousElementary.EXISTS_GUARD, "ExistsGuard");
		cT.setNameToStateId("ExistsGuard", BipartiteArgumentationCredulousElementary.EXISTS_GUARD);
		cT.setStateIdToName(BipartiteArgumentationCredulousElementary.FORALL_ATTACKERS, "ForallAttackers");
		cT.setNameToStateId("ForallAttackers", BipartiteArgumentationCredulousElementary.FORALL_ATTACKERS);
		cT.setStateIdToName(BipartiteArgumentationCredulousElementary.EXISTS_DEFENDER, "ExistsDefender");
		cT.setNameToStateId("ExistsDefender", BipartiteArgumentationCredulousElementary.EXISTS_DEFENDER);
		return (cT);
	}
}
