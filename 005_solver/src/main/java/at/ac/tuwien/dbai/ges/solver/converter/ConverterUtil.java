package at.ac.tuwien.dbai.ges.solver.converter;

import at.ac.tuwien.dbai.ges.solver.definition.ShiftDefinition;

import java.util.HashSet;
import java.util.Set;

public class ConverterUtil {
    /**
     * Returns the set of shift types from a schedule which corresponds to a given shift group id.
     *
     * @param definition The shift definition instance which contains the group id's.
     * @param shiftGroup The id of the group.
     * @return The set of shift type names from XML corresponding to the given group.
     */
    public static Set<String> convertShiftTypes(ShiftDefinition definition, String shiftGroup) {
        // Returns a fresh set, so callers can change it without touching the definition. If the
        // group lookup yields null, the HashSet constructor throws NullPointerException.
        return new HashSet<>(definition.shiftGroups.get(shiftGroup));
    }

    public static boolean convertWorkUnit(String workUnit) {
        // Case-insensitive, so "ShiftLength" gives true. A null work unit gives false.
        return workUnit != null && "shiftlength".equals(workUnit.toLowerCase());
    }
}
