/*
 * Greedily shortens every shift on the days after the history days. For each employee and day, it
 * asks ReduceShiftLength to cut a random number of slots from a randomly chosen end. It keeps a
 * change when the evaluated delta is not positive, adding the delta to solution.value, and aborts
 * any other change. Work on a shift stops after ten failed attempts or once the shift is shorter
 * than two slots.
 */
package at.ac.tuwien.dbai.ges.solver.algorithm.move.task;

import at.ac.tuwien.dbai.ges.solver.RandomProvider;
import at.ac.tuwien.dbai.ges.solver.algorithm.Algorithm;
import at.ac.tuwien.dbai.ges.solver.definition.Instance;
import at.ac.tuwien.dbai.ges.solver.solution.EmployeeSchedule;
import at.ac.tuwien.dbai.ges.solver.solution.Solution;

public class MinimizeShifts extends Algorithm {

	private final ReduceShiftLength reduceShiftLength;

	public MinimizeShifts(Instance instance) {
		reduceShiftLength = new ReduceShiftLength(instance);
	}

	@Override
	public void apply(Instance instance, Solution solution) {
		for (EmployeeSchedule schedule : solution.schedule.values()) {
			// Days before instance.history are never changed.
			for (int i = instance.history; i < schedule.shifts.length; i++) {
				if (schedule.shifts[i] == null)
					continue;
				int failCount = 0;
				// keep shortening the shift until 10 attempts were rejected; a shift shorter than two
				// slots cannot lose a whole slot
				while (failCount < 10 && schedule.shifts[i].getDuration() >= 2 * instance.shiftSlotLength) {
					// nextBoolean chooses between the start and the end. nextInt(duration / slot)
					// gives 0 to slots-1 slots to remove. For example, 8 slots gives 0..7, so at
					// least one slot always remains, and a draw of 0 is a change of nothing.
					if (reduceShiftLength.prepare(schedule, i, RandomProvider.getRandom().nextBoolean(), RandomProvider.getRandom().nextInt(schedule.shifts[i].getDuration() / instance.shiftSlotLength))) {
						double value = reduceShiftLength.evaluate();
						// Only a delta of zero or below is kept, so changes that leave the value
						// equal are accepted too.
						if (value > 0.0) {
							reduceShiftLength.abort();
							++failCount;
						} else {
							solution.value += value;
							reduceShiftLength.execute(solution);
						}
					} else {
						++failCount;
					}
				}
			}
		}
	}
}
