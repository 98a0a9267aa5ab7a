/*
 * An employee with a double cost added to the shared employee fields.
 */
package at.ac.tuwien.dbai.ges.solver.definition;

public class VariableEmployee extends AbstractEmployee {

	public double cost;

}
