/*
 * Models one scheduled shift with start and end minutes, breaks keyed by their start and tasks
 * keyed by an integer. addBreak and removeBreak keep breakTime equal to the summed break
 * durations, so getWorkTime stays correct.
 */
package at.ac.tuwien.dbai.ges.solver.solution;

import java.util.NavigableMap;
import java.util.TreeMap;

/**
 * Scheduled work shift of an employee
 */
public class Shift implements Cloneable {
	/**
	 * Shared by all shifts; each constructor call, clones included, takes the next value.
	 */
	private static long nextId = 0;
	/** Unique per created shift */
	public long id;
	public String type;
	/** minutes after midnight, inclusive */
	public int start;
	public boolean startFixed = false;
	/** minutes after midnight, exclusive */
	public int end = -1;
	public boolean endFixed = false;
	public int breakTime;
	public NavigableMap<Integer, Break> breaks = new TreeMap<>();
	/** task instances scheduled during this shift */
	public NavigableMap<Integer, Task> tasks = new TreeMap<>();

	public Shift() {
		id = nextId++;
	}

	public int getDuration() {
		return end - start;
	}

	public int getWorkTime() {
		return getDuration() - breakTime;
	}

	public void addBreak(Break br) {
		breakTime += br.getDuration();
		breaks.put(br.start, br);
	}

	public void removeBreak(Break br) {
		breakTime -= br.getDuration();
		breaks.remove(br.start);
	}

	/**
	 * The copy gets a fresh id and its own maps, but the Break and Task objects inside are the
	 * same instances as in the original.
	 */
	public Shift clone() {
		Shift shift = new Shift();
		shift.type = this.type;
		shift.start = this.start;
		shift.startFixed = this.startFixed;
		shift.end = this.end;
		shift.endFixed = this.endFixed;
		shift.breakTime = this.breakTime;
		shift.breaks.putAll(this.breaks);
		shift.tasks.putAll(this.tasks);
		return shift;
	}
}
