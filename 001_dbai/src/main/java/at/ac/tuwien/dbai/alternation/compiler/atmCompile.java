/*
 * Translates an ATM description into Java source. Each compile overload loads the atm.stg template
 * group from the classpath and passes the input through the generated lexer into a
 * TokenRewriteStream. It then runs the parser's atm_file start rule with those templates and
 * writes the rewritten token text to the output file. main takes input and output names from its
 * arguments; with none it prints the usage line and compiles a fixed list of example machines from
 * the classpath into the examples source folder.
 */
package at.ac.tuwien.dbai.alternation.compiler;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Set;
import java.util.TreeSet;

import org.antlr.runtime.ANTLRInputStream;
import org.antlr.runtime.RecognitionException;
import org.antlr.runtime.TokenRewriteStream;
import org.antlr.stringtemplate.StringTemplateGroup;

public class atmCompile {

	public static void compile(String atmInputfile, String javaOutputfile) throws IOException, RecognitionException {

		// load the .stg file from the classpath
		StringTemplateGroup group = new StringTemplateGroup(
				new BufferedReader(new InputStreamReader(ClassLoader.getSystemResourceAsStream("at/ac/tuwien/dbai/alternation/compiler/atm.stg"))));

		ANTLRInputStream input = new ANTLRInputStream(new FileInputStream(atmInputfile));
		alternating_machineLexer lexer = new alternating_machineLexer(input);
		// The parser's template rewrites are recorded in this TokenRewriteStream, so after parsing
		// its toString gives the input text with the rewrites applied, which is what gets written
		// below.
		TokenRewriteStream tokens = new TokenRewriteStream(lexer);
		alternating_machineParser parser = new alternating_machineParser(tokens);
		// set template group file for ANTLR
		parser.setTemplateLib(group);
		// start the parser and thereby start the program
		parser.atm_file();

		FileWriter writer = new FileWriter(javaOutputfile);
		BufferedWriter bWriter = new BufferedWriter(writer);
		bWriter.write(tokens.toString());
		// Closing the BufferedWriter flushes the buffered text to the file; until then the file
		// may stay empty.
		bWriter.close();
		System.out.println(javaOutputfile + " generated");
	}

	/**
	 * Same pipeline as the path overload, but reading from an already open stream, as
	 * compileExamples does for classpath resources.
	 */
	public static void compile(InputStream atmInputfile, String javaOutputfile) throws IOException, RecognitionException {

		// load the .stg file from the classpath
		StringTemplateGroup group = new StringTemplateGroup(
				new BufferedReader(new InputStreamReader(ClassLoader.getSystemResourceAsStream("at/ac/tuwien/dbai/alternation/compiler/atm.stg"))));

		ANTLRInputStream input = new ANTLRInputStream(atmInputfile);
		alternating_machineLexer lexer = new alternating_machineLexer(input);
		TokenRewriteStream tokens = new TokenRewriteStream(lexer);
		alternating_machineParser parser = new alternating_machineParser(tokens);
		// set template group file for ANTLR
		parser.setTemplateLib(group);
		// start the parser and thereby start the program
		parser.atm_file();

		FileWriter writer = new FileWriter(javaOutputfile);
		BufferedWriter bWriter = new BufferedWriter(writer);
		bWriter.write(tokens.toString());
		bWriter.close();
		System.out.println(javaOutputfile + " generated");
	}

	public final static String USAGE = "Usage: java atmCompile ATMFILE";

	/**
	 * Compiles the given ATM file, or the examples if no file is given.
	 * 
	 * @param args
	 *            the file with the ATM
	 * @throws RecognitionException
	 * @throws IOException
	 */
	public static void main(String[] args) throws IOException, RecognitionException {
		if (args.length > 0) {
			if (args.length == 1) {
				// Output name: cut at the last ".atm", else at the last ".", else keep the whole
				// name, then append ".java". "Horn.atm" gives pos 4 and "Horn.java"; "Horn.txt"
				// falls back to the dot at 4; "Horn" has no dot, so pos becomes its length 4.
				int pos = args[0].lastIndexOf(".atm");
				if (pos < 0)
					pos = args[0].lastIndexOf(".");
				if (pos < 0)
					pos = args[0].length();
				compile(args[0], args[0].substring(0, pos) + ".java");
			} else {
				// With two or more arguments the second names the output file and any further ones
				// are ignored.
				compile(args[0], args[1]);
			}
		} else {
			System.out.println(USAGE);
			compileExamples();
		}
	}

	public static void compileExamples() throws IOException, RecognitionException {
		System.out.println("Compile examples:");
		String inputfile;
		String outputfile;
		// A TreeSet keeps each name once and iterates them in alphabetical order.
		Set<String> examples = new TreeSet<String>();
		// This path is relative to the working directory, so the generated files land in the
		// source tree only when the program is started from the project folder.
		String outputPath = "src/main/java/at/ac/tuwien/dbai/alternation/examples/";
		// the example sources are read from the classpath
		String inputPath = "at/ac/tuwien/dbai/alternation/examples/";
		examples.add("GGAtm");
		examples.add("OneDimensionalCellularAutomata");
		examples.add("AlternatingTuringMachine");
		examples.add("Horn");
		examples.add("Horn2");
		examples.add("Horn3");
		examples.add("CatAndMouse");
		examples.add("CatAndMouse2");
		examples.add("CatAndMouse3");
		examples.add("LFMC");
		examples.add("MCVP");
		examples.add("PEBBLE");
		examples.add("PEBBLE2");
		examples.add("TicTacToe");
		examples.add("BipartiteArgumentationCredulous");
		examples.add("CoBipartiteArgumentationCredulous");
		examples.add("BipartiteArgumentationSceptical");
		examples.add("BipartiteArgumentationCredulousElementary");
		examples.add("AcyclicGeographic");

		for (String example : examples) {
			inputfile = inputPath + example + ".atm";
			outputfile = outputPath + example + ".java";
			try {
				compile(ClassLoader.getSystemResourceAsStream(inputfile), outputfile);
			} catch (FileNotFoundException e) {
				System.out.println(e);
			}
		}
		System.out.println("examples compiled");
	}

}
