/*
 * Base for local search moves, which gather every constraint touched by a change into one set,
 * price the change and then commit or discard it. A subclass fills the set in prepare, mostly
 * through the process helpers, each of which hands the instance's matching constraints to a
 * callback and records them. evaluate sums their values, and execute or abort finishes the move by
 * forwarding to every collected constraint and emptying the set. A static per-class tally counts
 * how each kind of move ended.
 */
package at.ac.tuwien.dbai.ges.solver.algorithm.move;

import at.ac.tuwien.dbai.ges.solver.constraint.hierarchy.BreakArrangementConstraint;
import at.ac.tuwien.dbai.ges.solver.constraint.hierarchy.BreakConstraint;
import at.ac.tuwien.dbai.ges.solver.constraint.hierarchy.Constraint;
import at.ac.tuwien.dbai.ges.solver.constraint.hierarchy.EmployeeConstraint;
import at.ac.tuwien.dbai.ges.solver.constraint.hierarchy.ShiftArrangementConstraint;
import at.ac.tuwien.dbai.ges.solver.constraint.hierarchy.ShiftConstraint;
import at.ac.tuwien.dbai.ges.solver.constraint.hierarchy.TaskConstraint;
import at.ac.tuwien.dbai.ges.solver.definition.AbstractEmployee;
import at.ac.tuwien.dbai.ges.solver.definition.Instance;
import at.ac.tuwien.dbai.ges.solver.solution.Break;
import at.ac.tuwien.dbai.ges.solver.solution.EmployeeSchedule;
import at.ac.tuwien.dbai.ges.solver.solution.Solution;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;
import java.util.stream.Stream;

public abstract class Move {

    /**
     * Per move class, how many moves were committed and how many were discarded.
     */
    public class Count {
        public long executed;
        public long aborted;
    }

    public final Instance instance;
    /**
     * A hash set, so a constraint reached through several helpers, or an overlap added twice, is
     * held and summed once.
     */
    public Set<Constraint> constraints = new HashSet<>();
    /**
     * Shared by all moves and keyed by the concrete subclass; resetCount empties it.
     */
    public static Map<Class, Count> count = new HashMap<>();

    public Move(final Instance instance) {
        this.instance = instance;
    }

    public abstract boolean prepare(final Solution solution);

    public double evaluate() {
        // Sums each collected constraint's evaluate result; an empty set gives 0.
        return this.constraints.stream().mapToDouble(c -> c.evaluate()).sum();
    }

    public void execute(final Solution solution) {
        // getClass gives the concrete subclass, so for example Initialization gets its own Count
        // entry.
        count.computeIfAbsent(getClass(), k -> new Count()).executed++;

        this.constraints.forEach(c -> c.execute());
        // Clearing lets the same move object be prepared again for the next change.
        this.constraints.clear();
    }

    public void abort() {
        count.computeIfAbsent(getClass(), k -> new Count()).aborted++;

        this.constraints.forEach(c -> c.abort());
        this.constraints.clear();
    }

    public void processBreakConstraints(final Break br, final Consumer<BreakConstraint> function) {
        applyAndAdd(this.instance.getBreakConstraintStream(br), function);
    }

    public void processBreakArrangementConstraints(final EmployeeSchedule schedule, final int day, final Consumer<BreakArrangementConstraint> function) {
        applyAndAdd(this.instance.getBreakArrangementConstraintStream(schedule, day), function);
    }

    public void processEmployeeConstraints(final Consumer<EmployeeConstraint> function) {
        applyAndAdd(this.instance.getEmployeeConstraintStream(), function);
    }

    public void processShiftConstraints(final String type, final AbstractEmployee employee, final int day, final Consumer<ShiftConstraint> function) {
        applyAndAdd(this.instance.getShiftConstraintStream(type, employee, day), function);
    }

    public void processShiftArrangementConstraints(final AbstractEmployee employee, final Consumer<ShiftArrangementConstraint> function) {
        applyAndAdd(this.instance.getShiftArrangementConstraintStream(employee), function);
    }

    public void processTaskConstraints(final String id, final Set<String> skills, final Consumer<TaskConstraint> function) {
        applyAndAdd(this.instance.getTaskConstraintStream(id, skills), function);
    }

    public void processShiftSwap(final EmployeeSchedule fromSchedule, final EmployeeSchedule toSchedule, final int fromDay, final int toDay) {
        // A day without a shift changes nothing. Otherwise the shift is taken off the source
        // employee's fromDay and put on the target's toDay, both in the shift constraints and in
        // the two overlaps. The lambdas read fromSchedule.shifts[fromDay] when applyAndAdd runs
        // them, which happens at once, while the array still holds that shift.
        if (fromSchedule.shifts[fromDay] != null) {
            // Remove/Add
            processShiftConstraints(fromSchedule.shifts[fromDay].type, this.instance.employeeDefinition.getEmployee(fromSchedule.id), fromDay, i -> i.removeShift(fromSchedule.id, fromSchedule.shifts[fromDay]));
            processShiftConstraints(fromSchedule.shifts[fromDay].type, this.instance.employeeDefinition.getEmployee(toSchedule.id), toDay, i -> i.addShift(toSchedule.id, fromSchedule.shifts[fromDay]));

            fromSchedule.overlap.removeShift(fromDay, fromSchedule.shifts[fromDay]);
            toSchedule.overlap.addShift(toDay, fromSchedule.shifts[fromDay]);

            // The overlaps are constraints too, so both join the set and are evaluated and
            // committed along with the rest.
            this.constraints.add(fromSchedule.overlap);
            this.constraints.add(toSchedule.overlap);
        }
    }

    private <T extends Constraint> void applyAndAdd(final Stream<T> stream, final Consumer<T> function) {
        // Each constraint is first updated by the callback and then recorded, so evaluate later
        // sees the updated state.
        stream.forEach(i -> {
            function.accept(i);
            this.constraints.add(i);
        });
    }

    public static void resetCount() {
        count.clear();
    }

}
