/*
 * Builds an eleven-gate circuit with four inputs, evaluates it for one input vector, and prints
 * the result, the computation-tree size and, for trees under 50 nodes, the tree itself.
 */
package at.ac.tuwien.dbai.alternation.examples;

public class MCVPTest {

	public static void main(String[] args) {
		Circuit circuit = new Circuit();
		circuit.addGate(0, Circuit.GateTypes.INPUT);
		circuit.addGate(1, Circuit.GateTypes.INPUT);
		circuit.addGate(2, Circuit.GateTypes.INPUT);
		circuit.addGate(3, Circuit.GateTypes.INPUT);
		circuit.addGate(4, Circuit.GateTypes.AND);
		circuit.addGate(5, Circuit.GateTypes.OR);
		circuit.addGate(6, Circuit.GateTypes.AND);
		circuit.addGate(7, Circuit.GateTypes.OR);
		circuit.addGate(8, Circuit.GateTypes.OR);
		circuit.addGate(9, Circuit.GateTypes.OUTPUT);
		circuit.addGate(10, Circuit.GateTypes.OUTPUT);
		
		circuit.connect(circuit.getGate(0),circuit.getGate(4));
		circuit.connect(circuit.getGate(1),circuit.getGate(4));
		
		circuit.connect(circuit.getGate(1),circuit.getGate(5));
		circuit.connect(circuit.getGate(2),circuit.getGate(5));
		
		circuit.connect(circuit.getGate(2),circuit.getGate(6));
		circuit.connect(circuit.getGate(3),circuit.getGate(6));
		
		circuit.connect(circuit.getGate(4),circuit.getGate(7));
		circuit.connect(circuit.getGate(3),circuit.getGate(7));
		
		circuit.connect(circuit.getGate(4),circuit.getGate(8));
		circuit.connect(circuit.getGate(6),circuit.getGate(8));
		
		circuit.connect(circuit.getGate(7),circuit.getGate(9));
		circuit.connect(circuit.getGate(8),circuit.getGate(9));
		
		circuit.connect(circuit.getGate(5),circuit.getGate(10));
		
		MCVP atm = new MCVP();
		// Reading each connect as source then target, this input gives gate 4 false, 5 true, 6
		// false, 7 and 8 false, so output gate 9 yields false and output gate 10 true.
		boolean[] input = {false,true,true,false};
		System.out.println(atm.compute(circuit, input, 0));
		System.out.println("#ComputationNodes: "+atm.getComputationTree().size());
		if(atm.getComputationTree().size()<50)System.out.println(atm.getComputationTree());
	}

}
