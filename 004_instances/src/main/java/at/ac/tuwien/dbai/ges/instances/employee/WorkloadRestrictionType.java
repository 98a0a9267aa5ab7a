package at.ac.tuwien.dbai.ges.instances.employee;

/**
 * A valid parse type to ensure which type of workload restrictions to generate.
 */
public enum WorkloadRestrictionType {
    /**
     * MIN emits only a minimum workload, MAX only a maximum, and MIN_MAX both.
     */
    MIN,
    MAX,
    MIN_MAX
}
