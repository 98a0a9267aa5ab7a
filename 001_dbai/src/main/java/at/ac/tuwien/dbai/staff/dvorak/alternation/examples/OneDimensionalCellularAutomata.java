package at.ac.tuwien.dbai.staff.dvorak.alternation.examples;

import at.ac.tuwien.dbai.staff.dvorak.alternation.runtime.ATM;
import at.ac.tuwien.dbai.staff.dvorak.alternation.runtime.ATMacyclic;
import at.ac.tuwien.dbai.staff.dvorak.alternation.runtime.ComputationTree;
import at.ac.tuwien.dbai.staff.dvorak.alternation.runtime.InterfaceWorktape;
import at.ac.tuwien.dbai.staff.dvorak.alternation.runtime.ResultTuple;
import at.ac.tuwien.dbai.staff.dvorak.alternation.runtime.State;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This class implements a recognizer for one-dimensional cellular automata:
 * it checks whether a cell is in a given state after T steps.
 * 
 * Existential states choose a neighbourhood that yields the required state,
 * universal states check every cell of that neighbourhood one step earlier.
 *
 */
public class OneDimensionalCellularAutomata {
	
	
	/**
	 * Input of one run: the initial cells, the queried cell and state, the number of steps T, the
	 * radius r and the local rule rphi.
	 */
	public class Inputtape
	{

		// initial configuration of the cells
		char[] cells;
		
		// cell whose state is checked
		int cell;
		
		// target state
		char finalstate;
		
		// time interval T
		int T;
		
		// radius r
		Byte r;
		
		// local rule: states of the neighbourhood -> new state
		Map<List<Character>,Character> rphi;
	
		/**
		 * Builds the input tape.
		 */
		private Inputtape(char[] cells,int cell, char finalstate, int T, Byte r, Map<List<Character>,Character> rphi )
		{
			this.cells = cells;
			this.cell = cell;
			this.finalstate = finalstate;
			this.T = T;
			this.r = r;
			this.rphi = rphi;
		}
	}
	
	public class Worktape implements InterfaceWorktape<Inputtape>
	{
		
		// states of the neighbourhood one step earlier
		List<Character> parents;
		// state the cell must have
		char caState;
		// position on the grid
		int position;
		// remaining time steps
		int t;	
			
		private Worktape() {}
	
	


		/**
		 * Copies share the parents list. The states only reassign it and never change the list.
		 */
		private Worktape(Worktape w) {
			this.parents = w.parents;
			this.caState = w.caState;
			this.position = w.position;
			this.t = w.t;

		}

		Worktape(Worktape first, Worktape second) {
			this();
		}
		
		/**
		 * A run starts at the queried cell, with the target state and all T steps left.
		 */
		public void reset(Inputtape it)
		{
			
			parents = null;
			t = it.T;
			position = it.cell;
			caState = it.finalstate;
		}

	
		public Worktape clone()
		{
			return new Worktape(this);
		}

		@Override
		public boolean equals(Object obj) {
			if (obj == null)
				return false;
			if (!(obj.getClass().equals(this.getClass())))
				return false;
			Worktape other = (Worktape) obj;
			if (this.parents == null) {
				if (other.parents != null)
					return false;
			} else if (!this.parents.equals(other.parents))
				return false;
			if (this.caState != other.caState)
				return false;
			if (this.position != other.position)
				return false;
			if (this.t != other.t)
				return false;
			return true;
		}

		@Override
		public int hashCode() {
			final int prime = 31;
			int result = 1;
			result = prime * result
					+ ((parents == null) ? 0 : parents.hashCode());
			result = prime * result + (((Character) caState).hashCode());
			result = prime * result + (((Integer) position).hashCode());
			result = prime * result + (((Integer) t).hashCode());
			return result;
		}

		@Override
		public String toString() {
			StringBuffer ausgabe = new StringBuffer();
			if (parents==null)
			{
				ausgabe.append("parents=null; ");				
			}
			else
			{
				ausgabe.append("parents=("+parents.toString()+"); ");		
			}		
	
			ausgabe.append("caState=("+((Character)caState).toString()+"); ");
			ausgabe.append("position=("+((Integer)position).toString()+"); ");	
			ausgabe.append("t=("+((Integer)t).toString()+"); ");	

			
			return ausgabe.toString();
		}


		
		
	}
	
	
    // alternating turing machine		
	private ATM<Inputtape,Worktape> atm;
		

	
	
	private class ExistsState extends State<Inputtape, Worktape>
	{

		public ResultTuple<Worktape> compute(Worktape w) {
			// Only t == 0 ends a branch, and ForallState lowers t by one per level, so T must not
			// be negative.
			if (w.t == 0) 
			{
				// cells outside the input are blank ('b')
				if (w.position < 0 || w.position >= atmInputtape.cells.length) {
						return ((w.caState == 'b') ? ResultTuple.ACCEPT: ResultTuple.REJECT);
				}
					return ((w.caState == atmInputtape.cells[w.position]) ? ResultTuple.ACCEPT: ResultTuple.REJECT);
			}
			final ResultTuple<Worktape> result = new ResultTuple<Worktape>(false,false,false);
			final Worktape copyOfW = w.clone();
			// Adds one successor per rule entry whose result is the required state. If no entry
			// matches, no successor is added.
			for (final Map.Entry<List<Character>, Character> rule : atmInputtape.rphi.entrySet())
			{
				if (rule.getValue().equals(w.caState)) {
					w.parents = rule.getKey();
					result.add((byte) 1,w);
					w = copyOfW.clone();
				}
			}
			return result;
		}
	}
	
	
	private class ForallState extends State<Inputtape, Worktape>
	{

		public ResultTuple<Worktape> compute(Worktape w)  {
			/* one level further, check all as possible "parents" */
			w.t--;
			final ResultTuple<Worktape> result = new ResultTuple<Worktape>(false,false,true);
			final Worktape copyOfW = w.clone();
			// p runs from 0 to 2r, giving 2r+1 neighbours, so every key of rphi must have length
			// 2r+1.
			for (int p=0; p<=2*atmInputtape.r.byteValue();p++)
			{
				// infinite tape allows negative positions!
				w.position=w.position-atmInputtape.r.byteValue()+p;
				w.caState = w.parents.get(p);
				result.add((byte) 0,w);
				w = copyOfW.clone();
			}
			return result;
		}
	}
	
	public boolean compute(final char[] cells, int cell, final char finalstate, int t, final Byte r, Map<List<Character>,Character> rphi)
	{
		final Inputtape input = 
			new Inputtape(cells,cell,finalstate,t,r,rphi);
		// The machine is built once and reused. ExistsState is id 0 and the start state,
		// ForallState is id 1.
		if (this.atm==null)
		{
			final Worktape work = new Worktape(null,null);
			final Map<Byte,State<Inputtape,Worktape>> states = new HashMap<Byte, State<Inputtape,Worktape>>();
			states.put((byte) 0, new ExistsState());
			states.put((byte) 1, new ForallState());
			
			atm = new ATMacyclic<Inputtape, Worktape>(states, work, (byte) 0);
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
		cT.setStateIdToName((byte)0,"ExistsState");	
		cT.setNameToStateId("ExistsState",(byte)0);	
		cT.setStateIdToName((byte)1,"ForallState");	
		cT.setNameToStateId("ForallState",(byte)1);	
		
		return cT;
	}

}
