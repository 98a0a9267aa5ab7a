package at.ac.tuwien.dbai.ges.instances.transformer;

import at.ac.tuwien.dbai.ges.instances.ScheduleGenerator;

/**
 * Transforms a generator into respective instances.
 */
public class ScheduleTransformer
{
    private final ScheduleGenerator generator;

    /**
     * Initializing constructor
     *
     * @param generator The schedule generator
     */
    public ScheduleTransformer(ScheduleGenerator generator)
    {
        this.generator = generator;
    }

    /**
     * Transforms the generator into respective instances.
     *
     * @param problemFile Problem instance filename
     * @param solutionFile Solution instance filename
     */
    public void transform(String problemFile, String solutionFile)
    {
        // The solution transformer is given the problem file name, so the problem file is written
        // first.
        System.out.println("Writing problem file...");
        HorizonTransformer transformer = new HorizonTransformer(generator);
        transformer.transform();
        transformer.printToFile(problemFile);

        System.out.println("Writing solution file...");
        SolutionTransformer solutionTransformer = new SolutionTransformer(generator, problemFile);
        solutionTransformer.transform();
        solutionTransformer.printToFile(solutionFile);
    }
}
