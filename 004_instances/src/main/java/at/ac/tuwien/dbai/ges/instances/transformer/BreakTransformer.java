/*
 * Converts the break data of a break generator into the XML break section: a list of break types
 * and a list of break configurations. transform first turns each generated BreakType into an
 * element with ID "B" plus a running counter. It then builds one configuration per generated
 * configuration. Each configuration refers back to types as "B" plus the array index, so the two
 * numberings must agree. The configuration's shift filter and break-time-fraction bounds are
 * chosen from the ScheduleConfig.
 */
package at.ac.tuwien.dbai.ges.instances.transformer;

import at.ac.tuwien.dbai.ges.instances.RandomProvider;
import at.ac.tuwien.dbai.ges.instances.ScheduleConfig;
import at.ac.tuwien.dbai.ges.instances.breaks.BreakConfiguration;
import at.ac.tuwien.dbai.ges.instances.breaks.BreakConfigurationType;
import at.ac.tuwien.dbai.ges.instances.breaks.BreakGenerator;
import at.ac.tuwien.dbai.ges.instances.breaks.BreakTimeFractionConstraintType;
import at.ac.tuwien.dbai.ges.instances.breaks.BreakType;
import at.ac.tuwien.dbai.ges.schema.BreakConfigurations;
import at.ac.tuwien.dbai.ges.schema.BreakTypes;
import at.ac.tuwien.dbai.ges.schema.Breaks;
import at.ac.tuwien.dbai.ges.schema.ObjectFactory;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Arrays;
import java.util.List;

import javax.xml.bind.JAXBElement;

/**
 * Breaks transformer
 */
public class BreakTransformer
{
    private final ScheduleConfig config;
    private final ObjectFactory objectFactory;
    /**
     * Running number for break type IDs. It is never reset, so the IDs written by
     * transformBreakType equal the array indices used in transformBreakConfiguration only while
     * one instance transforms a single generator once.
     */
    private int typeCount = 0;

    /**
     * Initializing constructor
     *
     * @param config Schedule configuration
     * @param objectFactory Object factory
     */
    public BreakTransformer(ScheduleConfig config, ObjectFactory objectFactory)
    {
        this.config = config;
        this.objectFactory = objectFactory;
    }

    /**
     * Transforms the breaks into a instance file object hierarchy.
     *
     * @return Breaks
     */
    public Breaks transform(BreakGenerator breakGenerator)
    {
        // A missing generator yields null, which the caller stores as the horizon's breaks.
        if (breakGenerator == null) return null;
        Breaks breaks = new Breaks();

        BreakTypes types = new BreakTypes();
        List<BreakTypes.BreakType> typeList = types.getBreakType();
        Arrays.stream(breakGenerator.getBreakTypes()).forEach(i -> typeList.add(transformBreakType(i)));
        breaks.setBreakTypes(types);

        BreakConfigurations configs = new BreakConfigurations();
        List<BreakConfigurations.BreakConfiguration> configList = configs.getBreakConfiguration();
        breakGenerator.getBreakConfigurations().forEach(
                i -> configList.add(transformBreakConfiguration(breakGenerator.getBreakTypes(), i)));
        breaks.setBreakConfigurations(configs);

        return breaks;
    }

    /**
     * Transform break type
     *
     * @param type Break type
     * @return XML representation
     */
    private BreakTypes.BreakType transformBreakType(BreakType type)
    {
        BreakTypes.BreakType t = new BreakTypes.BreakType();
        t.setID("B" + typeCount);
        ++typeCount;
        List<JAXBElement<?>> data = t.getMinLengthOrMaxLengthOrMinStart();
        data.add(objectFactory.createBreakTypesBreakTypeMinLength(Transformer.transformTimeSpan(type.getMinLength())));
        data.add(objectFactory.createBreakTypesBreakTypeMaxLength(Transformer.transformTimeSpan(type.getMaxLength())));
        if (type.getStartShiftWeight() > 0)
        {
            data.add(objectFactory.createBreakTypesBreakTypeMinStartShift(
                    Transformer.transformTimeSpan(type.getMinStartShift(), type.getStartShiftWeight())));
            data.add(objectFactory.createBreakTypesBreakTypeMaxStartShift(
                    Transformer.transformTimeSpan(type.getMaxStartShift(), type.getStartShiftWeight())));
        }
        data.add(objectFactory.createBreakTypesBreakTypeMaxEndShift(Transformer.transformTimeSpan(type.getMaxEndShift())));
        data.add(objectFactory.createBreakTypesBreakTypeMinWorkBefore(String.valueOf(type.getMinWorkBefore())));
        data.add(objectFactory.createBreakTypesBreakTypeMaxWorkBefore(String.valueOf(type.getMaxWorkBefore())));
        return t;
    }

