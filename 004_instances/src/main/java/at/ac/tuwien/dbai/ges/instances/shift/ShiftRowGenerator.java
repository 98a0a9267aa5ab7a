/*
 * Generates random shift rows for a contract and later picks a set of rows that reaches a
 * shift-count target while keeping per-day, per-type coverage even. generateRows alternates on and
 * off blocks whose lengths come from weekday-dependent probability tables, fills on days through
 * chooseShift, and passes each finished row to the RestrictionMonitor. chooseShiftRows repeatedly
 * draws a contract, samples that contract's rows from the monitor, scores them against running day
 * counts, and keeps the lowest score. chooseShift reads the generator's per-type selection lists,
 * so ShiftGenerator.generateShifts must have run before generateRows.
 */
package at.ac.tuwien.dbai.ges.instances.shift;

import at.ac.tuwien.dbai.ges.instances.RandomProvider;
import at.ac.tuwien.dbai.ges.instances.ScheduleConfig;
import at.ac.tuwien.dbai.ges.instances.restriction.RestrictionMonitor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.PriorityQueue;
import java.util.stream.IntStream;

public class ShiftRowGenerator {

    private final ScheduleConfig config;

    private final ShiftGenerator shiftGenerator;
    private final RestrictionMonitor monitor;

    /**
     * Per-shift-type weights, fixed at construction, used to pick a type whenever a new shift is
     * drawn.
     */
    private double[] shiftProb;


    public ShiftRowGenerator(final ScheduleConfig config, final ShiftGenerator shiftGenerator, final RestrictionMonitor monitor) {
        this.config = config;

        this.shiftGenerator = shiftGenerator;
        this.monitor = monitor;

        shiftProb = RandomProvider.initializeRandomArray(shiftGenerator.getShiftTypes(), config.getShiftVariation());
    }


    public void generateRows(final int contract, final int minOn, final int maxOn, final int minOff, final int maxOff, final long amount) {
        final double[][] onProb = initOnProb(minOn, maxOn);
        final double[][] offProb = initOffProb(minOff, maxOff);

        for (long i = 0; i < amount; i++) {
            final int[] assignment = new int[config.getDays() + config.getHistory()];
            Arrays.fill(assignment, -1);

            // Chance of starting on is (minOn + maxOn) / (sum of all four bounds): 2, 5, 1 and 2
            // give 7/10.
            boolean nextOn = RandomProvider.get().nextDouble() < ((double) minOn + maxOn) / (minOn + maxOn + minOff + maxOff);
            // The first block may begin up to min days before index 0; the part before the array
            // is clipped when filling.
            int cur = nextOn ? RandomProvider.getInBounds(-minOn, 0) : RandomProvider.getInBounds(-minOff, 0);

            while (cur < assignment.length) {
                if (nextOn) {
                    // Length is minOn plus an index drawn from the table for the block's start
                    // weekday; floorMod maps a negative cur such as -2 to 5.
                    final int curLength = RandomProvider.getElementFromRandomArray(onProb[Math.floorMod(cur, 7)]) + minOn;
                    // Days are filled in ascending order, so chooseShift always sees the previous
                    // day already decided.
                    IntStream.range(Math.max(cur, 0), Math.min(cur + curLength, assignment.length)).forEach(j -> assignment[j] = chooseShift(assignment, j));

                    cur += curLength;
                } else {
                    // An off block only advances cur, leaving its days at -1.
                    cur += RandomProvider.getElementFromRandomArray(offProb[Math.floorMod(cur, 7)]) + minOff;
                }

                nextOn = !nextOn;
            }

            monitor.addRow(new ShiftRow(assignment, contract));
        }
    }

