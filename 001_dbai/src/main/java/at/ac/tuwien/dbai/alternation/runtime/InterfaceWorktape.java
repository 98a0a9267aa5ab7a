/*
 * Worktape contract: reinitialise from an input, and produce a copy.
 */
package at.ac.tuwien.dbai.alternation.runtime;

public abstract interface InterfaceWorktape<Inputtape> {
	public void reset (Inputtape input);
	
	public InterfaceWorktape clone ();

}
