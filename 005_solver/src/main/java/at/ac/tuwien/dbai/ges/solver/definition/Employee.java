/*
 * A fixed employee: the shared employee fields plus a name.
 */
package at.ac.tuwien.dbai.ges.solver.definition;

public class Employee extends AbstractEmployee {
	public String name;
}
