/*
 * Asks whether a one-dimensional cellular automaton, run for T steps from the row cells, can hold
 * finalstate at index cell, by working backwards with two alternating states. State 0 picks, among
 * the rules whose result is the tape's symbol, a neighbourhood that produced it. State 1 then
 * requires every symbol of that neighbourhood to hold one step earlier at the matching neighbour
 * position. At t 0 the guess is checked against the row, with positions outside the row counting
 * as 'b'.
 */
package at.ac.tuwien.dbai.alternation.examples;

import at.ac.tuwien.dbai.alternation.runtime.ATM;
import at.ac.tuwien.dbai.alternation.runtime.ATMcyclic;
import at.ac.tuwien.dbai.alternation.runtime.ComputationTree;
import at.ac.tuwien.dbai.alternation.runtime.InterfaceWorktape;
import at.ac.tuwien.dbai.alternation.runtime.ResultTuple;
import at.ac.tuwien.dbai.alternation.runtime.State;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OneDimensionalCellularAutomata {
	private  ATM<Inputtape,Worktape> atm;


	private class ExistsState extends State<Inputtape, Worktape> {
		@Override
		public ResultTuple<Worktape> compute(Worktape atmWorktape) {
			// At t 0 the symbol must match the initial row; any index outside it, negative or past
			// the end, accepts only 'b'.
			if(atmWorktape.t==0){
				if(atmWorktape.position>=0 && atmWorktape.position<atmInputtape.cells.length){
					if(atmWorktape.caState==atmInputtape.cells[atmWorktape.position]) return ResultTuple.ACCEPT;
				}else{
					if(atmWorktape.caState=='b') return ResultTuple.ACCEPT;
				}
				return ResultTuple.REJECT;
			}else{
				ResultTuple<Worktape> atmResultTuple = new ResultTuple<>(false, false, false);
				Worktape atmWorktape2 = atmWorktape.clone();
				// Each rule whose new symbol equals caState becomes one successor in state 1 with
				// the rule's neighbourhood as parents; if none matches, the tuple stays empty.
				for(Map.Entry<List<Character>, Character> rule:atmInputtape.rphi.entrySet()){
					if(rule.getValue().equals(atmWorktape.caState)){
						atmWorktape.parents=rule.getKey();
						atmResultTuple.add((byte) 1, atmWorktape);
						atmWorktape=atmWorktape2.clone();
					}
				}
				return atmResultTuple;
			}
		}
	}

	private class ForallState extends State<Inputtape, Worktape> {
		@Override
		public ResultTuple<Worktape> compute(Worktape atmWorktape) {
			// t is lowered before the snapshot is taken, so every child carries t minus 1.
			atmWorktape.t--;
			ResultTuple<Worktape> atmResultTuple = new ResultTuple<>(false, false, true);
			Worktape atmWorktape2 = atmWorktape.clone();
			// Children are built from the snapshot, so offsets are relative to the original
			// position: with r 1 and position 10 they get positions 9, 10 and 11 and parents 0, 1
			// and 2. parents must hold at least 2r+1 symbols.
			for(int i=0;i<=2*atmInputtape.r;i++){
				atmWorktape.position=atmWorktape.position-atmInputtape.r+i;
				atmWorktape.caState=atmWorktape.parents.get(i);
				atmResultTuple.add((byte) 0, atmWorktape);
				atmWorktape=atmWorktape2.clone();
			}
			return atmResultTuple;
		}
	}

	/**
	 * Tapes are equal when parents, caState, position and t all match, and hashCode combines the
	 * same four fields.
	 */
	public class Worktape implements InterfaceWorktape<Inputtape>{
		public char caState;
		public int position;
		public int t;
		public List<Character> parents;
		private Worktape(){
		}
		@SuppressWarnings("unchecked")
		private Worktape(Worktape worktape){
			caState=worktape.caState;
			position=worktape.position;
			t=worktape.t;
			parents=worktape.parents;//the parents list is shared, not copied
		}
		@Override
		public void reset(Inputtape atmInputtape) {
			parents=null;
			t=atmInputtape.T;
			position=atmInputtape.cell;
			caState=atmInputtape.finalstate;
		}
		@Override
		public Worktape clone() {
			return new Worktape(this);
		}
		@Override
		public boolean equals(Object o) {
			if(null==o)
				return false;
			if(!o.getClass().equals(getClass()))
				return false;
			Worktape tape2 = (Worktape)o;
			if(parents==null){
				if(tape2.parents!=null)return false;
			}else if(!parents.equals(tape2.parents)){
				return false;
			}
			if(caState!=tape2.caState) return false;
			if(position!=tape2.position) return false;
			if(t!=tape2.t) return false;
			return true;
		}
		@Override
		public int hashCode() {
			final int prime = 31;
			int result = 1;
			result = prime * result + ((parents==null) ? 0 : parents.hashCode());
			result = prime * result + Character.valueOf(caState).hashCode();
			result = prime * result + Integer.valueOf(position).hashCode();
			result = prime * result + Integer.valueOf(t).hashCode();
			return result;
		}
		@Override
		public String toString() {
			StringBuffer ausgabe = new StringBuffer();
			if(parents==null) ausgabe.append("parents=null; ");
			else ausgabe.append("parents=("+parents.toString()+"); ");
			ausgabe.append("caState=("+Character.valueOf(caState).toString()+"); ");
			ausgabe.append("position=("+Integer.valueOf(position).toString()+"); ");
			ausgabe.append("t=("+Integer.valueOf(t).toString()+"); ");
			return ausgabe.toString();
		}
	}

	public class Inputtape {
		char[] cells;
		int cell;
		char finalstate;
		int T;
		Byte r;//nur für plausible Werte <127
		/**
		 * Maps each neighbourhood, a list of 2r+1 symbols from left to right, to the symbol it
		 * produces; ExistsState scans all entries instead of looking keys up.
		 */
		Map<List<Character>,Character> rphi;
		private Inputtape(char[] cells, int cell, char finalstate,int T,Byte r, Map<List<Character>,Character> rphi) {
			this.cells = cells;
			this.cell = cell;
			this.finalstate=finalstate;
			this.T=T;
			this.r=r;
			this.rphi=rphi;
		}
	}

	/**
	 * State 0 is the start state; the map and machine are built only on the first call, and later
	 * calls run the same machine on a new input tape.
	 */
	public boolean compute(char[] cells, int cell, char finalstate,int T,Byte r, Map<List<Character>,Character> rphi) {
		Inputtape atmInput = new Inputtape(cells, cell,finalstate,T,r,rphi);
		if (atm == null) {
			Worktape atmWork = new Worktape();
			Map<Byte, State<Inputtape, Worktape>> atmStates = new HashMap<Byte, State<Inputtape,Worktape>>();
			atmStates.put((byte) 0, new ExistsState());
			atmStates.put((byte) 1, new ForallState());
			atm = new ATMcyclic<Inputtape, Worktape>(atmStates, atmWork, (byte) 0);
		}
		return atm.compute(atmInput);
	}

	/**
	 * Needs a prior compute call, since atm is created there.
	 */
	public ComputationTree<Worktape> getComputationTree(){
		ComputationTree<Worktape> cT = atm.getComputationTree();
		cT.setName("OneDimensionalCellularAutomata");
		cT.setStateIdToName((byte)0, "ExistsState");
		cT.setNameToStateId("ExistsState", (byte)0);
		cT.setStateIdToName((byte)1, "ForallState");
		cT.setNameToStateId("ForallState", (byte)1);
		return cT;
	}
}
