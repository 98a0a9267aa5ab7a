package at.ac.tuwien.dbai.staff.dvorak.alternation.examples;

import at.ac.tuwien.dbai.staff.dvorak.alternation.runtime.ComputationNode;
import at.ac.tuwien.dbai.staff.dvorak.alternation.runtime.ComputationTree;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Checking reachability (propositional horn resolution) 
 * with alternating turing machines. The rules are in the form 
 * boolean horn clauses: p <- q; p <- q,r; p <- q,t,r; ...
 * but in the representation
 * head p -> bodies (q,r,t...) (q) (...)
 * The goal is also given as an input.
 * either the goal is a fact or it is the head of a rule
 * such that all the body literals are facts
 * or it is the head of a rule such that all the body
 * literals are the heads of rules such that all the body
 * literals of that rule are facts or the heads of rules...
 */
public class HornTest {

	/**
	 * Bodies are kept in a set, so adding a body already present for head changes nothing. g <-
	 * b,f below is added twice but stored once.
	 */
	private static void addRule(
			final Map<Character, Set<Set<Character>>> rules, final char head,
			final Set<Character> body) {
		if (rules.containsKey(head)) {
			rules.get(head).add(body);
		} else {
			rules.put(head, new HashSet<Set<Character>>());
			rules.get(head).add(body);
		}
	}

	/**
	 * Equal body1 and body2 give a one-literal body.
	 */
	private static void addBinaryRule(
			final Map<Character, Set<Set<Character>>> rules, final char head,
			final char body1, final char body2) {
		final Set<Character> body = new HashSet<Character>();
		body.add(body1);
		body.add(body2);
		addRule(rules, head, body);
	}

	/**
	 * Registers head with no rules. A head that already exists keeps its rules.
	 */
	private static void addLiteral(
			final Map<Character, Set<Set<Character>>> rules, final char head) {
		if (!rules.containsKey(head)) {
			rules.put(head, new HashSet<Set<Character>>());
		}
	}

	public static void main(final String[] args) {
		final Set<Character> facts = new HashSet<Character>();
		final Map<Character, Set<Set<Character>>> rules = new HashMap<Character, Set<Set<Character>>>();

		facts.add('a');
		facts.add('b');

		final char goal = 'g';

		// g follows from the facts a and b via c <- a,b, e <- a,c, f <- b,e and g <- b,f. d is
		// neither a fact nor the head of a rule, so every rule using d stays unusable.
		addBinaryRule(rules, 'c', 'a', 'b');
		addBinaryRule(rules, 'e', 'a', 'c');
		addBinaryRule(rules, 'f', 'b', 'e');
		addBinaryRule(rules, 'g', 'b', 'f');
		addBinaryRule(rules, 'g', 'b', 'f');
		addBinaryRule(rules, 'g', 'd', 'a');
		addBinaryRule(rules, 'g', 'd', 'b');
		addBinaryRule(rules, 'g', 'd', 'c');
		addBinaryRule(rules, 'g', 'd', 'e');
		addBinaryRule(rules, 'g', 'd', 'f');
		addBinaryRule(rules, 'c', 'd', 'a');
		addBinaryRule(rules, 'e', 'd', 'a');
		addBinaryRule(rules, 'f', 'd', 'b');
		addBinaryRule(rules, 'f', 'd', 'e');
		addLiteral(rules, 'd');


		// h not reachable
		addLiteral(rules, 'h');




		final Horn atm = new Horn();
		
		 System.out.println(atm.compute(goal, rules, facts));
		 System.out.println("#ComputationNodes: "
		 + atm.getComputationTree().size());
		 
		 ComputationTree<Horn.Worktape> cT = atm.getComputationTree();
		 System.out.println(cT.size());
		 drawProofTree(cT);

	}


	/**
	 * Draws a proof tree of a computation tree.
	 * 
	 * @param cT
	 */
	public static void drawProofTree(
			ComputationTree<Horn.Worktape> cT) {

		drawNode(cT, cT.getRoot());
	}

	/**
	 * Prints a node of a computation tree. Universal nodes are printed as
	 * rules and only their accepting children are followed.
	 * 
	 * @param cT
	 * @param node
	 */
	public static void drawNode(
			ComputationTree<Horn.Worktape> cT,
			ComputationNode<Horn.Worktape> node) {
		// A null children list ends the recursion.
		List<ComputationNode<Horn.Worktape>> childs = cT
				.getChildren(node);
		if (childs != null) {
			if (node.isAllQuantified()) { // alternate between substitution and
											// rule application
				System.out.println(node.getWorktape().head + ":- "
						+ node.getWorktape().body);
				for (ComputationNode<Horn.Worktape> child : childs) {
					// Only children the tree marks true are drawn, so the output shows just the
					// rules that were used.
					if (cT.get(child).equals(true))
						drawNode(cT, child);
				}
			} else {
				for (ComputationNode<Horn.Worktape> child : childs)
					drawNode(cT, child);
			}
		}
	}

}
