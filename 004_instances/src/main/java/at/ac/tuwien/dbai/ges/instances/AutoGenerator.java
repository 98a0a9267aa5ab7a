/*
 * Batch driver: reads an instruction file from the config directory and runs the single-instance
 * generator repeatedly, writing instance and solution XML files under the output path.
 */
package at.ac.tuwien.dbai.ges.instances;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Scanner;

/**
 * Auto-Generator for Problem-Instances.
 *
 */
public class AutoGenerator {
	
	public static void main(String[] argv) {
		if (argv.length != 3) {
			System.out.println("Arguments: <config-path> <instruction-file> <output-path>");
			return;
		}
		try (var s = new Scanner(new File(argv[0] + File.separator + argv[1]))) {
			var first = Integer.parseInt(s.nextLine());
			while(s.hasNextLine()) {
				// Numbering restarts at the first line's value for each config line. For example,
				// a first line of 100 gives each config 100, 101, 102, and so on. Names stay
				// distinct because they include the config name, and the number doubles as the
				// seed.
				var number = first;
				var next = s.nextLine().split(" ");
				var amount = Integer.parseInt(next[1]);
				for (int i = 0; i < amount; i++) {					
					System.out.println("Processing " + next[0] + " instance " + i);
					GesInstanceGenerator.main(new String[]{ argv[0] + File.separator + next[0], argv[2] + File.separator + "instances" + File.separator + "instance_" + next[0] + "_" + number + ".xml", argv[2] + File.separator + "solutions" + File.separator + "solution_" + next[0] + "_" + number + ".xml", String.valueOf(number) });
					number++;
				}				
			}			 
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
	}
	
}
