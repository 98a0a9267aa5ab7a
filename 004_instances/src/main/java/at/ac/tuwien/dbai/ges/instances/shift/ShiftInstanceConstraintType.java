/*
 * Names the shift-instance constraint kinds; no behaviour is attached to the constants here.
 */
package at.ac.tuwien.dbai.ges.instances.shift;

public enum ShiftInstanceConstraintType {
    NONE,
    GLOBAL_MAX,
    MIN_MAX,
    PER_TYPE_MAX;
}
