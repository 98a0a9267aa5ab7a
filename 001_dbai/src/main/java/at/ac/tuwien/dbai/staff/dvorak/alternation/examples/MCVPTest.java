package at.ac.tuwien.dbai.staff.dvorak.alternation.examples;

/**
 * Checking whether in the monotone circuit
 * the output gate leads to 1.
 * 
 * Main entry point for MCVP examples.
 * 
 * 
 */

public class MCVPTest {
		

	/**
	 * Calls {@link MCVP#compute(Circuit, boolean[], int)}.
	 * 
	 * @param args
	 *            not used
	 */
	public static void main(String[] args) {
		
		// Create new circuit 
		Circuit circuit = new Circuit();
		
		// Add gates
		circuit.addGate(0, Circuit.GateTypes.INPUT);
		circuit.addGate(1, Circuit.GateTypes.INPUT);
		circuit.addGate(2, Circuit.GateTypes.INPUT);
		circuit.addGate(3, Circuit.GateTypes.INPUT);
		
		circuit.addGate(4, Circuit.GateTypes.AND);
		circuit.addGate(5, Circuit.GateTypes.OR);
		circuit.addGate(6, Circuit.GateTypes.AND);
		circuit.addGate(7, Circuit.GateTypes.OR);
		circuit.addGate(8, Circuit.GateTypes.OR);
		// There are two OUTPUT gates: 9 is fed by 7 and 8, and 10 by 5.
		circuit.addGate(9, Circuit.GateTypes.OUTPUT);
		circuit.addGate(10, Circuit.GateTypes.OUTPUT);
		
		// Connect the gates
		circuit.connect(circuit.getGate(0), circuit.getGate(4));
		circuit.connect(circuit.getGate(1), circuit.getGate(4));
		circuit.connect(circuit.getGate(1), circuit.getGate(5));
		circuit.connect(circuit.getGate(2), circuit.getGate(5));
		circuit.connect(circuit.getGate(2), circuit.getGate(6));
		circuit.connect(circuit.getGate(3), circuit.getGate(6));
		circuit.connect(circuit.getGate(4), circuit.getGate(7));
		circuit.connect(circuit.getGate(3), circuit.getGate(7));
		circuit.connect(circuit.getGate(4), circuit.getGate(8));
		circuit.connect(circuit.getGate(6), circuit.getGate(8));
		circuit.connect(circuit.getGate(7), circuit.getGate(9));
		circuit.connect(circuit.getGate(8), circuit.getGate(9));
		circuit.connect(circuit.getGate(5), circuit.getGate(10));
		
		MCVP atm = new MCVP();
		// There is one entry per INPUT gate, and only 1 and 2 are true. Reading input[i] as gate
		// i: gates 4, 6, 7 and 8 are false and 5 is true, so output 9 is false and output 10 is
		// true.
		boolean[] input = new boolean[4];
		input[1] = true;
		input[2] = true;
		
		// Compute
		System.out.println(atm.compute(circuit, input, (int) 0));
		
		// Display the number of nodes of the computation tree
		System.out.println("#ComputationNodes: "
				+ atm.getComputationTree().size());
		

		// For big instances the output string might be
		// "hard to manage".
		if (atm.getComputationTree().size()<50)
			System.out.println(atm.getComputationTree());
		
		
	}

	
}
