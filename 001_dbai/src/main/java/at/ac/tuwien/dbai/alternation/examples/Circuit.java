package at.ac.tuwien.dbai.alternation.examples;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A circuit
 *
 */
public class Circuit {

	/**
	 * Gates are keyed by number. Adding the same number twice replaces the map entry, but an
	 * earlier INPUT or OUTPUT gate stays in its list, so list indexes follow insertion order.
	 */
	Map<Integer, Gate<GateTypes>> gates = new HashMap<Integer, Gate<GateTypes>>();
	List<Gate<GateTypes>> inputGates = new ArrayList<Gate<GateTypes>>();
	List<Gate<GateTypes>> outputGates = new ArrayList<Gate<GateTypes>>();

	/**
	 * add a new gate to the circuit; input and output gates are also
	 * registered in their respective lists
	 * 
	 * @param gateNumber
	 *           number of the gate
	 * @param type
	 *           type of the gate
	 */
	public void addGate(int gateNumber, GateTypes type) {
		Gate<GateTypes> gate = new Gate<GateTypes>(type);
		gates.put(gateNumber, gate);
		// AND, OR and NOT gates are only put in the map; there is no default branch.
		switch (type) {
		case INPUT :
			inputGates.add(gate);
			break;
		case OUTPUT :
			outputGates.add(gate);
			break;
		}
	}

	public Gate<GateTypes> getGate(int gateNumber) {
		return gates.get(gateNumber);
	}

	/**
	 * Both ends are updated so that from.Out and to.In stay mirrored. The sets ignore a repeated
	 * connect.
	 */
	public void connect(Gate<GateTypes> from, Gate<GateTypes> to) {
		from.addOut(to);
		to.addIn(from);
	}

	/**
	 * get index-th output gate
	 * 
	 * @param index
	 *           the index
	 * @return the index-th output gate
	 */
	public Gate<GateTypes> getOutGate(int index) {
		return outputGates.get(index);
	}

	/**
	 * get index-th input gate
	 * 
	 * @param index
	 *           the index
	 * @return the index-th input gate
	 */
	public Gate<GateTypes> getInputGate(int index) {
		return inputGates.get(index);
	}

	/**
	 * get index of 'gate' in the list of input gates
	 * 
	 * @param gate
	 * @return index if 'gate' is an input gate otherwise -1
	 */
	public int getInputIndex(Gate<GateTypes> gate) {
		for (int i = 0; i < inputGates.size(); i++) {
			// Gate does not override equals, so only the identical gate object matches. The first
			// match is returned.
			if (inputGates.get(i).equals(gate)) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * This is an inner class, so each gate belongs to a Circuit instance. In and Out hash by
	 * identity.
	 */
	class Gate<T> {
		Set<Gate<T>> In = new HashSet<Gate<T>>();
		Set<Gate<T>> Out = new HashSet<Gate<T>>();
		public T type;

		public Gate(T type) {
			this.type = type;
		}

		boolean addOut(Gate<T> to) {
			return Out.add(to);
		}

		boolean addIn(Gate<T> from) {
			return In.add(from);
		}

		public Set<Gate<T>> getIn() {
			return In;
		}

		public Set<Gate<T>> getOut() {
			return Out;
		}
	}

	enum GateTypes {
		AND, OR, NOT, INPUT, OUTPUT
	}

}
