/*
 * Evaluates one output of a Boolean circuit on an alternating machine from the runtime package.
 * The work tape holds only a current gate, starting at the output gate selected by outIndex. The
 * single state, evaluate, branches from each gate to its incoming gates until input gates accept
 * or reject from the input array. The first compute call builds the machine, later calls reuse it,
 * and getComputationTree labels the tree that machine returns.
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

public class MCVP{
	private  ATM<Inputtape,Worktape> atm;

	/**
	 * Equality and hashCode use only the gate, and two null gates count as equal, so tapes at the
	 * same gate match.
	 */
	public class Worktape implements InterfaceWorktape<Inputtape>{
		public Circuit.Gate<Circuit.GateTypes> gate;
		private Worktape(){
			
		}
		@SuppressWarnings("unchecked")
		private Worktape(Worktape worktape){
			gate=worktape.gate;
		}
		@Override
		public void reset(Inputtape atmInputtape) {
			gate=null;
			gate=atmInputtape.circuit.getOutGate(atmInputtape.outIndex);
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
			if(gate==null){
				if(tape2.gate!=null)return false;
			}else if(!gate.equals(tape2.gate)){
				return false;
			}
			return true;
		}
		@Override
		public int hashCode() {
			final int prime = 31;
			int result = 1;
			result = prime * result + ((gate==null) ? 0 : gate.hashCode());
			return result;
		}
		@Override
		public String toString() {
			StringBuffer ausgabe = new StringBuffer();
			if(gate==null) ausgabe.append("gate=null; ");
			else ausgabe.append("gate=("+gate.toString()+"); ");
			return ausgabe.toString();
		}
	}

	private class evaluate extends State<Inputtape, Worktape> {
		@Override
		public ResultTuple<Worktape> compute(Worktape atmWorktape) {
			// A null gate throws NullPointerException here, so the tape must first point at an
			// existing gate.
			switch (atmWorktape.gate.type){
			case AND:
				// AND differs from OR and OUTPUT only in the third flag, which is true here; each
				// incoming gate becomes one successor in state 0.
				ResultTuple<Worktape> atmResultTuple = new ResultTuple<>(false, false, true);
				Worktape atmWorktape2 = atmWorktape.clone();
				for (Circuit.Gate<Circuit.GateTypes> tempGate : atmWorktape.gate.getIn()) {
					atmWorktape.gate=tempGate;
					atmResultTuple.add((byte) 0, atmWorktape);
					// Restarting from a fresh clone of the unchanged snapshot gives each added
					// successor its own tape, so the next iteration cannot overwrite one already
					// added.
					atmWorktape=atmWorktape2.clone(); 
				}
				return atmResultTuple;
			case OR:
				atmResultTuple = new ResultTuple<>(false, false, false);
				atmWorktape2 = atmWorktape.clone();
				for (Circuit.Gate<Circuit.GateTypes> tempGate : atmWorktape.gate.getIn()) {
					atmWorktape.gate=tempGate;
					atmResultTuple.add((byte) 0, atmWorktape);
					atmWorktape=atmWorktape2.clone(); 
				}
				return atmResultTuple;
			case INPUT:
				// getInputIndex maps the gate to a slot of the input array; true there accepts and
				// false rejects.
				if(atmInputtape.input[atmInputtape.circuit.getInputIndex(atmWorktape.gate)]) return ResultTuple.ACCEPT;
				return ResultTuple.REJECT;
			case OUTPUT:
				// OUTPUT branches like OR, so with a single incoming gate it passes that gate's
				// value through.
				atmResultTuple = new ResultTuple<>(false, false, false);
				atmWorktape2 = atmWorktape.clone();
				for (Circuit.Gate<Circuit.GateTypes> tempGate : atmWorktape.gate.getIn()) {
					atmWorktape.gate=tempGate;
					atmResultTuple.add((byte) 0, atmWorktape);
					atmWorktape=atmWorktape2.clone(); 
				}
				return atmResultTuple;
			default:
				break;
			}
			return ResultTuple.REJECT;
		}
	}

	public class Inputtape {
		Circuit circuit;
		boolean[] input;
		int outIndex;
		private Inputtape(Circuit circuit, boolean[] input, int outIndex) {
			this.circuit=circuit;
			this.input = input;
			this.outIndex = outIndex;
		}
	}

	/**
	 * The machine is built once; later calls reuse it with a new input tape.
	 */
	public boolean compute(Circuit circuit, boolean[] input, int outIndex) {
		Inputtape atmInput = new Inputtape(circuit, input, outIndex);
		if (atm == null) {
			Worktape atmWork = new Worktape();
			Map<Byte, State<Inputtape, Worktape>> atmStates = new HashMap<Byte, State<Inputtape, Worktape>>();
			atmStates.put((byte) 0, new evaluate());
			atm = new ATMcyclic<Inputtape, Worktape>(atmStates, atmWork, (byte) 0);
		}
		return atm.compute(atmInput);
	}
	
	/**
	 * Call only after compute, since atm stays null until then.
	 */
	public ComputationTree<Worktape> getComputationTree(){
		ComputationTree<Worktape> cT = atm.getComputationTree();
		cT.setName("MCVP");
		cT.setStateIdToName((byte)0, "evaluate");
		cT.setNameToStateId("evaluate", (byte)0);
		return cT;
	}

}
