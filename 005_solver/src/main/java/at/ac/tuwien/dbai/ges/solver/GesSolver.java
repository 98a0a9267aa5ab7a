/*
 * Reads an instance, optionally with a start solution, into a ConversionContext, evaluates it with
 * Initialization and improves it by a fixed number of randomly chosen moves, keeping a move only
 * when it does not worsen the value. The pool of moves depends on the demand type and on shift
 * design. Afterwards shifts are minimized for task demand or shift design, and the result is
 * converted to a Schedule and written as formatted XML.
 */
package at.ac.tuwien.dbai.ges.solver;

import at.ac.tuwien.dbai.ges.schema.SchedulingHorizon;
import at.ac.tuwien.dbai.ges.schema.solution.Schedule;
import at.ac.tuwien.dbai.ges.solver.algorithm.move.Initialization;
import at.ac.tuwien.dbai.ges.solver.algorithm.move.Move;
import at.ac.tuwien.dbai.ges.solver.algorithm.move.selection.BiasedSelectionStrategy;
import at.ac.tuwien.dbai.ges.solver.algorithm.move.selection.RandomSelectionStrategy;
import at.ac.tuwien.dbai.ges.solver.algorithm.move.selection.SelectionStrategy;
import at.ac.tuwien.dbai.ges.solver.algorithm.move.shift.AddOrRemoveShift;
import at.ac.tuwien.dbai.ges.solver.algorithm.move.shift.ChangeShift;
import at.ac.tuwien.dbai.ges.solver.algorithm.move.shift.ChangeShiftLocal;
import at.ac.tuwien.dbai.ges.solver.algorithm.move.shift.ChangeShiftType;
import at.ac.tuwien.dbai.ges.solver.algorithm.move.shift.CreateSequence;
import at.ac.tuwien.dbai.ges.solver.algorithm.move.shift.SwapPeriodBetweenEmployees;
import at.ac.tuwien.dbai.ges.solver.algorithm.move.shift.SwapPeriodWithinEmployee;
import at.ac.tuwien.dbai.ges.solver.algorithm.move.shift.SwapShiftsBetweenEmployees;
import at.ac.tuwien.dbai.ges.solver.algorithm.move.shift.SwapShiftsWithinEmployee;
import at.ac.tuwien.dbai.ges.solver.algorithm.move.task.AddOrRemoveTaskAssignment;
import at.ac.tuwien.dbai.ges.solver.algorithm.move.task.ChangeTaskAssignment;
import at.ac.tuwien.dbai.ges.solver.algorithm.move.task.MinimizeShifts;
import at.ac.tuwien.dbai.ges.solver.algorithm.move.task.SwapShiftAndTasksBetweenEmployees;
import at.ac.tuwien.dbai.ges.solver.algorithm.move.task.SwapTaskAssignments;
import at.ac.tuwien.dbai.ges.solver.constraint.weight.HardConstraintWeightProvider;
import at.ac.tuwien.dbai.ges.solver.converter.ConversionContext;
import at.ac.tuwien.dbai.ges.solver.converter.HorizonConverter;
import at.ac.tuwien.dbai.ges.solver.converter.ResultConverter;
import at.ac.tuwien.dbai.ges.solver.converter.SolutionConverter;
import at.ac.tuwien.dbai.ges.solver.converter.WeightConverter;
import at.ac.tuwien.dbai.ges.solver.definition.Instance;
import at.ac.tuwien.dbai.ges.solver.solution.Solution;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;

/**
 * Solves an instance file by local search and writes the solution file.
 */
public class GesSolver {

    /**
     * Weight of one unit of a hard constraint violation.
     */
    public static final double HARD_WEIGHT = 1000.0;