    /**
     * Row i is the block's start weekday and entry j - minOn is block length j, which ends on
     * weekday (i + j - 1) % 7. With factor 0.5, ending on index 4 is weighted ×2 (the divisor is
     * at least 0.1), ending on 5 or 6 ×0.25, and crossing into the next week (i + j - 1 ≥ 7) a
     * further ×0.707.
     */
    private double[][] initOnProb(final int minOn, final int maxOn) {
        final double[][] onProb = new double[7][];

        for (int i = 0; i < 7; i++) {
            final double[] row = new double[maxOn - minOn + 1];
            Arrays.fill(row, 1.);

            for (int j = minOn; j <= maxOn; j++) {
                if ((i + j - 1) % 7 == 4) {
                    row[j - minOn] /= config.getWeekendFactor() < 0.1 ? 0.1 : config.getWeekendFactor();
                } else if ((i + j - 1) % 7 > 4) {
                    row[j - minOn] *= Math.pow(config.getWeekendFactor(), 2);
                }

                if ((i + j - 1) / 7 > i / 7)
                    row[j - minOn] *= Math.sqrt(config.getWeekendFactor());
            }

            onProb[i] = RandomProvider.transformRandomArray(row);
        }

        return onProb;
    }

    /**
     * Same indexing as on blocks. With factor 0.5, ending on index 4 weighs ×0.5, index 5 stays
     * unchanged unless the factor is 0 (then ×0), and index 6 is divided by max(factor², 0.01),
     * giving ×4. Crossing a week divides by max(sqrt(factor), 0.01), about ×1.41, so off blocks
     * favour covering index 5 and 6.
     */
    private double[][] initOffProb(final int minOff, final int maxOff) {
        final double[][] offProb = new double[7][];

        for (int i = 0; i < 7; i++) {
            final double[] row = new double[maxOff - minOff + 1];
            Arrays.fill(row, 1.);

            for (int j = minOff; j <= maxOff; j++) {
                if ((i + j - 1) % 7 == 4) {
                    row[j - minOff] *= config.getWeekendFactor();
                } else if ((i + j - 1) % 7 == 5) {
                    row[j - minOff] *= config.getWeekendFactor() == 0 ? 0 : 1;
                } else if ((i + j - 1) % 7 == 6) {
                    row[j - minOff] /= Math.pow(config.getWeekendFactor(), 2) < 0.01 ? 0.01 : Math.pow(config.getWeekendFactor(), 2);
                }

                if ((i + j - 1) / 7 > i / 7)
                    row[j - minOff] /= Math.sqrt(config.getWeekendFactor()) < 0.01 ? 0.01 : Math.sqrt(config.getWeekendFactor());
            }

            offProb[i] = RandomProvider.transformRandomArray(row);
        }

        return offProb;
    }

    private int chooseShift(final int[] assignment, final int position) {
        // The previous day's instance is repeated with probability getShiftSequenceRegularity().
        // Day 0 or a free previous day always draws a new one.
        if (position == 0 || assignment[position - 1] == -1 || RandomProvider.get().nextDouble() > config.getShiftSequenceRegularity()) {
            int shift;

            do {
                // Picks a type by shiftProb, then a random instance of that type, and redraws
                // while either neighbour would overlap.
                shift = RandomProvider.getFromCollection(
                        shiftGenerator.getInstanceSelection().get(
                                RandomProvider.getElementFromRandomArray(shiftProb)
                        )
                );
            } while (hasNeighborCollision(assignment, position, shift));

            return shift;
        } else {
            return assignment[position - 1];
        }
    }

    private boolean hasNeighborCollision(final int[] assignment, final int day, final int shift) {
        return (day > 0 && shiftGenerator.checkOverlap(assignment[day - 1], shift)) ||
                (day < assignment.length - 1 && shiftGenerator.checkOverlap(shift, assignment[day + 1]));
    }


