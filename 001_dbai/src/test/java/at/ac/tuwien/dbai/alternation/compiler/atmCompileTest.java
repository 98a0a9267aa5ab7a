/*
 * Tests the atm compiler end to end. A small reachability machine is written to a temporary
 * directory and run through atmCompile. Its Java output is compiled with the system javac against
 * the classpath that holds atmCompile, then loaded through a URLClassLoader and driven by
 * reflection. Other tests check that a second argument names the output file, and that faulty
 * sources print a "line L:C" message to stderr, throw, and leave an existing output file as it
 * was. Two more check that running with no arguments prints usage and writes 19 compilable example
 * sources, and that generated example machines match the hand-written ones in answer and
 * computation-tree size.
 */
package at.ac.tuwien.dbai.alternation.compiler;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.tools.ToolProvider;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import at.ac.tuwien.dbai.alternation.examples.BipartiteArgumentationCredulous;
import at.ac.tuwien.dbai.alternation.examples.BipartiteArgumentationCredulousElementary;
import at.ac.tuwien.dbai.alternation.examples.BipartiteArgumentationSceptical;
import at.ac.tuwien.dbai.alternation.examples.BipartiteGraph;
import at.ac.tuwien.dbai.alternation.examples.CatAndMouse;
import at.ac.tuwien.dbai.alternation.examples.CatAndMouse2;
import at.ac.tuwien.dbai.alternation.examples.CoBipartiteArgumentationCredulous;
import at.ac.tuwien.dbai.alternation.examples.Graph;
import at.ac.tuwien.dbai.alternation.examples.Horn;
import at.ac.tuwien.dbai.alternation.examples.TicTacToe;

class atmCompileTest {

	/** Reachability in a graph; the words of the language stand as identifiers too. */
	private static final String REACH = "package atmtest;\n"
			+ "import at.ac.tuwien.dbai.alternation.examples.Graph;\n"
			+ "atm Reach ATMcyclic {\n"
			+ "	input(Graph<Integer> graph, int start, int input);\n"
			+ "	worktape { Graph.Node<Integer> node; int[] state; }\n"
			+ "	reset { node = atmInputtape.graph.get(atmInputtape.start); state = new int[0]; }\n"
			+ "	state accept { forall { goto step; } }\n"
			+ "	start state step {\n"
			+ "		if (atmWorktape.node == atmInputtape.graph.get(atmInputtape.input)) accept;\n"
			+ "		exists {\n"
			+ "			for (Graph.Node<Integer> child : atmWorktape.node.getChildren()) {\n"
			+ "				atmWorktape.node = child;\n"
			+ "				goto accept;\n"
			+ "			}\n"
			+ "		}\n"
			+ "	}\n"
			+ "}\n";

	/**
	 * Filesystem location of the code source that holds atmCompile. It is passed to javac as the
	 * classpath, so generated sources can resolve imports such as Graph and the runtime types.
	 */
	private static final String CLASSES = atmCompile.class.getProtectionDomain().getCodeSource().getLocation().getPath();