    /**
     * Transform breaks configuration
     *
     * @param breakTypes Break types
     * @param breakConfig Break configuration
     * @return XML representation
     */
    private BreakConfigurations.BreakConfiguration transformBreakConfiguration(BreakType[] breakTypes,
                                                                               BreakConfiguration breakConfig)
    {
        BreakConfigurations.BreakConfiguration c = new BreakConfigurations.BreakConfiguration();
        // COMMON attaches no filter. The other modes filter by "S<id>" or "C<id>", which match the
        // shift type IDs from ShiftTransformer and the contract IDs from EmployeeTransformer, or
        // by a min/max shift length taken from the configuration.
        if (config.getBreakConfigurationType() != BreakConfigurationType.COMMON)
        {
            BreakConfigurations.BreakConfiguration.ShiftFilter shiftFilter =
                    new BreakConfigurations.BreakConfiguration.ShiftFilter();
            switch (config.getBreakConfigurationType())
            {
                case PER_SHIFT_TYPE:
                    shiftFilter.setShiftTypes("S" + breakConfig.getId());
                    break;
                case PER_CONTRACT:
                    BreakConfigurations.BreakConfiguration.ShiftFilter.Contracts contracts =
                            new BreakConfigurations.BreakConfiguration.ShiftFilter.Contracts();
                    contracts.getContract().add("C" + breakConfig.getId());
                    shiftFilter.setContracts(contracts);
                    break;
                case PER_SHIFT_LENGTH:
                    shiftFilter.setMinShiftLength(String.valueOf(breakConfig.getMinLength()));
                    shiftFilter.setMaxShiftLength(String.valueOf(breakConfig.getMaxLength()));
                    break;
            }
            c.setShiftFilter(shiftFilter);
        }
        // When the minimum fraction exceeds the maximum, two random fractions are passed to the
        // configuration before the bounds are read. The first lies in [0.05, 0.15) and the second
        // in [0.15, 0.25).
        if (breakConfig.getMinBreakTimeFraction() > breakConfig.getMaxBreakTimeFraction())
        {
            breakConfig.addBreakTimeFraction(RandomProvider.get().nextDouble() * 0.1 + 0.05);
            breakConfig.addBreakTimeFraction(RandomProvider.get().nextDouble() * 0.1 + 0.15);
        }
        if (config.getBreakTimeFractionConstraintType() == BreakTimeFractionConstraintType.MIN ||
                config.getBreakTimeFractionConstraintType() == BreakTimeFractionConstraintType.MIN_MAX)
        {
            c.setMinTotalBreakTimeFraction(Transformer.transformDoubleRound(breakConfig.getMinBreakTimeFraction(), BigDecimal.ROUND_DOWN));
        }
        if (config.getBreakTimeFractionConstraintType() == BreakTimeFractionConstraintType.MAX ||
                config.getBreakTimeFractionConstraintType() == BreakTimeFractionConstraintType.MIN_MAX)
        {
            c.setMaxTotalBreakTimeFraction(Transformer.transformDoubleRound(breakConfig.getMaxBreakTimeFraction(), BigDecimal.ROUND_UP));
        }
        c.setMaxWorkAfterLast(HorizonTransformer.transformTimeSpan(breakConfig.getMaxWorkAfterLast()));

        BreakConfigurations.BreakConfiguration.BreakSet breakSet = new BreakConfigurations.BreakConfiguration.BreakSet();
        List<BreakConfigurations.BreakConfiguration.BreakSet.Break> breakList = breakSet.getBreak();
        // Each available type index must be a valid index into breakTypes and into
        // getTypeUnused().
        for (Integer id : breakConfig.getAvailableTypes())
        {
            BreakConfigurations.BreakConfiguration.BreakSet.Break b = new BreakConfigurations.BreakConfiguration.BreakSet.Break();
            if (breakTypes[id].getStartShiftWeight() > 0)
            {
                b.setMaxCount(BigInteger.ONE);
                // A weighted type also gets a minimum of one, unless the configuration marks it
                // unused. Unweighted types get neither bound.
                if (!breakConfig.getTypeUnused()[id]) b.setMinCount(BigInteger.ONE);
            }
            b.setValue("B" + id);
            breakList.add(b);
        }
        c.setBreakSet(breakSet);

        return c;
    }
}
