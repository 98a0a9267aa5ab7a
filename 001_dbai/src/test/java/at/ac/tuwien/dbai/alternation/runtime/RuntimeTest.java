/*
 * Drives the four ATM runtimes with a single state, Step, whose worktape is only a node index into
 * the input array. Step reads that node's spec: A accepts, R rejects, and F or E yields a
 * universal or existential result with one child tape per successor digit, each again in state 0.
 * So every runtime explores the spec graph as its configuration graph. The tests check that all
 * four agree on acyclic graphs, and that ATMcyclic rejects pure cycles while ATMacceptCyclic
 * accepts them.
 */
package at.ac.tuwien.dbai.alternation.runtime;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

/**
 * Runs the four runtimes on small graphs of configurations. A node is written as its kind (A
 * accept, R reject, F universal, E existential) followed by its successors' numbers.
 */
class RuntimeTest {

	/**
	 * ACCEPTING: universal 0 needs 1 (accept) and 2; existential 2 picks 4 (accept) over 3
	 * (reject), so the run accepts. REJECTING differs only at 4, so both choices of 2 reject.
	 */
	static final String[] ACCEPTING = {"F12", "A", "E34", "R", "A"};
	static final String[] REJECTING = {"F12", "A", "E34", "R", "R"};
	/** Every path cycles: 0 -> {2,1}, 1 -> {2,3}, 2 -> {1,2}, 3 -> {3}, all universal. */
	static final String[] CYCLE = {"F21", "F23", "F12", "F3"};
	/** An existential cycle 0 -> 1 -> 0 that can leave to an accepting node. */
	static final String[] ESCAPE = {"E1", "E02", "A"};

	static class Tape implements InterfaceWorktape<String[]> {
		int node;

		Tape(int node) {
			this.node = node;
		}

		/**
		 * Always restarts at node 0, matching the Tape(0) given to every constructor.
		 */
		public void reset(String[] input) {
			node = 0;
		}

		public Tape clone() {
			return new Tape(node);
		}

		/**
		 * Two tapes are equal exactly when their nodes match, and hashCode returns the node, which
		 * agrees with equals.
		 */
		public boolean equals(Object o) {
			return o instanceof Tape && ((Tape) o).node == node;
		}

		public int hashCode() {
			return node;
		}
	}

	static class Step extends State<String[], Tape> {
		public ResultTuple<Tape> compute(Tape tape) {
			String spec = atmInputtape[tape.node];
			if (spec.charAt(0) == 'A')
				return ResultTuple.ACCEPT;
			if (spec.charAt(0) == 'R')
				return ResultTuple.REJECT;
			// The third flag is true only for F, which makes the node universal.
			ResultTuple<Tape> result = new ResultTuple<>(false, false, spec.charAt(0) == 'F');
			for (char c : spec.substring(1).toCharArray())
				result.add((byte) 0, new Tape(c - '0'));
			return result;
		}
	}

	static Map<Byte, State<String[], Tape>> states() {
		return Map.of((byte) 0, new Step());
	}

	@Test
	void everyRuntimeAcceptsAndRejects() {
		for (ATM<String[], Tape> atm : List.of(new ATMsimple<>(states(), new Tape(0), (byte) 0),
				new ATMacyclic<>(states(), new Tape(0), (byte) 0), new ATMcyclic<>(states(), new Tape(0), (byte) 0),
				new ATMacceptCyclic<>(states(), new Tape(0), (byte) 0))) {
			assertEquals(true, atm.compute(ACCEPTING), atm.getClass().getSimpleName());
			assertEquals(false, atm.compute(REJECTING), atm.getClass().getSimpleName());
		}
	}

	@Test
	void cyclicRejectsACycleAndAcceptCyclicAcceptsIt() {
		ATM<String[], Tape> cyclic = new ATMcyclic<>(states(), new Tape(0), (byte) 0);
		ATM<String[], Tape> acceptCyclic = new ATMacceptCyclic<>(states(), new Tape(0), (byte) 0);
		assertEquals(false, cyclic.compute(CYCLE));
		assertEquals(true, acceptCyclic.compute(CYCLE));
		// "E0" is a single existential node that leads only to itself.
		assertEquals(false, cyclic.compute(new String[] {"E0"}));
		assertEquals(true, acceptCyclic.compute(new String[] {"E0"}));
		assertEquals(true, cyclic.compute(ESCAPE));
		assertEquals(true, acceptCyclic.compute(ESCAPE));
	}
}
