package at.ac.tuwien.dbai.ges.instances.breaks;

/**
 * MIN writes only a minimum total break time fraction per configuration, MAX only a maximum, and
 * MIN_MAX both.
 */
public enum BreakTimeFractionConstraintType {
    MIN,
    MAX,
    MIN_MAX
}
