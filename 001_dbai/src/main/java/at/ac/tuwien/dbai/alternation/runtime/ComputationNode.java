/*
 * Represents one machine configuration: a state id with its own copy of a worktape, optionally
 * marked as a forall or exists point once setQuantifier runs. The constructor clones the given
 * tape, so later writes to the caller's tape do not reach the node. Equality needs both state and
 * worktape to match, while the hash uses only the worktape, which still keeps equal nodes in one
 * bucket when they serve as map keys.
 */
package at.ac.tuwien.dbai.alternation.runtime;

public class ComputationNode<GWorktape extends InterfaceWorktape> {
	/**
	 * Stays null until setQuantifier runs; toString and isAllQuantified read null as no
	 * quantifier.
	 */
	Boolean allQuantified;
	byte state;
	GWorktape worktape;

	public ComputationNode(byte state, GWorktape worktape) {
		this.worktape = (GWorktape) worktape.clone();
		this.state = state;
	}
	
	public void setQuantifier (boolean forallState) {
		allQuantified = new Boolean(forallState);
	}

	@Override
	public String toString () {
		
		if (allQuantified == null) {
			
			// With no quantifier the label is empty, so state 3 prints as "[, State 3, " followed
			// by the tape text and "]".
			return new StringBuilder ( "[, State " )
					.append ( state )
					.append ( ", ")
					.append ( worktape.toString() )
					.append ( "]" )
					.toString ();
		}
		
		if (allQuantified) {
		
		return new StringBuilder ( "[ForallState, State " )
				.append ( state )
				.append ( ", ")
				.append ( worktape.toString() )
				.append ( "]" )
				.toString ();
		} else {
			return new StringBuilder ( "[ExistsState, State " )
					.append ( state )
					.append ( ", ")
					.append ( worktape.toString() )
					.append ( "]" )
					.toString ();
		}
		
	}



	// XXX The state is not part of the hash code: nodes with equal worktapes
	// share a hash code regardless of their state
	@Override
	public int hashCode () {
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((worktape == null) ? 0 : worktape.hashCode ());
		return result;
	}

	@Override
	public boolean equals (Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass () != obj.getClass ())
			return false;
		@SuppressWarnings ( "unchecked" )
		ComputationNode<GWorktape> other =
				(ComputationNode<GWorktape>) obj;
		if (state != other.state)
			return false;
		if (worktape == null) {
			if (other.worktape != null)
				return false;
		} else if (!worktape.equals (other.worktape))
			return false;
		return true;
	}
	

	/**
	 * Returns null if the Node has no quantifier
	 */
	public Boolean isAllQuantified() {
		
		if (this.allQuantified == null) return null;
		
		if (allQuantified.equals(true)) return true;
		return false;
	}
	

	public byte getState() {
		return state;
	}

	public GWorktape getWorktape() {
		return worktape;
	}

}