    public static void main(String[] args) throws JAXBException {
        // Two to five arguments are accepted; otherwise only the usage line is printed and no file
        // is written.
        if (args.length < 2 || args.length > 5) {
            System.out.println("Arguments: <instance_file> <solution_file> [<iterations>] [<random_seed>] [<start_solution_file>]");
            return;
        }
        // Without an iteration count the search runs 100000 iterations; without a seed
        // RandomProvider keeps its unseeded generator.
        int iterations = args.length > 2 ? Integer.parseInt(args[2]) : 100000;
        if (args.length > 3) RandomProvider.setSeed(Long.parseLong(args[3]));

        ConversionContext context = read(args[0], args.length > 4 ? args[4] : null);
        Instance instance = context.instance;
        Solution solution = context.solution;
        // Initialization returns the full value of the start solution; the loop then only adds
        // each accepted move's change to it.
        solution.value = new Initialization(instance).initialize(solution);
        System.out.println("Initial value: " + solution.value);

        boolean tasks = instance.demandType == Instance.DemandType.TASK;
        // Task demand uses the biased selection strategy, every other demand type the random one;
        // all moves share this one strategy object.
        SelectionStrategy strategy = tasks ? new BiasedSelectionStrategy(instance) : new RandomSelectionStrategy(instance);
        // Wrapped in an ArrayList because List.of is immutable and the shift design and task moves
        // are appended below.
        List<Move> moves = new ArrayList<>(List.of(new AddOrRemoveShift(instance, strategy),
                new ChangeShiftType(instance, strategy), new CreateSequence(instance, strategy),
                new SwapShiftsWithinEmployee(instance, strategy), new SwapShiftsBetweenEmployees(instance, strategy),
                new SwapPeriodWithinEmployee(instance, strategy), new SwapPeriodBetweenEmployees(instance, strategy)));
        if (instance.shiftDesign)
            moves.addAll(List.of(new ChangeShift(instance, strategy), new ChangeShiftLocal(instance, strategy)));
        if (tasks)
            moves.addAll(List.of(new AddOrRemoveTaskAssignment(instance, strategy),
                    new ChangeTaskAssignment(instance, strategy), new SwapTaskAssignments(instance, strategy),
                    new SwapShiftAndTasksBetweenEmployees(instance, strategy)));

        // Every iteration counts, including those whose move cannot be prepared, so fewer moves
        // than iterations may be evaluated.
        for (int i = 0; i < iterations; i++) {
            // Each move in the pool is equally likely, whatever its kind.
            Move move = RandomProvider.getRandomElement(moves);
            if (!move.prepare(solution))
                continue;
            double value = move.evaluate();
            // evaluate gives the change in value, and a change of zero or less is accepted, so
            // equal-value moves are taken too. Example: value 1500 with change −200 becomes 1300
            // before the move is applied; a positive change aborts the move instead.
            if (value <= 0.0) {
                solution.value += value;
                move.execute(solution);
            } else {
                move.abort();
            }
        }
        // Shortening shifts is shift design; for task demand it trims shifts to their tasks.
        if (tasks || instance.shiftDesign)
            new MinimizeShifts(instance).apply(instance, solution);

        // Converted together with the instance file path, then marshalled to the solution file;
        // the final value is printed only after the file is written.
        Schedule schedule = new ResultConverter(context, args[0]).createAndConvert(solution);
        Marshaller marshaller = JAXBContext.newInstance(Schedule.class).createMarshaller();
        marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
        marshaller.marshal(schedule, new File(args[1]));
        System.out.println("Final value: " + solution.value);
    }

    /**
     * Converts the instance file and, if a solution file is given, reads it into the solution.
     */
    public static ConversionContext read(String instanceFile, String solutionFile) throws JAXBException {
        ConversionContext context = new ConversionContext();
        // Both hard weight functions scale a positive violation by HARD_WEIGHT and map zero or
        // negative values to 0, so 3 units cost 3000.0.
        context.weight = new WeightConverter(new HardConstraintWeightProvider(
                i -> i > 0 ? HARD_WEIGHT * i : 0.0, d -> d > 0 ? HARD_WEIGHT * d : 0.0));
        SchedulingHorizon horizon = (SchedulingHorizon) JAXBContext.newInstance(SchedulingHorizon.class)
                .createUnmarshaller().unmarshal(new File(instanceFile));
        // The horizon converter fills context.instance and context.solution, and a start solution
        // is converted into that solution object, so this order is required.
        new HorizonConverter(context).createAndConvert(horizon);
        if (solutionFile != null)
            new SolutionConverter(context).convert((Schedule) JAXBContext.newInstance(Schedule.class)
                    .createUnmarshaller().unmarshal(new File(solutionFile)), context.solution);
        return context;
    }
}
