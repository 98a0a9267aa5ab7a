package at.ac.tuwien.dbai.ges.instances.breaks;

/**
 * Decides which shifts a break configuration applies to.
 */
public enum BreakConfigurationType {
    /**
     * One configuration for all shifts.
     */
    COMMON,
    /**
     * One configuration per shift type.
     */
    PER_SHIFT_TYPE,
    /**
     * One configuration per contract.
     */
    PER_CONTRACT,
    /**
     * One configuration per range of shift lengths.
     */
    PER_SHIFT_LENGTH
}
