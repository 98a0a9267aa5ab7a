/*
 * Forbids short shift-type sequences per contract, or once for all contracts when global, and
 * drops generated rows that contain them. The constructor builds candidate patterns, and
 * evaluateRow records which candidates occur in each row. performRestriction then picks the rarest
 * candidates that occur at all, checkRemove drops rows containing a picked one, and transform
 * writes the picks as forbidden sequences.
 */
package at.ac.tuwien.dbai.ges.instances.restriction;

import at.ac.tuwien.dbai.ges.instances.RandomProvider;
import at.ac.tuwien.dbai.ges.instances.shift.ShiftGenerator;
import at.ac.tuwien.dbai.ges.instances.shift.ShiftRow;
import at.ac.tuwien.dbai.ges.schema.Contracts;
import at.ac.tuwien.dbai.ges.schema.ForbiddenSequence;
import at.ac.tuwien.dbai.ges.schema.NoShift;
import at.ac.tuwien.dbai.ges.schema.ObjectFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.IntStream;

import javax.xml.bind.JAXBElement;

/**
 * Restricts the use of patterns within a contract.
 */
public class PatternRestriction extends Restriction {

    private final int numPatterns;

    private final ShiftGenerator shiftGenerator;
    /**
     * Each candidate is a first type followed by a second type, either directly (length 2) or with
     * -1, meaning no shift, between them (length 3).
     */
    private List<int[]> patterns;
    /**
     * Keyed by row id: for each candidate, whether it occurs anywhere in that row.
     */
    private Map<Long, Boolean[]> patternMatches;
    private int[][] chosenPatterns;

    public PatternRestriction(boolean global, ShiftGenerator shiftGenerator, int numPatterns) {
        super(global);
        this.numPatterns = numPatterns;
        this.shiftGenerator = shiftGenerator;
        this.patterns = new ArrayList<>();
        for (int i = 0; i < shiftGenerator.getShiftTypes(); i++) {
            for (int j = 0; j < 2; j++) {
                List<Integer> used = new ArrayList<>();
                // With three or fewer types the first type cannot also be the second; 3 types give
                // second types 1 and 2 for first type 0, so 12 candidates overall.
                if (shiftGenerator.getShiftTypes() <= 3) used.add(i);
                // Makes at most 10 candidates per first type and form, each with a different
                // second type, and stops once every type is used.
                for (int k = 0; k < 10 && used.size() < shiftGenerator.getShiftTypes(); k++) {
                    int[] pattern = new int[2 + j];
                    pattern[0] = i;
                    if (j == 1) pattern[1] = -1;
                    pattern[1 + j] = getNewInt(shiftGenerator.getShiftTypes(), used);
                    this.patterns.add(pattern);
                }
            }
        }
    }

    /**
     * Redraws until it finds a value below bound that is not yet in used, then records it; this
     * needs a free value, which the caller's size check guarantees.
     */
    private int getNewInt(int bound, List<Integer> used) {
        int next = RandomProvider.get().nextInt(bound);
        while (used.contains(next)) {
            next = RandomProvider.get().nextInt(bound);
        }
        used.add(next);
        return next;
    }

    @Override
    protected void initResult(int size) {
        this.chosenPatterns = new int[size][this.numPatterns];
    }

    @Override
    protected void initEvaluationData() {
        this.patternMatches = new HashMap<>();
    }

    @Override
    protected void evaluateRow(ShiftRow row) {
        Boolean[] matches = new Boolean[this.patterns.size()];
        Arrays.fill(matches, false);
        // Scans every start position, history entries included; a candidate that runs past the row
        // end does not match.
        for (int i = 0; i < row.getShifts().length; i++) {
            for (int j = 0; j < this.patterns.size(); j++) {
                int[] pattern = this.patterns.get(j);
                boolean found = false;
                for (int k = 0; k < pattern.length && i + k < row.getShifts().length; k++) {
                    if (this.shiftGenerator.getShiftType(row.getShifts()[i + k]) == pattern[k]) {
                        if (k == pattern.length - 1) {
                            found = true;
                            break;
                        }
                    } else {
                        break;
                    }
                }
                matches[j] |= found;
            }
        }
        this.patternMatches.put(row.getId(), matches);
    }

    @Override
    protected void performRestriction(int contract) {
        Integer[] count = new Integer[this.patterns.size()];
        // count[j] is the number of evaluated rows that contain candidate j.
        Arrays.setAll(count, i -> (int) this.patternMatches.values().stream().filter(matches -> matches[i]).count());
        List<Integer> countList = new ArrayList<>(Arrays.asList(count));
        Collections.sort(countList);
        List<Integer> used = new ArrayList<>();
        int index = 0;
        for (int i = 0; i < this.numPatterns; i++) {
            // Skips zero counts while enough sorted entries remain for the picks still needed, so
            // the picks are the least frequent candidates that occur at least once. Counts 0, 5,
            // 2, 0, 7 with two picks sort to 0, 0, 2, 5, 7 and give counts 2 and 5, i.e.
            // candidates 2 and 1.
            while (countList.get(index) == 0 && index + this.numPatterns - i < countList.size()) {
                index++;
            }
            this.chosenPatterns[contract][i] = chooseIndex(count, used, countList.get(index));
            index++;
        }
    }

    /**
     * Maps a count back to the first candidate with that count that is not yet picked, so tied
     * counts still yield distinct candidates.
     */
    private int chooseIndex(Integer[] array, List<Integer> used, int value) {
        for (int i = 0; i < array.length; i++) {
            if (array[i] == value && !used.contains(i)) {
                used.add(i);
                return i;
            }
        }
        return -1;
    }

    @Override
    protected boolean checkRemove(ShiftRow row, int contract) {
        // A row is removed if it contains any chosen pattern. Rows added later through the monitor
        // may not have been evaluated yet.
        if (this.patternMatches.get(row.getId()) == null) evaluateRow(row);
        return IntStream.range(0, this.numPatterns).filter(i -> this.patternMatches.get(row.getId())[this.chosenPatterns[contract][i]]).count() > 0;
    }

    @Override
    public long getFactor() {
        return this.numPatterns;
    }

    @Override
    public void transform(ObjectFactory objectFactory, Contracts.Contract c, int contract) {
        Contracts.Contract.PatternConstraints p = c.getPatternConstraints();
        if (p == null) {
            p = new Contracts.Contract.PatternConstraints();
            c.setPatternConstraints(p);
        }
        List<JAXBElement<?>> list = p.getCountConstraintOrSequenceConstraintOrWeekendCount();
        for (int i = 0; i < this.numPatterns; i++) {
            ForbiddenSequence sequence = new ForbiddenSequence();
            List<JAXBElement<?>> pList = sequence.getNoShiftOrAnyShiftOrAnyOrNoShift();
            // A -1 entry becomes a NoShift element; any other entry becomes a shift type reference
            // of "S" plus the type index.
            for (int shift : this.patterns.get(this.chosenPatterns[contract][i])) {
                if (shift == -1) {
                    pList.add(objectFactory.createPatternNoShift(new NoShift()));
                } else {
                    pList.add(objectFactory.createPatternShiftTypes("S" + shift));
                }
            }
            list.add(objectFactory.createContractsContractPatternConstraintsForbiddenSequence(sequence));
        }
    }
}
