/*
 * Builds a bipartite graph with nodes 0–3 in one set and 10–13 in the other. The nodes are linked
 * into the cycle 0→10→1→11→0, leaving 2, 3, 12 and 13 unconnected. Four machines are then asked
 * about argument 0, and each boolean answer is printed, with computation-node counts for two of
 * them.
 */
package at.ac.tuwien.dbai.alternation.examples;

import at.ac.tuwien.dbai.alternation.runtime.ComputationTree;

public class BipartiteArgumentationTest {
	
	public static void main(String args[]){
		BipartiteGraph <Integer> AF = new BipartiteGraph<>();
		int n=4;
		for (int i=0; i<n; i++)
			AF.addNodeToSetA(i);
		int m=4;
		for (int i=10; i<10+m;	i++)
			AF.addNodeToSetB(i);
		
		AF.addEdge(	0,	10);
		AF.addEdge(	10,	1);
		AF.addEdge(	1,	11);
		AF.addEdge(	11,	0);
		
		int argument	=	0;
		BipartiteArgumentationCredulous atm = new BipartiteArgumentationCredulous();
		CoBipartiteArgumentationCredulous atm2 = new CoBipartiteArgumentationCredulous();
		BipartiteArgumentationSceptical	atm3	=	new	BipartiteArgumentationSceptical();
		BipartiteArgumentationCredulousElementary atm4 = new BipartiteArgumentationCredulousElementary();
		
		// The computation tree is read only after compute, since it comes from the machine built
		// in that call.
		System.out.println("credulous: "	+	atm.compute(AF.get(argument),	AF));
		ComputationTree<BipartiteArgumentationCredulous.Worktape> cT	=	atm.getComputationTree();
		
		System.out.println("#ComputationNodes: "	+	cT.size());
		
		System.out.println("credulous-elementary: "	+	atm4.compute(AF.get(argument), AF));
		System.out.println("#ComputationNodes: "	+	atm4.getComputationTree().size());
		
		System.out.println("co-credulous: "	+	atm2.compute(AF.get(argument),	AF));
		
		System.out.println("sceptical: "	+	atm3.compute(AF.get(argument),	AF));
	}
}
