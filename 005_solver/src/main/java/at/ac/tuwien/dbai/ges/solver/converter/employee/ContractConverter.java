/*
 * Turns each schema contract into a solver Contract and stores it in the target by id. Scalar
 * fields are copied, while skills and valid shift types are resolved against the skill and shift
 * definitions already held in context.instance. Each nested constraint element is handed to a
 * converter that context.provider looks up for it. The results are split into per-shift
 * constraints and shift arrangement constraints, and any other converted type stops the conversion
 * with a ConversionException.
 */
package at.ac.tuwien.dbai.ges.solver.converter.employee;

import at.ac.tuwien.dbai.ges.schema.Contracts;
import at.ac.tuwien.dbai.ges.schema.WeightedTimeSpan;
import at.ac.tuwien.dbai.ges.solver.constraint.hierarchy.Constraint;
import at.ac.tuwien.dbai.ges.solver.constraint.hierarchy.ShiftArrangementConstraint;
import at.ac.tuwien.dbai.ges.solver.constraint.hierarchy.ShiftConstraint;
import at.ac.tuwien.dbai.ges.solver.constraint.shift.ValidShiftTypeConstraint;
import at.ac.tuwien.dbai.ges.solver.converter.ConversionContext;
import at.ac.tuwien.dbai.ges.solver.converter.ConversionException;
import at.ac.tuwien.dbai.ges.solver.converter.Converter;
import at.ac.tuwien.dbai.ges.solver.definition.Contract;
import at.ac.tuwien.dbai.ges.solver.definition.ContractDefinition;

import javax.xml.bind.JAXBElement;

/**
 * Converter for converting contract of employees
 */
public class ContractConverter extends Converter<Contracts, ContractDefinition> {

    public ContractConverter(ConversionContext context) {
        super(Contracts.class, ContractDefinition.class, context);
    }


    @Override
    public void convert(Contracts source, ContractDefinition target) throws ConversionException {
        // Contracts are converted one by one, and a parent is kept only as an id, so a contract
        // may extend one listed later.
        for (Contracts.Contract contract : source.getContract()) {
            Contract c = new Contract();
            c.id = contract.getID();
            c.parent = contract.getExtends();
            c.label = contract.getLabel();
            // The attribute is optional; when it is absent the Contract keeps its own default.
            if (contract.isAllowWorkSwitchesPerShift() != null) {
                c.workSwitchesPerShift = contract.isAllowWorkSwitchesPerShift();
            }
            if (contract.getWorkSwitchLimitPerShift() != null) {
                // TODO: add constraint
            }
            if (contract.getPatternConstraints() != null) {
                for (JAXBElement<?> element : contract.getPatternConstraints().getCountConstraintOrSequenceConstraintOrWeekendCount()) {
                    // Each pattern element picks its converter from the element itself and must
                    // yield a ShiftArrangementConstraint.
                    c.arrangementConstraints.add(context.provider.getConverter(element, ShiftArrangementConstraint.class).createAndConvert(element.getValue()));
                }
            }
            if (contract.getConditionals() != null) {
                // TODO: add constraints
            }
            if (contract.getProvidedSkills() != null) {
                // Resolves skill ids through the skill definition, so skills must be converted
                // before contracts.
                c.skills = context.instance.skillDefinition.getSkillMap(contract.getProvidedSkills().getSkill());
            }
            c.shiftTypes = contract.getValidShiftTypes();
            if (c.shiftTypes != null) {
                ValidShiftTypeConstraint typeConstraint = new ValidShiftTypeConstraint(context.instance);
                // The value is a shift group id, and every shift type also has a single-type group
                // of its own. The group must already exist in the shift definition.
                typeConstraint.validTypes.addAll(context.instance.shiftDefinition.shiftGroups.get(c.shiftTypes));
                // Uses a hard integer weight strategy, so a shift type outside the group counts as
                // a hard violation.
                typeConstraint.weightStrategy = context.weight.convertHardInt(typeConstraint);
                c.shiftConstraints.add(typeConstraint);
            }
            if (contract.getFairnessConstraints() != null) {
                // Each largest workload gap span becomes its own shift constraint.
                for (WeightedTimeSpan ts : contract.getFairnessConstraints().getLargestWorkloadGap()) {
                    Converter<WeightedTimeSpan, ? extends ShiftConstraint> converter
                            = context.provider.getConverter(WeightedTimeSpan.class, ShiftConstraint.class);
                    c.shiftConstraints.add(converter.createAndConvert(ts));
                }
            }
            if (contract.getUsageOptional() != null) {
                // TODO: add shift type constraint?
            }
            for (JAXBElement<?> element : contract.getMinRestTimeOrMinWeekRestTimeOrWorkload()) {
                Constraint constraint = context.provider.getConverter(element, Constraint.class)
                        .createAndConvert(element.getValue());
                // Generic elements may convert to either kind, so the runtime type decides which
                // list of the contract receives the result.
                if (constraint instanceof ShiftConstraint) {
                    c.shiftConstraints.add((ShiftConstraint) constraint);
                } else if (constraint instanceof ShiftArrangementConstraint) {
                    c.arrangementConstraints.add((ShiftArrangementConstraint) constraint);
                } else {
                    throw new ConversionException("Error converting constraint " + element.getName() + ": invalid converted type " +
                            constraint.getClass());
                }
            }
            // Keyed by contract id, which employee conversion uses to look up contracts and follow
            // parent links.
            target.contracts.put(c.id, c);
        }
    }
}
