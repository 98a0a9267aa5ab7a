/*
 * Builds the full constraint state of a complete solution so that search starts from a consistent
 * evaluation. prepare walks every employee schedule and registers the employee, every shift, every
 * break and the overlap and occupation data with the matching constraint streams. It then
 * registers each task instance with its task constraints and marks the task's parts as occupied
 * time, and last it evaluates and adds the instance-wide constraints. initialize runs prepare,
 * sums the values through the inherited evaluate, and commits them with execute.
 */
package at.ac.tuwien.dbai.ges.solver.algorithm.move;

import at.ac.tuwien.dbai.ges.solver.definition.AbstractEmployee;
import at.ac.tuwien.dbai.ges.solver.definition.Instance;
import at.ac.tuwien.dbai.ges.solver.solution.Shift;
import at.ac.tuwien.dbai.ges.solver.solution.Solution;

import java.util.HashMap;
import java.util.Map;

public class Initialization extends Move {

    public Initialization(final Instance instance) {
        super(instance);
    }

    @Override
    public boolean prepare(final Solution solution) {
        // Maps each day to the shift of the current schedule on that day
        final Map<Integer, Shift> replacements = new HashMap<>();

        // Fill the constraints
        solution.schedule.values().forEach(schedule -> {
            // Each schedule's employee id reaches every employee constraint before any of that
            // employee's shifts are added.
            processEmployeeConstraints(c -> c.addEmployee(schedule.id));

            // One map is reused for all schedules, so it is cleared here; it ends up with every
            // day index, holding null for a day without a shift.
            replacements.clear();
            for (int i = 0; i < schedule.shifts.length; ++i) {
                final Shift shift = schedule.shifts[i];

                replacements.put(i, shift);

                if (shift != null) {
                    // Overlap
                    schedule.overlap.addShift(i, shift);

                    // Days before history only feed the overlap; shift, break arrangement and
                    // break constraints see only days of the planning period.
                    if (i >= this.instance.history) {
                        // Shift
                        processShiftConstraints(shift.type, this.instance.employeeDefinition.getEmployee(schedule.id), i, c -> c.addShift(schedule.id, shift));

                        // Break Arrangement
                        final int day = i;
                        processBreakArrangementConstraints(schedule, i, c -> c.addShift(shift));

                        // Breaks
                        shift.breaks.values().forEach(br -> {
                            // day is a final copy of i, because the lambda cannot capture the
                            // changing loop counter.
                            processBreakConstraints(br, c -> c.addBreak(br));

                            // Break Occupation
                            schedule.overlap.addOccupied(day, br.start, br.end);
                        });

                    }
                }
            }

            // Add Overlap because breaks were added
            this.constraints.add(schedule.overlap);

            // Shift Arrangement
            final AbstractEmployee employee = this.instance.employeeDefinition.getEmployee(schedule.id);
            // initRow receives the whole shifts array and the day map, so it runs only after the
            // loop has filled the row.
            processShiftArrangementConstraints(employee, c -> c.initRow(schedule.id, schedule.shifts, replacements));
        });

        solution.taskInstances.values().forEach(t -> {
            // Task
            t.employees.forEach(employee -> {
                // This runs once per assigned employee, and that employee's skills pick the
                // constraints, so a task with two employees is passed to addTask twice.
                processTaskConstraints(t.demandId, this.instance.employeeDefinition.getEmployee(employee).skills, c -> c.addTask(t));

                // Task Occupation
                t.parts.forEach(part -> solution.schedule.get(employee).overlap.addOccupied(t.day, part.start, part.end));
            });
        });

        // The instance-wide constraints are evaluated on entry and added, so they count in the sum
        // taken by initialize.
        this.instance.getConstraintStream(solution).forEach(c -> {
            c.evaluate();
            this.constraints.add(c);
        });

        return true;
    }

    public double initialize(final Solution solution) {
        prepare(solution);
        // The total is taken before execute, because execute empties the constraint set and a
        // later evaluate would return 0.
        final double value = evaluate();
        execute(solution);

        return value;
    }

}
