/*
 * Derives shift cover demands from a generated schedule. transformDemands counts, for each day and
 * shift type, how many employees work it, skipping the history days at the start of each row. Each
 * count then becomes one "SC" cover demand. Its minimum is the count lowered by a random slack,
 * and, if the config asks for it, its maximum is the count raised by a random slack.
 */
package at.ac.tuwien.dbai.ges.instances.transformer;

import at.ac.tuwien.dbai.ges.instances.RandomProvider;
import at.ac.tuwien.dbai.ges.instances.ScheduleConfig;
import at.ac.tuwien.dbai.ges.instances.employee.EmployeeSchedule;
import at.ac.tuwien.dbai.ges.instances.shift.ShiftDetails;
import at.ac.tuwien.dbai.ges.instances.shift.ShiftGenerator;
import at.ac.tuwien.dbai.ges.schema.CoverRequirements;
import at.ac.tuwien.dbai.ges.schema.Demands;
import at.ac.tuwien.dbai.ges.schema.ObjectFactory;
import at.ac.tuwien.dbai.ges.schema.ShiftCover;

import java.util.List;

/**
 * Transforms a schedule into shift demands
 */
public class ShiftDemandTransformer
{
    private final ScheduleConfig config;
    private final ObjectFactory objectFactory;

    /**
     * Initializing constructor
     *
     * @param config Schedule config
     * @param objectFactory Object factory
     */
    public ShiftDemandTransformer(ScheduleConfig config, ObjectFactory objectFactory)
    {
        this.config = config;
        this.objectFactory = objectFactory;
    }

    /**
     * Transform schedule into demands
     *
     * @param shiftGenerator Schedule shift generator
     * @param schedules Schedule rows
     * @return Demands object
     */
    public Demands transformDemands(ShiftGenerator shiftGenerator, List<EmployeeSchedule> schedules)
    {
        int[][] count = new int[config.getDays()][config.getShiftTypes()];
        for (EmployeeSchedule schedule : schedules)
        {
            // Day i is read from detail index i + history, so the history prefix is skipped. For
            // example, with history 2 and 9 details, days 0..6 come from entries 2..8. Rows must
            // not reach past config.getDays().
            for (int i = 0; i < schedule.getDetails().size() - config.getHistory(); ++i)
            {
                ShiftDetails details = schedule.getDetails().get(i + config.getHistory());
                // A null entry means no shift on that day. The generator maps the shift instance
                // to its type column.
                if (details != null) count[i][shiftGenerator.getShiftType(details.getShiftInstance())]++;
            }
        }

        Demands demands = new Demands();
        for (int i = 0; i < config.getDays(); ++i)
        {
            for (int j = 0; j < config.getShiftTypes(); ++j)
            {
                ShiftCover cover = new ShiftCover();
                // IDs are unique per day and type. For example, with 3 shift types, day 2 and type
                // 1 give SC7.
                cover.setID("SC" + (i * config.getShiftTypes() + j));
                cover.setShift("S" + j);
                cover.setDay(String.valueOf(i));

                CoverRequirements requirements = new CoverRequirements();
                // The slack is a random part of demandSlack × count, rounded toward zero. Example:
                // slack 0.2, count 10, random 0.5 gives 1, so the minimum is 9. Math.max keeps the
                // minimum from going below zero when the slack exceeds 1.
                int minSlack = (int) (RandomProvider.get().nextDouble() * config.getDemandSlack() * count[i][j]);
                requirements.getMinOrMax().add(
                        objectFactory.createCoverRequirementsMin(Transformer.transformIntSkill(
                                Math.max(count[i][j] - minSlack, 0))));
                if (config.isDemandUseMax())
                {
                    requirements.getMinOrMax().add(
                            objectFactory.createCoverRequirementsMax(Transformer.transformIntSkill(count[i][j] +
                                    (int) (RandomProvider.get().nextDouble() * config.getDemandSlack() * (count[i][j] + 1)))));
                }
                cover.setRequirements(requirements);
                demands.getShiftCover().add(cover);
            }
        }
        return demands;
    }
}
