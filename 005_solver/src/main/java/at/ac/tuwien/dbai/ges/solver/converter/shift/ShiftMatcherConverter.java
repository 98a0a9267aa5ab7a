package at.ac.tuwien.dbai.ges.solver.converter.shift;

import at.ac.tuwien.dbai.ges.schema.AnyOrNoShift;
import at.ac.tuwien.dbai.ges.schema.AnyShift;
import at.ac.tuwien.dbai.ges.schema.NoShift;
import at.ac.tuwien.dbai.ges.solver.converter.ConversionContext;
import at.ac.tuwien.dbai.ges.solver.converter.ConversionException;
import at.ac.tuwien.dbai.ges.solver.solution.Shift;

import java.util.Objects;
import java.util.function.Predicate;

import javax.xml.bind.JAXBElement;

/**
 * Converts a shift matcher definition into a predicate
 */
public class ShiftMatcherConverter {

    /**
     * Converts the definition into a predicate
     * @param context conversion context
     * @param noShift NoShift or null
     * @param anyShift AnyShift or null
     * @param anyOrNoShift AnyOrNoShift or null
     * @param shiftTypes ShiftTypes or null
     * @return Predicate on Shift
     */
    public static Predicate<Shift> convertMatch(ConversionContext context, NoShift noShift, AnyShift anyShift,
                                                AnyOrNoShift anyOrNoShift, String shiftTypes) {
        // A null shift means no shift on that day. The first non-null argument wins. If all are
        // null, or only anyOrNoShift is set, everything matches.
        if (noShift != null) {
            return Objects::isNull;
        } else if (anyShift != null) {
            return Objects::nonNull;
        } else if (shiftTypes != null) {
            // The group is looked up each time the predicate runs, so shiftTypes must name a known
            // type or group at that point.
            return i -> i != null && context.instance.shiftDefinition.shiftGroups.get(shiftTypes).contains(i.type);
        } else {
            return i -> true;
        }
    }

    /**
     * Converts the definition into a predicate
     * @param context conversion context
     * @param element NoShift, AnyShift or String for shift types
     * @return Predicate on Shift
     */
    public static Predicate<Shift> convertMatch(ConversionContext context, Object element) {
        if (element instanceof NoShift) {
            return Objects::isNull;
        } else if (element instanceof AnyShift) {
            return Objects::nonNull;
        } else if (element instanceof String) {
            // The string is used as a group key. Any other element type matches every shift.
            return i -> i != null && context.instance.shiftDefinition.shiftGroups.get(element).contains(i.type);
        } else {
            return i -> true;
        }
    }

    /**
     * Converts the definition into a predicate
     * @param context conversion context
     * @param element noShift, anyShift, anyOrNoShift or (not)ShiftTypes
     * @return Predicate on Shift
     * @throws ConversionException if the shift option is unknown
     */
    public static Predicate<Shift> convertMatch(ConversionContext context, JAXBElement<?> element) throws ConversionException {
        // Options are chosen by element local name, case-insensitively.
        switch (element.getName().getLocalPart().toLowerCase()) {
            case "noshift":
                return Objects::isNull;
            case "anyshift":
                return Objects::nonNull;
            case "anyornoshift":
                return i -> true;
            case "shifttypes":
                // The group is read from the element value on every test, so it must exist when
                // the predicate runs.
                return i -> i != null && context.instance.shiftDefinition.shiftGroups.get(element.getValue().toString()).contains(i.type);
            case "notshifttypes":
                // A day without a shift also matches, since it has none of the listed types.
                return i -> i == null || !context.instance.shiftDefinition.shiftGroups.get(element.getValue().toString()).contains(i.type);
        }
        throw new ConversionException("Unknown shift option " + element.getName());
    }
}