	/**
	 * Compiles with -nowarn into out. javac returns 0 only on success, so the assertEquals fails
	 * the test on any compile error. The null streams make javac use the process's own standard
	 * streams.
	 */
	private static void javac(Path out, List<Path> sources) {
		List<String> args = new ArrayList<String>(Arrays.asList("-nowarn", "-cp", CLASSES, "-d", out.toString()));
		for (Path source : sources)
			args.add(source.toString());
		assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, args.toArray(new String[0])));
	}

	/**
	 * Matches by name only and takes the first public method found with that name, so argument
	 * types are not checked up front. Varargs box primitives such as 1 and true, and invoke
	 * unboxes them again or throws if they do not fit.
	 */
	private static Object call(Object machine, String method, Object... args) throws Exception {
		for (Method m : machine.getClass().getMethods())
			if (m.getName().equals(method))
				return m.invoke(machine, args);
		throw new NoSuchMethodException(method);
	}

	@Test
	void compilesFileBesideItAndTheClassRuns(@TempDir Path dir) throws Exception {
		Path atm = dir.resolve("Reach.atm");
		Files.writeString(atm, REACH);
		// With only the source path given, the generated file is expected beside it as Reach.java,
		// named after the machine.
		atmCompile.main(new String[] { atm.toString() });

		javac(dir, List.of(dir.resolve("Reach.java")));
		// Nodes 1 to 4, with the cycle 1 -> 2 -> 3 -> 1; node 4 has no edges.
		Graph<Integer> graph = new Graph<Integer>();
		for (int node = 1; node <= 4; node++)
			graph.addNode(node);
		graph.addEdge(1, 2);
		graph.addEdge(2, 3);
		graph.addEdge(3, 1);
		// The loader's parent is the test's own loader, so the Graph class seen by the generated
		// code is the same class as the graph built here; otherwise invoke would reject the
		// argument.
		try (URLClassLoader loader = new URLClassLoader(new URL[] { dir.toUri().toURL() }, getClass().getClassLoader())) {
			Object reach = loader.loadClass("atmtest.Reach").getConstructor().newInstance();
			// Trace: step at 1 is not the target 3, so it existentially moves to child 2 through
			// accept and back to step. Step at 2 moves on to 3, where the target matches and the
			// machine accepts.
			assertEquals(true, call(reach, "compute", graph, 1, 3));
			// 4 is not reachable, and the cycle 1, 2, 3 rejects
			assertEquals(false, call(reach, "compute", graph, 2, 4));
			// The six matches the configurations of the second run: step and accept at 2, 3 and 1
			// in turn, before step at 2 repeats.
			assertEquals(6, ((Map<?, ?>) call(reach, "getComputationTree")).size());
		}
	}

	@Test
	void compilesToTheNamedOutput(@TempDir Path dir) throws Exception {
		Path atm = dir.resolve("Reach.atm");
		Files.writeString(atm, REACH);
		// The second argument names the output file, yet the class inside keeps the machine's name
		// Reach, and no Reach.java is written.
		atmCompile.main(new String[] { atm.toString(), dir.resolve("Out.java").toString() });
		assertTrue(Files.readString(dir.resolve("Out.java")).contains("public class Reach {"));
		assertTrue(!Files.exists(dir.resolve("Reach.java")));
	}

	@Test
	void errorIsReportedAndLeavesTheOutputUntouched(@TempDir Path dir) throws Exception {
		Path atm = dir.resolve("Bad.atm");
		Path out = dir.resolve("Bad.java");
		// The output is seeded with known text, so each failed compile can be shown to leave it
		// untouched.
		Files.writeString(out, "previous");
		String[][] cases = { { "goto accept;", "goto accept", "line 14:3 mismatched input '}' expecting SEMI" },
				{ "goto accept;", "goto nowhere;", "line 13:9 unknown state nowhere" },
				{ "start state", "state", "line 3:4 machine Reach has no start state" },
				{ "worktape {", "worktape", "line 5:10 mismatched input 'Graph' expecting LBRACE" },
				{ "new int[0]", "\"new int[0]", "line 6:82 mismatched character" } };
		// System.err is restored in finally, so a failed assertThrows does not leave later tests
		// writing into the buffer.
		PrintStream err = System.err;
		for (String[] c : cases) {
			Files.writeString(atm, REACH.replace(c[0], c[1]));
			ByteArrayOutputStream messages = new ByteArrayOutputStream();
			System.setErr(new PrintStream(messages, true));
			try {
				// Any exception type is accepted; only that main fails matters here.
				assertThrows(Exception.class, () -> atmCompile.main(new String[] { atm.toString() }));
			} finally {
				System.setErr(err);
			}
			// The captured text is passed as the assertion message, so a mismatch shows what was
			// actually printed.
			assertTrue(messages.toString().startsWith(c[2]), messages.toString());
			assertEquals("previous", Files.readString(out));
		}
	}

	@Test
	void withoutArgumentsPrintsUsageAndCompilesTheExamples(@TempDir Path dir) throws Exception {
		// compileExamples writes relative to the working directory, so it runs in its own JVM here
		Path examples = Files.createDirectories(dir.resolve("src/main/java/at/ac/tuwien/dbai/alternation/examples"));
		// The same java binary and classpath are used, with the temporary directory as working
		// directory. redirectErrorStream merges stderr into the one stream read below.
		Process run = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
				System.getProperty("java.class.path"), atmCompile.class.getName()).directory(dir.toFile())
						.redirectErrorStream(true).start();
		// All output is read to end of stream before waitFor, so the child cannot block on a full
		// pipe while this thread waits for it.
		String output = new String(run.getInputStream().readAllBytes());
		assertEquals(0, run.waitFor(), output);
		assertTrue(output.startsWith(atmCompile.USAGE + "\nCompile examples:\n"), output);
		assertTrue(output.endsWith("examples compiled\n"), output);

		List<Path> sources = new ArrayList<Path>();
		Files.list(examples).forEach(sources::add);
		// The 19 files are then compiled together, which shows the generated examples compile
		// against the current classes.
		assertEquals(19, sources.size());
		javac(Files.createDirectories(dir.resolve("classes")), sources);
	}

	/** Compiles each example's .atm under the name NameGen and loads the classes. */
	private static URLClassLoader generated(Path dir, String... names) throws Exception {
		List<Path> sources = new ArrayList<Path>();
		for (String name : names) {
			// Each example is compiled from its classpath resource into NameGen.java. Every
			// whole-word occurrence of its name is then renamed, so the result does not clash with
			// the hand-written class of the same name. The word boundaries keep "CatAndMouse" from
			// matching inside "CatAndMouse2", since the 2 is a word character.
			Path java = dir.resolve(name + "Gen.java");
			atmCompile.compile(ClassLoader.getSystemResourceAsStream("at/ac/tuwien/dbai/alternation/examples/" + name + ".atm"),
					java.toString());
			Files.writeString(java, Files.readString(java).replaceAll("\\b" + name + "\\b", name + "Gen"));
			sources.add(java);
		}
		// All generated sources go through one javac run into dir, and dir is the root of the
		// returned loader.
		javac(dir, sources);
		return new URLClassLoader(new URL[] { dir.toUri().toURL() }, atmCompileTest.class.getClassLoader());
	}

	/** Same answer and computation-tree size as the hand-written machine on the same input. */
	private static void assertSame(Object hand, ClassLoader generated, Object... input) throws Exception {
		// The generated class is found as the hand-written class's name plus "Gen", so it stays in
		// the same package.
		Object machine = generated.loadClass(hand.getClass().getName() + "Gen").getConstructor().newInstance();
		assertEquals(call(hand, "compute", input), call(machine, "compute", input), hand.getClass().getSimpleName());
		assertEquals(((Map<?, ?>) call(hand, "getComputationTree")).size(),
				((Map<?, ?>) call(machine, "getComputationTree")).size(), hand.getClass().getSimpleName());
	}

	@Test
	void generatedExamplesBehaveAsTheHandWrittenOnes(@TempDir Path dir) throws Exception {
		try (URLClassLoader gen = generated(dir, "TicTacToe", "Horn", "CatAndMouse", "CatAndMouse2",
				"BipartiteArgumentationCredulous", "CoBipartiteArgumentationCredulous",
				"BipartiteArgumentationSceptical", "BipartiteArgumentationCredulousElementary")) {
			// the inputs of the example mains
			byte[] game = new byte[9];
			// A board with cells 4 and 7 set to 1 and 2, and all others 0.
			game[4] = 1;
			game[7] = 2;
			assertSame(new TicTacToe(), gen, game, true);

			Map<Character, Set<Set<Character>>> rules = new HashMap<Character, Set<Set<Character>>>();
			// Each word is a head followed by a two-letter body; for example, "cab" adds the body
			// {a, b} to head c. computeIfAbsent collects repeated heads, so g ends up with six
			// bodies.
			for (String rule : "cab eac fbe gbf gda gdb gdc gde gdf cda eda fdb fde".split(" "))
				rules.computeIfAbsent(rule.charAt(0), head -> new HashSet<Set<Character>>())
						.add(new HashSet<Character>(Arrays.asList(rule.charAt(1), rule.charAt(2))));
			// Neither d nor h is a head in the list, so these puts add entries with no bodies at
			// all.
			rules.put('d', new HashSet<Set<Character>>());
			rules.put('h', new HashSet<Set<Character>>());
			assertSame(new Horn(), gen, 'g', rules, new HashSet<Character>(Arrays.asList('a', 'b')));

			Graph<Integer> board = new Graph<Integer>();
			for (int node = 1; node <= 10; node++)
				board.addNode(node);
			// Flat pairs of from and to nodes; this is the same board that
			// ExamplesTest.catAndMouse uses, with cat 2, mouse 1 and goal 10.
			int[] edges = { 1, 2, 1, 3, 2, 1, 2, 6, 3, 4, 4, 1, 4, 5, 5, 6, 5, 7, 5, 8, 6, 8, 7, 8, 7, 9, 8, 7, 8, 10, 9, 10 };
			for (int k = 0; k < edges.length; k += 2)
				board.addEdge(edges[k], edges[k + 1]);
			assertSame(new CatAndMouse(), gen, board, board.get(2), board.get(1), board.get(10));
			assertSame(new CatAndMouse2(), gen, board, board.get(2), board.get(1), board.get(10));

			// Set A holds 0 to 3 and set B holds 10 to 13. The edges form the cycle 0 -> 10 -> 1
			// -> 11 -> 0, and nodes 2, 3, 12 and 13 stay isolated.
			BipartiteGraph<Integer> framework = new BipartiteGraph<Integer>();
			for (int node = 0; node < 4; node++) {
				framework.addNodeToSetA(node);
				framework.addNodeToSetB(10 + node);
			}
			framework.addEdge(0, 10);
			framework.addEdge(10, 1);
			framework.addEdge(1, 11);
			framework.addEdge(11, 0);
			for (Object hand : new Object[] { new BipartiteArgumentationCredulous(), new CoBipartiteArgumentationCredulous(),
					new BipartiteArgumentationSceptical(), new BipartiteArgumentationCredulousElementary() })
				assertSame(hand, gen, framework.get(0), framework);
		}
	}
}
