/*
 * Builds random shifts and redraws their times for the shift moves. generate picks a type and then
 * draws the start before the end, because the end's default bounds depend on the start.
 * changeShift redraws one side of an existing shift, respecting its fixed flags. Both methods
 * finish with fixShift, which repairs inverted times and wraps a late start back by 1440.
 */
package at.ac.tuwien.dbai.ges.solver.algorithm.move.shift;

import at.ac.tuwien.dbai.ges.solver.RandomProvider;
import at.ac.tuwien.dbai.ges.solver.definition.Instance;
import at.ac.tuwien.dbai.ges.solver.definition.ShiftType;
import at.ac.tuwien.dbai.ges.solver.solution.Shift;

public class ShiftGenerator {

    private final Instance instance;

    public ShiftGenerator(Instance instance) {
        this.instance = instance;
    }

    public Shift generate() {
        Shift shift = new Shift();

        // Each shift type in the definition can be chosen.
        ShiftType type = RandomProvider.getRandomElement(instance.shiftDefinition.shiftTypes.values());
        shift.type = type.id;

        generateShiftStart(shift);
        generateShiftEnd(shift);

        fixShift(shift);

        return shift;
    }

    public boolean changeShift(Shift shift) {
        boolean changeStart = RandomProvider.getRandom().nextBoolean();

        if ((changeStart && shift.startFixed) || (!changeStart && shift.endFixed)) {
            return false;
        }

        if (changeStart) {
            generateShiftStart(shift);
        }

        // A changed start redraws an unfixed end half of the time. A change of the end always redraws it.
        // The end is drawn after the start because its default bounds depend on the start.
        if (!changeStart || (!shift.endFixed && RandomProvider.getRandom().nextBoolean())) {
            generateShiftEnd(shift);
        }

        fixShift(shift);

        return true;
    }

    private void generateShiftStart(Shift shift) {
        ShiftType type = instance.shiftDefinition.shiftTypes.get(shift.type);

        // In shift-design mode, start and end are drawn within the type's limits, passing the slot
        // length along. Otherwise they come straight from the type's earliestStart and latestEnd.
        if (instance.shiftDesign) {
            shift.start = RandomProvider.getInBounds(
                    type.earliestStart == -1 ? 0 : type.earliestStart,
                    type.latestStart == -1 ? 1439 : type.latestStart,
                    instance.shiftSlotLength
            );
        } else {
            shift.start = type.earliestStart;
        }
    }

    private void generateShiftEnd(Shift shift) {
        ShiftType type = instance.shiftDefinition.shiftTypes.get(shift.type);

        if (instance.shiftDesign) {
            shift.end = RandomProvider.getInBounds(
                    type.earliestEnd == -1 ? shift.start + 1 : type.earliestEnd,
                    type.latestEnd == -1 ? shift.start + 1440 : type.latestEnd,
                    instance.shiftSlotLength
            );
        } else {
            shift.end = type.latestEnd;
        }
    }

    /**
     * For example, start 600 and end 600 with slot 15 give start 585. Start 1500 and end 1560 are
     * shifted to 60 and 120.
     */
    private void fixShift(Shift shift) {
        if (shift.start >= shift.end) {
            shift.start = shift.end - instance.shiftSlotLength;
        }

        if (shift.start >= 1440) {
            shift.start -= 1440;
            shift.end -= 1440;
        }
    }

}
