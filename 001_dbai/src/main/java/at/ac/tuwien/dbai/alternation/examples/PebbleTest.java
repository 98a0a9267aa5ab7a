/*
 * Builds a random pebble game and runs it through both solver variants. For each it prints the
 * result, the computation-tree size and, for trees under 50 nodes, the tree itself.
 */
package at.ac.tuwien.dbai.alternation.examples;

import at.ac.tuwien.dbai.alternation.runtime.ComputationTree;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

public class PebbleTest {

	/**
	 * Rules are three-element lists, the shape the solvers read through get(0) to get(2).
	 */
	static void addrule(Set<List<String>> rules, String a, String b, String c) {
		List<String> list = new ArrayList<String>();
		list.add(a);
		list.add(b);
		list.add(c);
		rules.add(list);
	}
		

	public static void main(String[] args) {
		
		//rules of the game
		Set<String> pebbles = new HashSet<String>();
		Integer n = 5;
		Integer m = 20;
		for (int i=0; i<n; i++)
			pebbles.add(Integer.valueOf(i).toString());
		
		Set<List<String>> rules = new HashSet<List<String>>(); 
		Random r = new Random();
		System.out.println("Rules:");
		// Loops until 20 distinct rules exist, since the HashSet drops repeated lists; 5 pebbles
		// allow 5*4*3 = 60 ordered triples, so 20 is reachable.
		while(rules.size() < m) {
			Integer n1, n2, n3;
			n1 = r.nextInt(n);
			n2 = r.nextInt(n);
			n3 = r.nextInt(n);
			while (n1 == n2) {
				n2 = r.nextInt(n);
			}
			// Redraws n3 until it differs from both, so each rule names three distinct pebbles.
			while (n1 == n3 | n2 == n3) {
				n3 = r.nextInt(n);
			}
			System.out.println("(" + n1 + "," + n2 + "," + n3 + ")");
			addrule(rules, n1.toString(), n2.toString(), n3.toString());
		}
		
		System.out.println("------------------------");
		
		// Goal is the highest pebble "4", absent from the start set {"0","1","2"}.
		String goal = Integer.valueOf(n - 1).toString();
		String[] startSet = {"0", "1", "2"};

		// Test PEBBLE.java
		PEBBLE pebble_atm = new PEBBLE();
		System.out.println(pebble_atm.compute(pebbles, rules, goal, startSet));
		System.out.println("#ComputationNodes: " + pebble_atm.getComputationTree().size());
		ComputationTree<PEBBLE.Worktape> cT = pebble_atm.getComputationTree();
		if (cT.size() < 50)
			System.out.println(pebble_atm.getComputationTree());
		
		// Test PEBBLE2.java
		PEBBLE2 pebble2_atm = new PEBBLE2();
		System.out.println(pebble2_atm.compute(pebbles, rules, goal, startSet));
		System.out.println("#ComputationNodes: " + pebble2_atm.getComputationTree().size());
		ComputationTree<PEBBLE2.Worktape> cT2 = pebble2_atm.getComputationTree();
		if (cT2.size() < 50)
			System.out.println(pebble2_atm.getComputationTree());

	}
}
