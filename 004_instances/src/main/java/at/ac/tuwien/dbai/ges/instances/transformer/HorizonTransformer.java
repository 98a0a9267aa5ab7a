/*
 * Assembles the complete problem instance from a ScheduleGenerator. The constructor fills the
 * general settings from the generator's config. transform then fills shifts, employees, breaks and
 * demands (and tasks, where used) by calling the specialized transformers in turn, all sharing one
 * ObjectFactory. getRoot hands the finished horizon to the base Transformer class.
 */
package at.ac.tuwien.dbai.ges.instances.transformer;

import at.ac.tuwien.dbai.ges.instances.DemandType;
import at.ac.tuwien.dbai.ges.instances.ScheduleGenerator;
import at.ac.tuwien.dbai.ges.schema.General;
import at.ac.tuwien.dbai.ges.schema.ObjectFactory;
import at.ac.tuwien.dbai.ges.schema.SchedulingHorizon;

import java.math.BigInteger;

/**
 * Transforms a {@link ScheduleGenerator} to the XML representation of an {@link SchedulingHorizon}.
 */
public class HorizonTransformer extends Transformer<SchedulingHorizon>
{
    private final ScheduleGenerator generator;
    private final SchedulingHorizon horizon;
    private final ObjectFactory objectFactory;

    /**
     * Initializing constructor
     *
     * @param generator Schedule generator
     */
    public HorizonTransformer(ScheduleGenerator generator)
    {
        this.generator = generator;

        // The horizon and its general block are built eagerly in the constructor, so getRoot
        // returns a partly filled object if transform has not run.
        horizon = new SchedulingHorizon();
        objectFactory = new ObjectFactory();
        General general = new General();
        general.setPeriodLength(BigInteger.valueOf(generator.getConfig().getDays()));
        general.setTimeSlotLength(String.valueOf(generator.getConfig().getTimeSlotLength()));
        // Shift design is enabled only when more than one instance per shift may exist.
        general.setShiftDesign(generator.getConfig().getMaxShiftInstances() > 1);
        General.AllowSequenceCutoff cutoff = new General.AllowSequenceCutoff();
        // Sequences may be cut off at both the start and the end of the horizon.
        cutoff.setHorizonStart(true);
        cutoff.setHorizonEnd(true);
        general.setAllowSequenceCutoff(cutoff);
        horizon.setGeneral(general);
    }

    @Override
    public void transform()
    {
        // Shift types are numbered S0, S1 and so on here. Later parts refer to them by the same
        // IDs.
        ShiftTransformer shiftTransformer = new ShiftTransformer(generator.getConfig(), objectFactory);
        horizon.setShifts(shiftTransformer.transform(generator.getShiftGenerator().getDefinitions()));

        EmployeeTransformer employeeTransformer = new EmployeeTransformer(generator.getConfig(), objectFactory);
        // Without a skill generator the skill count is 0, so EmployeeTransformer writes no skill
        // list.
        horizon.setEmployees(
                employeeTransformer.transform(generator.getData(), generator.getRestrictionMonitor().getRestrictions(),
                        generator.getEmployeeMonitor(), generator.getSkillGenerator() == null ? 0
                                : generator.getSkillGenerator().getSkills()));

        // Every demand type writes the breaks. SHIFTS then yields shift cover demands, TIME adds
        // time demands, and every remaining type writes task types plus task demands.
        BreakTransformer breakTransformer = new BreakTransformer(generator.getConfig(), objectFactory);
        horizon.setBreaks(breakTransformer.transform(generator.getBreakGenerator()));
        if (generator.getConfig().getDemandType() == DemandType.SHIFTS)
        {
            ShiftDemandTransformer shiftDemandTransformer = new ShiftDemandTransformer(generator.getConfig(), objectFactory);
            horizon.setDemands(shiftDemandTransformer.transformDemands(generator.getShiftGenerator(), generator.getData()));
        } else
        {
            if (generator.getConfig().getDemandType() == DemandType.TIME)
            {
                TimeTransformer timeTransformer = new TimeTransformer(generator.getConfig(), objectFactory);
                horizon.setDemands(timeTransformer.transformDemands(generator.getData()));
            } else
            {
                TaskTransformer taskTransformer = new TaskTransformer(generator.getConfig(), objectFactory);
                horizon.setTasks(taskTransformer.transformTypes(generator.getTaskGenerator().getReAc()));
                horizon.setDemands(taskTransformer.transformDemands(generator.getTaskGenerator().getTasks()));
            }
        }
    }

    /**
     * The base class obtains the root object through this method.
     */
    @Override
    protected SchedulingHorizon getRoot()
    {
        return horizon;
    }
}
