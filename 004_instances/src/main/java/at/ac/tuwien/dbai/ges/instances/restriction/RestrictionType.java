package at.ac.tuwien.dbai.ges.instances.restriction;

/**
 * A valid parse type to ensure which type of restrictions to generate.
 */
public enum RestrictionType {
    NONE,
    LOCAL,
    GLOBAL
}
