package at.ac.tuwien.dbai.ges.instances.breaks;

import at.ac.tuwien.dbai.ges.instances.RandomProvider;
import at.ac.tuwien.dbai.ges.instances.ScheduleConfig;
import at.ac.tuwien.dbai.ges.instances.shift.ShiftDetails;
import at.ac.tuwien.dbai.ges.instances.shift.ShiftGenerator;
import at.ac.tuwien.dbai.ges.instances.shift.ShiftInstance;
import at.ac.tuwien.dbai.ges.instances.shift.ShiftRow;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

/**
 * Builds the break types and configurations, and schedules the breaks of each shift instance once
 * per configuration that applies to it. Config values are in time slots and are multiplied by the
 * time slot length. With at least two types and a positive lunch break factor, type 0 is a lunch
 * break: it starts within a window from the shift start and a shift takes it with that chance.
 * The shortest shift must hold a break after the longest work before it.
 */
public class BreakGenerator {

    private final ScheduleConfig config;

    private final BreakType[] breakTypes;
    private final List<BreakConfiguration> breakConfigurations;
    /**
     * Per configuration, the choice distribution over its types other than the lunch break.
     */
    private final List<double[]> typeProb;
    /**
     * Per shift instance and contract, the scheduled shift of the configuration that applies.
     */
    private final List<ShiftDetails[]> shiftDetails;

    public BreakGenerator(final ScheduleConfig config) {
        this.config = config;

        breakTypes = new BreakType[config.getBreakTypes()];
        breakConfigurations = new ArrayList<>();
        typeProb = new ArrayList<>();
        shiftDetails = new ArrayList<>();
    }

    public void generateBreakTypes() {
        final int slot = config.getTimeSlotLength();
        final int minShiftLength = config.getMinShiftLength() * config.getShiftSlotLength();
        final int maxShiftLength = config.getMaxShiftLength() * config.getShiftSlotLength();

        for (int i = 0; i < breakTypes.length; i++) {
            final int minLength = RandomProvider.getInBounds(1, config.getMaxBreakLength()) * slot;
            final int maxLength = RandomProvider.getInBounds(minLength / slot, config.getMaxBreakLength()) * slot;
            int minWorkBefore = RandomProvider.getInBounds(config.getMinBreakDistance(), config.getMaxBreakDistance()) * slot;
            int maxWorkBefore = RandomProvider.getInBounds(minWorkBefore / slot, config.getMaxBreakDistance()) * slot;
            int minStartShift = 0;
            int maxStartShift = 0;
            double startShiftWeight = 0;

            if (isLunchBreak(i)) {
                // The window starts in the first half of the shortest shift and ends early enough
                // for the longest lunch break to end before that shift does. It may follow any break.
                minWorkBefore = config.getMinBreakDistance() * slot;
                minStartShift = RandomProvider.getInBounds(minWorkBefore, (minShiftLength - maxLength) / 2, slot);
                maxStartShift = RandomProvider.getInBounds(minStartShift, minShiftLength - maxLength - slot, slot);
                maxWorkBefore = maxStartShift;
                startShiftWeight = 1;
            }

            // A break ends at least its minimal start and length after the shift start, so the
            // longest shift bounds the time left after it.
            breakTypes[i] = new BreakType(minLength, maxLength, minStartShift, maxStartShift,
                    maxShiftLength - Math.max(minStartShift, minWorkBefore) - minLength, minWorkBefore, maxWorkBefore, startShiftWeight);
        }
    }

    private boolean isLunchBreak(final int type) {
        return type == 0 && breakTypes.length > 1 && config.getLunchBreakFactor() > 0;
    }

    /**
     * Per shift type or contract one configuration, or one per range of the distinct shift
     * instance lengths: each length ends the current range with chance 1/2.
     */
    public void generateBreakConfigurations(final ShiftGenerator shiftGenerator) {
        switch (config.getBreakConfigurationType()) {
            case PER_SHIFT_TYPE:
                IntStream.range(0, shiftGenerator.getShiftTypes()).forEach(i -> addBreakConfiguration(i, 0, Integer.MAX_VALUE));
                break;
            case PER_CONTRACT:
                IntStream.range(0, config.getContracts()).forEach(i -> addBreakConfiguration(i, 0, Integer.MAX_VALUE));
                break;
            case PER_SHIFT_LENGTH:
                final int[] lengths = shiftGenerator.getShiftInstances().stream().mapToInt(ShiftInstance::getDuration).distinct().sorted().toArray();
                int first = 0;
                for (int i = 0; i < lengths.length; i++) {
                    if (i == lengths.length - 1 || RandomProvider.get().nextBoolean()) {
                        addBreakConfiguration(breakConfigurations.size(), lengths[first], lengths[i]);
                        first = i + 1;
                    }
                }
                break;
            default:
                addBreakConfiguration(0, 0, Integer.MAX_VALUE);
        }
    }

    /**
     * Each type is offered with chance 1/2, and at least one type other than the lunch break is.
     * breakTimeFractionFocus skews the choice among those from even (0) to focused (1).
     */
    private void addBreakConfiguration(final int id, final int minLength, final int maxLength) {
        final List<Integer> types = IntStream.range(0, breakTypes.length).filter(i -> RandomProvider.get().nextBoolean())
                .boxed().collect(Collectors.toList());
        if (types.stream().allMatch(this::isLunchBreak)) {
            types.add(RandomProvider.getInBounds(isLunchBreak(0) ? 1 : 0, breakTypes.length - 1));
        }
        breakConfigurations.add(new BreakConfiguration(id, minLength, maxLength, types, breakTypes.length));
        typeProb.add(RandomProvider.initializeRandomArray((int) types.stream().filter(i -> !isLunchBreak(i)).count(),
                1 / (1.01 - config.getBreakTimeFractionFocus())));
    }

