/*
 * Checks the example machines in two ways. run swaps System.out for a buffer, runs an example
 * main, and returns the printed lines, which are compared with fixed text or checked line by line.
 * board builds a Graph<Integer> from a node count and flat edge pairs. Each test then calls
 * compute directly on tiny hand-built inputs whose answers can be traced by hand. No test depends
 * on another; the machines and inputs are created inside each test.
 */
package at.ac.tuwien.dbai.alternation.examples;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

/**
 * Runs each example main and checks what it prints, and each example machine on a small input.
 */
class ExamplesTest {

	/** Runs a main and returns the lines it printed. */
	static List<String> run(Runnable main) {
		// The original stream is restored in finally, so an exception from main does not leave
		// later output captured.
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buffer, true));
		try {
			main.run();
		} finally {
			System.setOut(out);
		}
		// \R splits on any line break, so \r\n output gives the same lines. Trailing empty strings
		// are dropped by split, so a final newline adds no empty line.
		return Arrays.asList(buffer.toString().split("\\R"));
	}

	/**
	 * Nodes are 1 to n. edges must have even length, or edges[i + 1] is read past the end; a pair
	 * naming a missing node is ignored by addEdge.
	 */
	static Graph<Integer> board(int n, int... edges) {
		Graph<Integer> graph = new Graph<Integer>();
		for (int i = 1; i <= n; i++)
			graph.addNode(i);
		for (int i = 0; i < edges.length; i += 2)
			graph.addEdge(edges[i], edges[i + 1]);
		return graph;
	}

	@Test
	void mcvp() {
		assertEquals("false", run(() -> MCVPTest.main(null)).get(0));
		Circuit circuit = new Circuit();
		// Inputs 0 and 1 feed AND gate 2, whose result feeds output 3. Inputs true and true give
		// true, while true and false give false.
		circuit.addGate(0, Circuit.GateTypes.INPUT);
		circuit.addGate(1, Circuit.GateTypes.INPUT);
		circuit.addGate(2, Circuit.GateTypes.AND);
		circuit.addGate(3, Circuit.GateTypes.OUTPUT);
		circuit.connect(circuit.getGate(0), circuit.getGate(2));
		circuit.connect(circuit.getGate(1), circuit.getGate(2));
		circuit.connect(circuit.getGate(2), circuit.getGate(3));
		assertTrue(new MCVP().compute(circuit, new boolean[] {true, true}, 0));
		assertFalse(new MCVP().compute(circuit, new boolean[] {true, false}, 0));
	}

	@Test
	void hornPrintsTheProofOfTheGoal() {
		List<String> lines = run(() -> HornTest.main(null));
		assertEquals(List.of("true", "#ComputationNodes: 28", "28", "g:- [b, f]", "f:- [b, e]", "e:- [a, c]",
				"c:- [a, b]"), lines);
	}

	@Test
	void ticTacToePrintsOnlyWonBoards() {
		List<String> lines = run(() -> TicTacToeTest.main(null));
		assertEquals("true", lines.get(0));
		// The first two lines are skipped. All characters except digits and ';' are removed, so
		// each board becomes nine digits, separated by ';'.
		String boards = String.join("", lines.subList(2, lines.size())).replaceAll("[^0-9;]", "");
		for (String board : boards.split(";")) {
			boolean won = false;
			// Three rows, three columns and two diagonals; a board counts as won when all three
			// cells of any of these lines are '1'.
			for (int[] l : new int[][] {{0, 1, 2}, {3, 4, 5}, {6, 7, 8}, {0, 3, 6}, {1, 4, 7}, {2, 5, 8}, {0, 4, 8}, {2, 4, 6}})
				won |= board.charAt(l[0]) == '1' && board.charAt(l[1]) == '1' && board.charAt(l[2]) == '1';
			assertTrue(won, board);
		}
		assertFalse(new TicTacToe().compute(new byte[] {2, 2, 0, 1, 1, 0, 0, 0, 0}, false));
	}

	@Test
	void pebbleGameIsWonByAMoveOntoTheGoal() {
		// The rules are random: run until player 1 can move a pebble from 0, 1, 2 onto the goal 4.
		Pattern win = Pattern.compile("\\([012],[012],4\\)");
		List<String> lines = run(() -> PebbleTest.main(null));
		// Reruns up to 100 times. If no run prints a winning move, the test goes on with the last
		// output and most likely fails below.
		for (int i = 0; i < 100 && !win.matcher(String.join(" ", lines)).find(); i++)
			lines = run(() -> PebbleTest.main(null));
		// Only the lines after the separator are kept; indexOf returns -1 if the separator is
		// missing, and subList then throws. Of these lines, only ones that are exactly "true" or
		// "false" count.
		List<String> answers = lines.subList(lines.indexOf("------------------------"), lines.size()).stream()
				.filter(l -> l.equals("true") || l.equals("false")).toList();
		assertEquals(List.of("true", "true"), answers);
	}

	@Test
	void cellularAutomaton() {
		assertEquals("true", run(() -> OneDimensionalCellularAutomataTest.main(null)).get(0));
		// Only two neighbourhoods have a rule: 101 gives 1 and 111 gives 0.
		Map<List<Character>, Character> rules = new HashMap<>();
		rules.put(List.of('1', '0', '1'), '1');
		rules.put(List.of('1', '1', '1'), '0');
		char[] cells = {'1', '0', '1'};
		assertTrue(new OneDimensionalCellularAutomata().compute(cells, 1, '1', 1, (byte) 1, rules));
		assertFalse(new OneDimensionalCellularAutomata().compute(cells, 1, '0', 1, (byte) 1, rules));
	}

	@Test
	void catAndMouse() {
		// the main's board: the cat guards the way to 10
		Graph<Integer> graph = board(10, 1, 2, 1, 3, 2, 1, 2, 6, 3, 4, 4, 1, 4, 5, 5, 6, 5, 7, 5, 8, 6, 8, 7, 8, 7, 9,
				8, 7, 8, 10, 9, 10);
		assertFalse(new CatAndMouse().compute(graph, graph.get(2), graph.get(1), graph.get(10)));
		assertFalse(new CatAndMouse2().compute(graph, graph.get(2), graph.get(1), graph.get(10)));
		// mouse 1 -> 2 -> 3 = goal; the cat on 4 reaches 2 only over the edge 4 -> 2
		Graph<Integer> free = board(4, 1, 2, 2, 3);
		Graph<Integer> caught = board(4, 1, 2, 2, 3, 4, 2);
		CatAndMouse acyclic = new CatAndMouse();
		CatAndMouse2 cyclic = new CatAndMouse2();
		CatAndMouse3 simple = new CatAndMouse3();
		// All three variants must agree: they accept on the free board and reject once the edge 4
		// -> 2 exists.
		assertTrue(acyclic.compute(free, free.get(4), free.get(1), free.get(3)));
		assertTrue(cyclic.compute(free, free.get(4), free.get(1), free.get(3)));
		assertTrue(simple.compute(free, free.get(4), free.get(1), free.get(3)));
		assertFalse(acyclic.compute(caught, caught.get(4), caught.get(1), caught.get(3)));
		assertFalse(cyclic.compute(caught, caught.get(4), caught.get(1), caught.get(3)));
		assertFalse(simple.compute(caught, caught.get(4), caught.get(1), caught.get(3)));
	}

	@Test
	void bipartiteArgumentation() {
		List<String> lines = run(() -> BipartiteArgumentationTest.main(null));
		assertEquals("credulous: true", lines.get(0));
		assertEquals("credulous-elementary: true", lines.get(2));
		assertEquals("co-credulous: false", lines.get(4));
		assertEquals("sceptical: false", lines.get(5));
	}

	@Test
	void elementaryCredulousRejectsAnUndefendedArgument() {
		BipartiteGraph<Integer> framework = new BipartiteGraph<>();
		framework.addNodeToSetA(0);
		framework.addNodeToSetB(10);
		// The single edge 10 -> 0 and no edge into 10, so nothing answers the only attack on 0 and
		// both machines reject.
		framework.addEdge(10, 0);
		assertFalse(new BipartiteArgumentationCredulous().compute(framework.get(0), framework));
		assertFalse(new BipartiteArgumentationCredulousElementary().compute(framework.get(0), framework));
	}

	@Test
	void alternatingTuringMachine() {
		assertEquals("false", run(() -> AlternatingTuringMachineTest.main(null)).get(0));
		TransitionFunction delta = new TransitionFunction();
		delta.addRule('a', 'b', 1, 'b', 3, 0, 0);
		assertTrue(new AlternatingTuringMachine().compute(new char[] {'a'}, delta, Map.of(1, 'E', 3, 'A'), 1, 1));
	}

	@Test
	void graphGame() {
		assertEquals("true", run(() -> GraphGame.main(null)).get(0));
		// 0 -> 1 -> 2 with 2 winning: the second player moves onto it
		Graph<GraphGame.Position> graph = new Graph<>();
		GraphGame.Position[] p = {new GraphGame.Position(false), new GraphGame.Position(false), new GraphGame.Position(true)};
		for (GraphGame.Position position : p)
			graph.addNode(position);
		graph.addEdge(p[0], p[1]);
		graph.addEdge(p[1], p[2]);
		// From p0 the first player must move to p1, and the second player then takes the winning
		// p2, so p0 rejects. From p1 the first player reaches p2 directly.
		assertFalse(new GGAtm().compute(graph.get(p[0]), graph));
		assertTrue(new GGAtm().compute(graph.get(p[1]), graph));
	}

	@Test
	void hornWithoutFacts() {
		// 1 is a fact; 2 :- 1; 3 :- 2, 4; 4 :- 3; 5 :- 4 or 5 :- 1; 6 :- 7, and 7 has no entry
		Map<Integer, Set<Set<Integer>>> rules = Map.of(1, Set.of(Set.of()), 2, Set.of(Set.of(1)), 3,
				Set.of(Set.of(2, 4)), 4, Set.of(Set.of(3)), 5, Set.of(Set.of(4), Set.of(1)), 6, Set.of(Set.of(7)));
		Horn2 horn2 = new Horn2();
		Horn3 horn3 = new Horn3();
		// Traced: 2 follows from fact 1, so true. 3 needs 4, and 4 needs 3, so the cycle gives
		// false. 5 holds through its body {1}, so true. 6 needs 7, which has no key, so
		// rules.get(7) is null and both machines must reject there.
		assertTrue(horn2.compute(2, rules));
		assertFalse(horn2.compute(3, rules));
		assertTrue(horn2.compute(5, rules));
		assertTrue(horn3.compute(2, rules));
		assertFalse(horn3.compute(3, rules));
		assertTrue(horn3.compute(5, rules));
		assertFalse(horn2.compute(6, rules));
		assertFalse(horn3.compute(6, rules));
	}

	@Test
	void lexicographicallyFirstMaximalClique() {
		// edges 1-2, 2-3, 1-4, 2-4: the greedy clique is {1, 2, 4}
		UndirectedGraph<Integer> graph = new UndirectedGraph<>();
		for (int i = 1; i <= 4; i++)
			graph.addNode(i);
		graph.addEdge(1, 2);
		graph.addEdge(2, 3);
		graph.addEdge(1, 4);
		graph.addEdge(2, 4);
		LFMC lfmc = new LFMC();
		// Greedy in order: 1 is taken, then 2 (adjacent to 1); 3 is skipped, since it is not
		// adjacent to 1; 4 is taken, being adjacent to 1 and 2. So 4 is in the clique and 3 is
		// not.
		assertTrue(lfmc.compute(graph, graph.get(4)));
		assertFalse(lfmc.compute(graph, graph.get(3)));
	}

	@Test
	void geographyIsLostByThePlayerWhoCannotMove() {
		Graph<GraphGame.Position> graph = new Graph<>();
		GraphGame.Position[] p = {new GraphGame.Position(false), new GraphGame.Position(false), new GraphGame.Position(false)};
		for (GraphGame.Position position : p)
			graph.addNode(position);
		graph.addEdge(p[0], p[1]);
		graph.addEdge(p[1], p[2]);
		AcyclicGeographic game = new AcyclicGeographic();
		// No position is winning, so whoever cannot move loses. From p1 the mover goes to p2 and
		// the opponent is stuck, so true. From p0 the only move hands the opponent p1, so false.
		assertTrue(game.compute(graph, graph.get(p[1])));
		assertFalse(game.compute(graph, graph.get(p[0])));
	}
}
