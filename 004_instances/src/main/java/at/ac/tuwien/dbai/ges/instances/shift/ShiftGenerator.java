/*
 * Builds random shift types and their concrete instances from the ScheduleConfig. generateShifts
 * draws, for each type, a base start and length in slot units and a number of instances. Each
 * instance is offset from that base by a random number of slots, and a drawn instance is redrawn
 * while it matches one already made for the type. Every instance goes into one flat list whose
 * positions serve as instance ids (rows use -1 for a free day), and it also feeds its type's
 * ShiftTypeDefinition, whose bounds are widened after the type is complete. Last, a per-type list
 * of instance ids is built for random selection. generateShifts must run before the getters return
 * any instances or selection lists.
 */
package at.ac.tuwien.dbai.ges.instances.shift;

import at.ac.tuwien.dbai.ges.instances.RandomProvider;
import at.ac.tuwien.dbai.ges.instances.ScheduleConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.IntStream;

public class ShiftGenerator {

    private final ScheduleConfig config;

    private final List<ShiftInstance> shiftInstances;
    private final ShiftTypeDefinition[] definitions;

    private final List<List<Integer>> instanceSelection;

    public ShiftGenerator(final ScheduleConfig config) {
        this.config = config;

        // Sized by the configured type count; entries stay null until generateShifts fills them.
        definitions = new ShiftTypeDefinition[config.getShiftTypes()];
        shiftInstances = new ArrayList<>();
        instanceSelection = new ArrayList<>();
    }

    public void generateShifts() {
        for (int i = 0; i < getShiftTypes(); i++) {
            definitions[i] = new ShiftTypeDefinition(config.getShiftSlotLength(), config.getShiftDefinitionTightness());

            // Drawn in slots and multiplied by slot length, so starts are slot multiples (slot 30
            // and slot 16 give 480). When several instances are possible, the upper bound drops by
            // the instance difference so that later offsets stay within the configured maximum
            // slot.
            final int shiftTypeStart = RandomProvider.getInBounds(config.getMinShiftStart(),
                    config.getMaxShiftStart() - (config.getMaxShiftInstances() > 1 ? config.getShiftInstanceDifference() : 0)) * config.getShiftSlotLength();
            final int shiftTypeLength = RandomProvider.getInBounds(config.getMinShiftLength(), config.getMaxShiftLength()) * config.getShiftSlotLength();
            final int numInstances = RandomProvider.getInBounds(config.getMinShiftInstances(), config.getMaxShiftInstances());

            for (int j = 0; j < numInstances; j++) {
                ShiftInstance newShift;

                do {
                    // The first instance starts exactly at the type start; the others add 0 to
                    // getShiftInstanceDifference() slots, since nextInt(d + 1) returns 0 through
                    // d.
                    newShift = new ShiftInstance(i,
                            shiftTypeStart + (j == 0 ? 0 : RandomProvider.get().nextInt(config.getShiftInstanceDifference() + 1) * config.getShiftSlotLength()),
                            getShiftInstanceLength(config, shiftTypeLength));
                } while (checkIdentical(newShift, j));

                shiftInstances.add(newShift);
                definitions[i].addShift(newShift);
            }

            // Runs only after all of the type's instances are registered, because it widens the
            // bounds gathered by addShift.
            definitions[i].applyTightness();
        }

        generateSelectionList();
    }


    /**
     * Checks only the last count entries of the flat list, which are the instances already created
     * for the current type (count is j). Start times are compared modulo 1440.
     */
    private boolean checkIdentical(final ShiftInstance shiftInstance, final int count) {
        for (int i = shiftInstances.size() - 1; i >= shiftInstances.size() - count; i--)
            if (shiftInstances.get(i).getDuration() == shiftInstance.getDuration() &&
                    shiftInstances.get(i).getStartTime() == shiftInstance.getStartTime())
                return true;

        return false;
    }

    private int getShiftInstanceLength(final ScheduleConfig config, final int shiftTypeLength) {
        // Adds 0 to difference slots to the type length. If that passes the maximum, it subtracts
        // the full difference, but never below the minimum length: slot 30, max 16 slots (480),
        // type length 450 plus 2 slots gives 510, and with difference 3 that becomes 420.
        int shiftInstanceLength = shiftTypeLength + RandomProvider.get().nextInt(config.getShiftInstanceDifference() + 1) * config.getShiftSlotLength();
        shiftInstanceLength = shiftInstanceLength > config.getMaxShiftLength() * config.getShiftSlotLength() ?
                Math.max(shiftInstanceLength - config.getShiftInstanceDifference() * config.getShiftSlotLength(), config.getMinShiftLength() * config.getShiftSlotLength()) :
                shiftInstanceLength;

        return shiftInstanceLength;
    }

    private void generateSelectionList() {
        // One list per type first, then each instance id is appended to its type's list in
        // increasing id order.
        IntStream.range(0, getShiftTypes()).forEach(it -> instanceSelection.add(new ArrayList<>()));
        IntStream.range(0, shiftInstances.size()).forEach(it -> instanceSelection.get(shiftInstances.get(it).getShiftType()).add(it));
    }


    public int getShiftTypes() {
        return definitions.length;
    }

    public List<ShiftInstance> getShiftInstances() {
        return shiftInstances;
    }

    public int getShiftType(final int shiftInstanceId) {
        return shiftInstanceId == -1 ?
                -1 :
                shiftInstances.get(shiftInstanceId).getShiftType();
    }

    public ShiftTypeDefinition[] getDefinitions() {
        return definitions;
    }

    /**
     * Directional: instance1 belongs to the earlier day. For example, a start of 1320 with a
     * duration of 600 ends at native 1920, which is 480 after wrapping, so it collides with a
     * next-day start of 420 but not with one of 480.
     */
    public boolean checkOverlap(final int instance1, final int instance2) {
        if (instance1 == -1 || instance2 == -1)
            return false;

        // the first instance only collides if it runs past midnight into the second one
        final ShiftInstance inst = shiftInstances.get(instance1);
        return inst.getEndTimeNative() > 24 * 60 && inst.getEndTime() > shiftInstances.get(instance2).getStartTimeNative();
    }

    public List<List<Integer>> getInstanceSelection() {
        return instanceSelection;
    }

}