    /**
     * Index of the configuration that applies, the first that fits, as a solver picks it.
     */
    private int getConfiguration(final ShiftInstance instance, final int contract) {
        switch (config.getBreakConfigurationType()) {
            case PER_SHIFT_TYPE:
                return instance.getShiftType();
            case PER_CONTRACT:
                return contract;
            default:
                return IntStream.range(0, breakConfigurations.size())
                        .filter(i -> breakConfigurations.get(i).getMinLength() <= instance.getDuration() && instance.getDuration() <= breakConfigurations.get(i).getMaxLength())
                        .findFirst().getAsInt();
        }
    }

    public void generateShiftDetails(final ShiftGenerator shiftGenerator) {
        for (int i = 0; i < shiftGenerator.getShiftInstances().size(); i++) {
            final ShiftInstance instance = shiftGenerator.getShiftInstances().get(i);
            final ShiftDetails[] byConfiguration = new ShiftDetails[breakConfigurations.size()];
            final ShiftDetails[] byContract = new ShiftDetails[config.getContracts()];

            for (int contract = 0; contract < byContract.length; contract++) {
                final int configuration = getConfiguration(instance, contract);
                if (byConfiguration[configuration] == null)
                    byConfiguration[configuration] = scheduleShift(instance, i, configuration);
                byContract[contract] = byConfiguration[configuration];
            }

            shiftDetails.add(byContract);
        }
    }

    /**
     * Places breaks one after another from the shift start, each after a work time within its
     * type's bounds, until the next would reach the shift end or, after the first, raise the break
     * time above breakTimeFractionRestriction times the shift length. A wanted lunch break takes
     * the place of the next break that would leave no room for it in its window.
     */
    private ShiftDetails scheduleShift(final ShiftInstance instance, final int shiftInstance, final int configuration) {
        final int slot = config.getTimeSlotLength();
        final ShiftDetails details = new ShiftDetails(instance, shiftInstance, configuration);
        final List<Integer> types = breakConfigurations.get(configuration).getAvailableTypes().stream()
                .filter(i -> !isLunchBreak(i)).collect(Collectors.toList());
        // Lunch breaks that this shift goes without.
        final List<Integer> lunchBreaks = new ArrayList<>();
        int lunch = -1;
        for (final int type : breakConfigurations.get(configuration).getAvailableTypes()) {
            if (isLunchBreak(type)) {
                if (RandomProvider.get().nextDouble() < config.getLunchBreakFactor())
                    lunch = type;
                else
                    lunchBreaks.add(type);
            }
        }

        int time = instance.getStartTimeNative();
        int breakTime = 0;
        while (true) {
            int type = types.get(RandomProvider.getElementFromRandomArray(typeProb.get(configuration)));
            int start = time + RandomProvider.getInBounds(breakTypes[type].getMinWorkBefore(), breakTypes[type].getMaxWorkBefore(), slot);
            int length = RandomProvider.getInBounds(breakTypes[type].getMinLength(), breakTypes[type].getMaxLength(), slot);

            if (lunch != -1 && start + length + breakTypes[lunch].getMinWorkBefore() > instance.getStartTimeNative() + breakTypes[lunch].getMaxStartShift()) {
                type = lunch;
                start = RandomProvider.getInBounds(Math.max(time + breakTypes[type].getMinWorkBefore(), instance.getStartTimeNative() + breakTypes[type].getMinStartShift()),
                        instance.getStartTimeNative() + breakTypes[type].getMaxStartShift(), slot);
                length = RandomProvider.getInBounds(breakTypes[type].getMinLength(), breakTypes[type].getMaxLength(), slot);
            }

            if (start + length >= instance.getEndTimeNative() ||
                    !details.getBreaks().isEmpty() && breakTime + length > config.getBreakTimeFractionRestriction() * instance.getDuration())
                break;

            details.getBreaks().add(new Break(type, start, start + length));
            breakTime += length;
            time = start + length;
            if (type == lunch)
                lunch = -1;
        }
        if (lunch != -1)
            lunchBreaks.add(lunch);

        details.setBreakResults(lunchBreaks, (double) breakTime / instance.getDuration());
        return details;
    }

    /**
     * One copy per day of the row, null on a day off, each marked as used in its configuration.
     */
    public List<ShiftDetails> scheduleBreaks(final ShiftRow row) {
        final List<ShiftDetails> details = new ArrayList<>();
        for (final int shift : row.getShifts()) {
            ShiftDetails detail = null;
            if (shift != -1) {
                detail = new ShiftDetails(shiftDetails.get(shift)[row.getContract()]);
                detail.setUsed(breakConfigurations.get(detail.getBreakConfig()));
            }
            details.add(detail);
        }
        return details;
    }

    public BreakType[] getBreakTypes() {
        return breakTypes;
    }

    public List<BreakConfiguration> getBreakConfigurations() {
        return breakConfigurations;
    }
}