    public List<ShiftRow> chooseShiftRows(final int shiftTarget) {
        // Row 0 holds total shifts per day; row t + 1 holds shifts of type t per day, across days
        // plus history.
        final int[][] dayCount = new int[shiftGenerator.getShiftTypes() + 1][config.getDays() + config.getHistory()];

        int curShifts = 0;

        final List<ShiftRow> selection = new ArrayList<>();

        final double[] contractProb = RandomProvider.initializeRandomArray(config.getContracts(), config.getContractVariation());

        // A whole row is added per round, so the final count can exceed shiftTarget; each drawn
        // contract needs at least one row, or peek yields null.
        while (curShifts < shiftTarget) {
            final int contract = RandomProvider.getElementFromRandomArray(contractProb);
            final List<ShiftRow> contractRow = monitor.getRows().get(contract);

            final PriorityQueue<ShiftRow> candidates = new PriorityQueue<>(Comparator.comparingDouble(ShiftRow::getEvaluation));

            // Samples 100 candidates, or 10000 once past 90% of the target (integer math: target
            // 1000 gives 900), capped by the contract's row count.
            for (int i = 0; i < Math.min(contractRow.size(), curShifts > shiftTarget * 9 / 10 ? 10000 : 100); i++) {
                final ShiftRow row = RandomProvider.getFromCollection(contractRow);
                // Scores are recomputed against the current counts every round, so an older
                // evaluation on a row is overwritten.
                row.setEvaluation(evaluateRow(row, dayCount));

                candidates.add(row);
            }

            // The comparator orders ascending, so peek returns the lowest, most balancing score.
            final ShiftRow row = candidates.peek();
            selection.add(row);
            for (int i = 0; i < row.getShifts().length; i++)
                if (row.getShifts()[i] != -1) {
                    dayCount[shiftGenerator.getShiftType(row.getShifts()[i]) + 1][i]++;
                    dayCount[0][i]++;
                    curShifts++;
                }
        }

        return selection;
    }

    private double evaluateRow(final ShiftRow row, final int[][] occupation) {
        // Sums over the type rows only, starting at 1 to skip the totals row; i - 1 is the type
        // id.
        return IntStream.range(1, occupation.length)
                .mapToDouble(i -> evaluateRow(row, occupation[i], i - 1))
                .sum();
    }

    private double evaluateRow(final ShiftRow row, final int[] occupation, final int type) {
        // The average uses only positions with i % 7 < 5, never drops below 0.5, and falls back to
        // 0.5 when there are no such positions.
        final double avg = Math.max(
                IntStream.range(0, occupation.length)
                        .filter(i -> i % 7 < 5)
                        .mapToDouble(i -> occupation[i])
                        .average()
                        .orElse(0.5),
                .5);

        return IntStream.range(0, occupation.length)
                .mapToDouble(i -> addToEvaluation(row, occupation, i, type, avg) ?
                        Math.pow(occupation[i] - getBaseLine(avg, i), 2) * getWeekendWeight(i) : 0)
                .sum();
    }

    /**
     * A day counts when its deviation from the baseline exceeds getDayDifference() and either the
     * day is over-covered and the row has this type there, or it is under-covered and the row
     * lacks it. With avg 4, limit 1 and count 6 on a weekday, a matching row adds (6 - 4)² = 4.
     */
    private boolean addToEvaluation(ShiftRow row, int[] occupation, int day, int type, double avg) {
        final boolean hasType = shiftGenerator.getShiftType(row.getShifts()[day]) == type;
        final double difference = occupation[day] - getBaseLine(avg, day);

        return Math.abs(difference) > config.getDayDifference() && (difference > 0.) == hasType;
    }

    private double getWeekendWeight(final int day) {
        // Factor 0.5 gives a weight of about 1.96 on positions 5 and 6 of each week.
        return day % 7 > 4 ? 1. / (config.getWeekendFactor() + 0.01) : 1;
    }

    private double getBaseLine(final double avg, final int day) {
        // The weekend baseline is lowered: avg 4 with factor 0.5 gives 1.9.
        return avg * (day % 7 > 4 ? config.getWeekendFactor() * 0.95 : 1);
    }

}
