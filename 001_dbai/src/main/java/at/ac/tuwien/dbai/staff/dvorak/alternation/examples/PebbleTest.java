/*
 * Fills a set with five pebbles named "0" to "4" and draws random rules of three distinct pebbles
 * until twenty distinct rules exist. It then runs PEBBLE and PEBBLE2 on the same pebbles, rules,
 * goal and start set. Each run prints its result and node count, and prints the tree itself only
 * when it has fewer than 50 nodes.
 */
package at.ac.tuwien.dbai.staff.dvorak.alternation.examples;

import at.ac.tuwien.dbai.staff.dvorak.alternation.runtime.ComputationTree;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

public class PebbleTest {

	static void addrule(Set<List<String>> rules, String first, String second, String third) {
		List<String> list = new ArrayList<>();
		list.add(first);
		list.add(second);
		list.add(third);
		rules.add(list);
	}

	public static void main(String[] args) {
		Set<String> pebbles = new HashSet<String>();

		Integer n = 5; // #Pebbles
		Integer m = 20; // #rules
		for (int i = 0; i < n; i++)
			pebbles.add(Integer.valueOf(i).toString());

		Set<List<String>> rules = new HashSet<>();
		Random r = new Random();

		System.out.println("Rules:");
		// The set ignores a triple it already holds, so the loop repeats until m distinct ordered
		// triples exist; 5 pebbles give 5·4·3 = 60 such triples, enough for m = 20. A repeated
		// triple is still printed, because printing happens before the add.
		while (rules.size() < m) {
			// choose 3 distinct pebbles randomly
			Integer n1, n2, n3;

				n1 = r.nextInt(n);
				n2 = r.nextInt(n);
				n3 = r.nextInt(n);

				// Redraws n2 until it differs from n1, then redraws n3 until it differs from both.
				while(n1 == n2)
					n2 = r.nextInt(n);

				while(n1 == n3 | n2 == n3)
					n3 = r.nextInt(n);


			System.out.println("(" + n1 + "," + n2 + "," + n3 + ")");
			addrule(rules, n1.toString(), n2.toString(), n3.toString());
			}
		System.out.println("------------------------");



		// With n = 5 the goal is "4", the highest pebble name.
		String goal = String.valueOf(n - 1);
		String[] startSet = { "0", "1", "2" };

		PEBBLE pebble_atm = new PEBBLE();

		System.out.println(pebble_atm.compute(pebbles, rules, goal, startSet));
		System.out.println("#ComputationNodes: "
				+ pebble_atm.getComputationTree().size());
		ComputationTree<PEBBLE.Worktape> cT = pebble_atm.getComputationTree();
		if (cT.size() < 50){
			System.out.println(pebble_atm.getComputationTree());}



		PEBBLE2 pebble2_atm = new PEBBLE2();
		System.out.println(pebble2_atm.compute(pebbles, rules, goal, startSet));
		System.out.println("#ComputationNodes: "
				+ pebble2_atm.getComputationTree().size());
		ComputationTree<PEBBLE2.Worktape> cT2 = pebble2_atm.getComputationTree();
		if (cT2.size() < 50){
			System.out.println(pebble2_atm.getComputationTree());}




	}
}
