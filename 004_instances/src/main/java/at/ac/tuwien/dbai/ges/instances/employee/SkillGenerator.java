/*
 * Draws random skill sets for employees from per-skill base probabilities that are fixed when the
 * generator is built.
 */
package at.ac.tuwien.dbai.ges.instances.employee;

import at.ac.tuwien.dbai.ges.instances.RandomProvider;
import at.ac.tuwien.dbai.ges.instances.ScheduleConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.IntStream;

/**
 * Generates skills for the employees, according to skill policies.
 */
public class SkillGenerator {

    private final double[] probabilities;
    private final double factor;

    public SkillGenerator(ScheduleConfig config) {
        this.probabilities = new double[config.getSkills()];
        Arrays.setAll(this.probabilities, i -> RandomProvider.getDoubleInBounds(config.getSkillMin(), config.getSkillMax()));
        this.factor = config.getSkillDistribution();
    }

    public int getSkills() {
        return this.probabilities.length;
    }

    public List<Integer> generateEmployeeSkills() {
        List<Integer> skills = new ArrayList<>();
        // Each employee leans one way: notSkilled scales every probability p down to p*t,
        // otherwise the miss chance is scaled, giving 1 - (1 - p)*t; with p 0.6 and t 0.5 that is
        // 0.3 or 0.8.
        boolean notSkilled = RandomProvider.get().nextBoolean();
        IntStream.range(0, this.probabilities.length).filter(i -> {
            double thresholdFactor = RandomProvider.getDoubleInBounds(this.factor, 1);
            return RandomProvider.get().nextDouble() < (notSkilled ? this.probabilities[i] * thresholdFactor :
                    1 - (1 - this.probabilities[i]) * thresholdFactor);
        }).forEach(skills::add);
        // Draws again until at least one skill is present; with zero configured skills the empty
        // list is returned at once.
        return this.getSkills() > 0 && skills.isEmpty() ? this.generateEmployeeSkills() : skills;
    }

}
