/*
 * Converts one schema break configuration into its solver definition in three steps. First, an
 * optional shift filter is copied bound by bound. Second, a fresh list of break constraints gets
 * one constraint object per min or max bound present. Third, the break set is stored either as an
 * ordered list or as a map keyed by break id. Time values are parsed by DateTimeConverter, and
 * weights go through the shared WeightConverter held in the context.
 */
package at.ac.tuwien.dbai.ges.solver.converter.breaks;

import at.ac.tuwien.dbai.ges.schema.BreakConfigurations;
import at.ac.tuwien.dbai.ges.solver.constraint.breaks.BreakTimeFractionConstraint;
import at.ac.tuwien.dbai.ges.solver.constraint.breaks.TotalBreakTimeConstraint;
import at.ac.tuwien.dbai.ges.solver.constraint.breaks.WorkAfterLastConstraint;
import at.ac.tuwien.dbai.ges.solver.constraint.breaks.WorkBeforeFirstConstraint;
import at.ac.tuwien.dbai.ges.solver.converter.ConversionContext;
import at.ac.tuwien.dbai.ges.solver.converter.ConversionException;
import at.ac.tuwien.dbai.ges.solver.converter.Converter;
import at.ac.tuwien.dbai.ges.solver.converter.ConverterUtil;
import at.ac.tuwien.dbai.ges.solver.converter.DateTimeConverter;
import at.ac.tuwien.dbai.ges.solver.definition.BreakConfiguration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class BreakConfigurationConverter extends Converter<BreakConfigurations.BreakConfiguration, BreakConfiguration> {

    public BreakConfigurationConverter(ConversionContext context) {
        super(BreakConfigurations.BreakConfiguration.class, BreakConfiguration.class, context);
    }

    @Override
    public void convert(BreakConfigurations.BreakConfiguration source, BreakConfiguration target) throws ConversionException {

        // When the source has no shift filter, target.filter is not assigned at all.
        BreakConfigurations.BreakConfiguration.ShiftFilter f = source.getShiftFilter();

        if(f != null) {
            BreakConfiguration.ShiftFilter filter = new BreakConfiguration.ShiftFilter();

            // Valid days are always set once a filter exists. Each bound below is converted only
            // when present, so absent ones keep the filter's defaults.
            filter.validDays = context.dateTime.convertDayOptions(f.getDay(), f.getWeekDay(), f.getDays());
            if(f.getMinShiftLength() != null)
                filter.minShiftLength = DateTimeConverter.convertTimeSpan(f.getMinShiftLength());
            if(f.getMaxShiftLength() != null)
                filter.maxShiftLength = DateTimeConverter.convertTimeSpan(f.getMaxShiftLength());
            if(f.getMinShiftStart() != null)
                filter.minShiftStart = DateTimeConverter.convertTimePoint(f.getMinShiftStart());
            if(f.getMaxShiftStart() != null)
                filter.maxShiftStart = DateTimeConverter.convertTimePoint(f.getMaxShiftStart());
            if(f.getMinShiftEnd() != null)
                filter.minShiftEnd = DateTimeConverter.convertTimePoint(f.getMinShiftEnd());
            if(f.getMaxShiftEnd() != null)
                filter.maxShiftEnd = DateTimeConverter.convertTimePoint(f.getMaxShiftEnd());
            // Copying into a HashSet drops duplicate contract entries.
            if(f.getContracts() != null)
                filter.contracts = new HashSet<>(f.getContracts().getContract());
            // Shift type names are resolved against the instance's shift definition.
            if(f.getShiftTypes() != null)
                filter.types = ConverterUtil.convertShiftTypes(context.instance.shiftDefinition, f.getShiftTypes());
            if(f.getMinWorkLength() != null)
                filter.minWorkLength = DateTimeConverter.convertTimeSpan(f.getMinWorkLength());
            if(f.getMaxWorkLength() != null)
                filter.maxWorkLength = DateTimeConverter.convertTimeSpan(f.getMaxWorkLength());

            target.filter = filter;
        }

        // Always replaced with a new list, so a configuration without bounds ends up with an empty
        // list rather than null.
        target.constraints = new ArrayList<>();


        // Each bound gets its own constraint object because weightStrategy holds a single strategy
        // here. A min bound (isMin true) penalizes time below the threshold, a max bound time
        // above it. If both are given, two WorkBeforeFirstConstraint instances are added.
        if(source.getMinWorkBeforeFirst() != null) {
            WorkBeforeFirstConstraint c = new WorkBeforeFirstConstraint(context.instance);
            c.weightStrategy = context.weight.convertWeightedTimeSpanInt(c, source.getMinWorkBeforeFirst(), true);
            target.constraints.add(c);
        }

        if(source.getMaxWorkBeforeFirst() != null) {
            WorkBeforeFirstConstraint c = new WorkBeforeFirstConstraint(context.instance);
            c.weightStrategy = context.weight.convertWeightedTimeSpanInt(c, source.getMaxWorkBeforeFirst(), false);
            target.constraints.add(c);
        }

        if(source.getMinWorkAfterLast() != null) {
            WorkAfterLastConstraint c = new WorkAfterLastConstraint(context.instance);
            c.weightStrategy = context.weight.convertWeightedTimeSpanInt(c, source.getMinWorkAfterLast(), true);
            target.constraints.add(c);
        }

        if(source.getMaxWorkAfterLast() != null) {
            WorkAfterLastConstraint c = new WorkAfterLastConstraint(context.instance);
            c.weightStrategy = context.weight.convertWeightedTimeSpanInt(c, source.getMaxWorkAfterLast(), false);
            target.constraints.add(c);
        }

        if(source.getMinTotalBreakTime() != null) {
            TotalBreakTimeConstraint c = new TotalBreakTimeConstraint(context.instance);
            c.weightStrategy = context.weight.convertWeightedTimeSpanInt(c, source.getMinTotalBreakTime(), true);
            target.constraints.add(c);
        }

        if(source.getMaxTotalBreakTime() != null) {
            TotalBreakTimeConstraint c = new TotalBreakTimeConstraint(context.instance);
            c.weightStrategy = context.weight.convertWeightedTimeSpanInt(c, source.getMaxTotalBreakTime(), false);
            target.constraints.add(c);
        }

        // Fractions are doubles, so convertWeightedDouble keeps a double threshold instead of
        // parsing a time span.
        if(source.getMinTotalBreakTimeFraction() != null) {
            BreakTimeFractionConstraint c = new BreakTimeFractionConstraint(context.instance);
            c.weightStrategy = context.weight.convertWeightedDouble(c, source.getMinTotalBreakTimeFraction(), true);
            target.constraints.add(c);
        }

        if(source.getMaxTotalBreakTimeFraction() != null) {
            BreakTimeFractionConstraint c = new BreakTimeFractionConstraint(context.instance);
            c.weightStrategy = context.weight.convertWeightedDouble(c, source.getMaxTotalBreakTimeFraction(), false);
            target.constraints.add(c);
        }


        BreakConfigurations.BreakConfiguration.BreakSet set = source.getBreakSet();

        // Any value other than true takes the unordered branch.
        if(set.isOrdered() == Boolean.TRUE) {
            target.breakSetOrdered = true;
            target.orderedBreaks = new ArrayList<>();
            // Ordered breaks keep schema order and any duplicates.
            set.getBreak().forEach(i -> target.orderedBreaks.add(convertBreakSetEntry(i)));
        } else {
            target.unorderedBreaks = new HashMap<>();
            set.getBreak().forEach(i -> {
                // Keyed by break id, so a repeated id keeps only its last entry.
                target.unorderedBreaks.put(i.getValue(), convertBreakSetEntry(i));
            });
        }

    }

    /**
     * Copies the id and the count bounds, truncating counts to int via intValue. A missing min or
     * max count leaves the occurrence's default untouched.
     */
    private BreakConfiguration.BreakOccurrence convertBreakSetEntry(BreakConfigurations.BreakConfiguration.BreakSet.Break br) {
        BreakConfiguration.BreakOccurrence occurrence = new BreakConfiguration.BreakOccurrence();
        occurrence.id = br.getValue();
        if(br.getMinCount() != null)
            occurrence.min = br.getMinCount().intValue();
        if(br.getMaxCount() != null)
            occurrence.max = br.getMaxCount().intValue();
        return occurrence;
    }
}
