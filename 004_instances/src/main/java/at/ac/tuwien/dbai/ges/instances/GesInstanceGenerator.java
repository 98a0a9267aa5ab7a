package at.ac.tuwien.dbai.ges.instances;

import at.ac.tuwien.dbai.ges.instances.transformer.ScheduleTransformer;

/**
 * 
 * This generator creates instances of employee scheduling problems.
 *
 */
public class GesInstanceGenerator {

	/**
	 * This creates a new schedule instance and transforms it into XML format.
	 * Expected arguments: path to a configuration file, output path for the
	 * problem instance, output path for a solution and an optional fixed seed.
	 * 
	 * @param args Command line arguments
	 */
	public static void main(String[] args) {
		if (args.length < 3 || args.length > 4) {
			System.out.println("Arguments: <config_file> <problem_file> <solution_file> [<random_seed>]");
			return;
		}

		if (args.length == 4) {
			// The seed must parse as an int. RandomProvider must be initialized before loading or
			// generating, since every random draw goes through it.
			RandomProvider.initialize(Integer.parseInt(args[3]));
		} else {
			RandomProvider.initialize();
		}

		var config = ScheduleConfig.load(args[0]);
		var generator = new ScheduleGenerator(config);
		// This order is required: breaks use the selected shift rows, and tasks use the employee
		// schedules built by createBreaks.
		generator.createShifts();
		generator.createBreaks();
		generator.createTasks();

		var transformer = new ScheduleTransformer(generator);
		transformer.transform(args[1], args[2]);
	}

}
