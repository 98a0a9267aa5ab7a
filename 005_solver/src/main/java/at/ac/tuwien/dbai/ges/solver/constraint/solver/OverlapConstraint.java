/*
 * Tracks, for each time slot of the period, how many shifts cover it (availability) and how much
 * demand it has (occupation), and scores a count of mismatches. Changes write straight into both
 * arrays and log each touched slot with its prior value. execute keeps the changes and clears the
 * logs, while abort restores the logged values and resets newCount to count.
 */
package at.ac.tuwien.dbai.ges.solver.constraint.solver;

import at.ac.tuwien.dbai.ges.solver.constraint.hierarchy.Constraint;
import at.ac.tuwien.dbai.ges.solver.constraint.weight.WeightStrategy;
import at.ac.tuwien.dbai.ges.solver.definition.Instance;
import at.ac.tuwien.dbai.ges.solver.solution.Shift;

import java.util.stream.IntStream;

public class OverlapConstraint extends Constraint {
    public int[] availability, occupation;
    public int[] availabilityChange, availabilityOld;
    public int[] occupationChange, occupationOld;
    public int availabilityCount, occupationCount;

    /**
     * newCount is the sum over slots of uncovered demand, max(0, occupation - availability), plus
     * surplus shifts, max(0, availability - 1); the four update methods keep this one slot at a
     * time.
     */
    public int count;
    public int newCount;

    public WeightStrategy<Integer> strategy;

    public OverlapConstraint(Instance instance) {
        super(instance);
        availability = new int[(instance.periodLength + 2) * 24 * 60 / instance.timeSlotLength];
        availabilityChange = new int[availability.length];
        availabilityOld = new int[availability.length];
        occupation = new int[(instance.periodLength + 2) * 24 * 60 / instance.timeSlotLength];
        occupationChange = new int[occupation.length];
        occupationOld = new int[occupation.length];
    }

    public void addShift(int day, Shift shift) {
        getSlots(day, shift.start, shift.end).forEach(i -> {
            availabilityChange[availabilityCount] = i;
            availabilityOld[availabilityCount++] = availability[i]++;
            // A slot whose demand still reaches the raised availability loses one uncovered unit,
            // and a second or later shift adds one surplus; e.g. occupation 2 with availability
            // going from 1 to 2 lowers newCount by 1 and then raises it by 1.
            if (occupation[i] >= availability[i]) newCount--;
            if (availability[i] > 1) newCount++;
        });
    }

    public void removeShift(int day, Shift shift) {
        getSlots(day, shift.start, shift.end).forEach(i -> {
            availabilityChange[availabilityCount] = i;
            availabilityOld[availabilityCount++] = availability[i]--;
            if (occupation[i] > availability[i]) newCount++;
            if (availability[i] >= 1) newCount--;
        });
    }

    public void addOccupied(int day, int start, int end) {
        getSlots(day, start, end).forEach(i -> {
            occupationChange[occupationCount] = i;
            occupationOld[occupationCount++] = occupation[i]++;
            if (occupation[i] > availability[i]) newCount++;
        });
    }

    public void removeOccupied(int day, int start, int end) {
        getSlots(day, start, end).forEach(i -> {
            occupationChange[occupationCount] = i;
            occupationOld[occupationCount++] = occupation[i]--;
            if (occupation[i] >= availability[i]) newCount--;
        });
    }

    private IntStream getSlots(int day, int start, int end) {
        // Day history - 1 maps to slot offset 0 and earlier days give no slots. The end slot is
        // exclusive, so with history 3, day 2, start 480, end 960 and 15-minute slots the range is
        // 32 to 63.
        return day < instance.history - 1
                ? IntStream.empty()
                : IntStream.range(((day - instance.history + 1) * 24 * 60 + start) / instance.timeSlotLength,
                ((day - instance.history + 1) * 24 * 60 + end) / instance.timeSlotLength);
    }

    @Override
    public double evaluate() {
        newValue = strategy.evaluate(newCount);
        return super.evaluate();
    }

    @Override
    public void execute() {
        super.execute();
        count = newCount;
        this.availabilityCount = 0;
        this.occupationCount = 0;
    }

    @Override
    public void abort() {
        super.abort();
        newCount = count;
        // Restores in reverse order so that a slot changed more than once ends at the value it had
        // before its first change.
        for (int i = this.availabilityCount - 1; i >= 0; i--) {
            availability[availabilityChange[i]] = availabilityOld[i];
        }
        this.availabilityCount = 0;
        for (int i = this.occupationCount - 1; i >= 0; i--) {
            occupation[occupationChange[i]] = occupationOld[i];
        }
        this.occupationCount = 0;
    }
}
