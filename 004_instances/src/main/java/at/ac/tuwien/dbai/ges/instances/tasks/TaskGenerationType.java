package at.ac.tuwien.dbai.ges.instances.tasks;

/**
 * The different ways of generating test tasks.
 */
public enum TaskGenerationType {
    /**
     * The generator reads the ordinal as the number of low task types with special rules, so the
     * order of constants matters.
     */
    NO_BREAKS,
    WITH_BREAKS,
    WITH_BREAKS_AND_LONG,
    WITH_PREEMPTION,
}
