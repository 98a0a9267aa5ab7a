/*
 * Builds the employee section of the instance: contracts, skills and the employee list. transform
 * first creates config.getContracts() shared contracts "C0", "C1" and so on. Each one gets off and
 * on sequence bounds from per-contract config arrays, then every Restriction adds its own
 * constraints to it. Skills "Sk0" and up are then defined. Each schedule row becomes employee
 * "E<i>" that refers to its shared contract, plus, if the row has skills, a personal contract
 * "CP<i>" that is appended to the same contract list after it was attached to the employees
 * object.
 */
package at.ac.tuwien.dbai.ges.instances.transformer;

import at.ac.tuwien.dbai.ges.instances.ScheduleConfig;
import at.ac.tuwien.dbai.ges.instances.employee.EmployeeMonitor;
import at.ac.tuwien.dbai.ges.instances.employee.EmployeeSchedule;
import at.ac.tuwien.dbai.ges.instances.restriction.Restriction;
import at.ac.tuwien.dbai.ges.schema.AbstractEmployeeType;
import at.ac.tuwien.dbai.ges.schema.AnyShift;
import at.ac.tuwien.dbai.ges.schema.Contracts;
import at.ac.tuwien.dbai.ges.schema.EmployeeList;
import at.ac.tuwien.dbai.ges.schema.Employees;
import at.ac.tuwien.dbai.ges.schema.NoShift;
import at.ac.tuwien.dbai.ges.schema.ObjectFactory;
import at.ac.tuwien.dbai.ges.schema.SequenceCount;
import at.ac.tuwien.dbai.ges.schema.Skills;
import at.ac.tuwien.dbai.ges.schema.WeightedInteger;

import java.util.List;
import java.util.stream.IntStream;

import javax.xml.bind.JAXBElement;

/**
 * Transformer for employees
 */
public class EmployeeTransformer
{
    private final ScheduleConfig config;
    private final ObjectFactory objectFactory;

    /**
     * Initializing constructor
     *
     * @param config Schedule configuration
     * @param objectFactory Object factory
     */
    public EmployeeTransformer(ScheduleConfig config, ObjectFactory objectFactory)
    {
        this.config = config;
        this.objectFactory = objectFactory;
    }

    /**
     * Transform employees into an XML Object
     *
     * @param rows Employee rows
     * @param restrictions Restrictions
     * @param monitor Employee monitor
     * @param skills Amount of skills
     * @return Employees
     */
    public Employees transform(List<EmployeeSchedule> rows, List<Restriction> restrictions,
                               EmployeeMonitor monitor, int skills)
    {
        Employees employees = new Employees();

        Contracts contracts = new Contracts();
        for (int i = 0; i < config.getContracts(); ++i)
        {
            Contracts.Contract contract = new Contracts.Contract();
            contract.setID("C" + i);
            contract.setLabel("C" + i);

            // Sequence constraints are added before the restrictions run, so they come first in
            // the contract's pattern list.
            transformContract(contract, i);
            for (Restriction restriction : restrictions)
            {
                restriction.transform(objectFactory, contract);
            }

            contracts.getContract().add(contract);
        }
        employees.setContracts(contracts);

        employees.setSkills(transformSkills(skills));

        EmployeeList employeeList = new EmployeeList();
        List<AbstractEmployeeType> eList = employeeList.getEmployeeOrVariableEmployee();
        for (int i = 0; i < rows.size(); ++i)
        {
            EmployeeList.Employee employee = new EmployeeList.Employee();
            employee.setID("E" + i);
            employee.setName("Employee " + i);
            // Creating the employee contracts may append personal contracts to the shared
            // contracts list, which already belongs to employees.
            employee.setContracts(transformEmployeeContracts(i, contracts, rows.get(i)));
            monitor.applyConfigurations(employee, rows.get(i));
            // The monitor must leave pre-assignments non-null, or this call fails. An empty list
            // is replaced by null so that no empty pre-assignment element is kept.
            if (employee.getPreAssignments().getShiftOrNoShift().isEmpty()) employee.setPreAssignments(null);
            eList.add(employee);
        }
        employees.setEmployeeList(employeeList);

        return employees;
    }

    /**
     * Transform contract
     *
     * @param c Contract to transform
     * @param contract Contract number
     */
    private void transformContract(Contracts.Contract c, int contract)
    {
        // Reuses an existing pattern block if there is one, so constraints added earlier are kept.
        Contracts.Contract.PatternConstraints p = c.getPatternConstraints();
        if (p == null)
        {
            p = new Contracts.Contract.PatternConstraints();
            c.setPatternConstraints(p);
        }
        List<JAXBElement<?>> list = p.getCountConstraintOrSequenceConstraintOrWeekendCount();
        // The contract index reads the per-contract min/max arrays, so each array needs at least
        // config.getContracts() entries. The off sequence (NoShift) is added before the on
        // sequence (AnyShift).
        list.add(getSequenceConstraint(false, config.getMinOff()[contract], config.getMaxOff()[contract]));
        list.add(getSequenceConstraint(true, config.getMinOn()[contract], config.getMaxOn()[contract]));
    }

    /**
     * Returns a sequence constraint
     *
     * @param on Positive
     * @param min Minimum
     * @param max Maximum
     * @return Sequence constraint
     */
    private JAXBElement<SequenceCount> getSequenceConstraint(boolean on, int min, int max)
    {
        SequenceCount seq = new SequenceCount();
        if (on)
        {
            // on selects an AnyShift sequence and off a NoShift sequence. Both get the same
            // min/max pair below.
            seq.setAnyShift(new AnyShift());
        } else
        {
            seq.setNoShift(new NoShift());
        }
        List<JAXBElement<WeightedInteger>> minMax = seq.getMinOrMax();
        minMax.add(objectFactory.createSequenceCountMin(Transformer.transformInteger(min)));
        minMax.add(objectFactory.createSequenceCountMax(Transformer.transformInteger(max)));

        return objectFactory.createContractsContractPatternConstraintsSequenceConstraint(seq);
    }

    /**
     * Transform the set of employee contracts
     *
     * @param id Employee id
     * @param contracts Set of contracts
     * @param schedule Schedule data
     * @return Set of contracts
     */
    private AbstractEmployeeType.Contracts transformEmployeeContracts(int id, Contracts contracts, EmployeeSchedule schedule)
    {
        AbstractEmployeeType.Contracts eContracts = new AbstractEmployeeType.Contracts();
        // The row's contract number must be below config.getContracts(), because only C0..C(n-1)
        // are defined.
        eContracts.getContract().add("C" + schedule.getContract());
        // Skills are given through an extra personal contract rather than the shared one. For
        // example, employee 3 with skills {0, 2} gets contracts "C<k>" and "CP3", and CP3 provides
        // "Sk0" and "Sk2".
        if (schedule.getSkills().size() > 0)
        {
            Contracts.Contract personal = new Contracts.Contract();
            personal.setID("CP" + id);

            Contracts.Contract.ProvidedSkills skills = new Contracts.Contract.ProvidedSkills();
            schedule.getSkills().forEach(i -> skills.getSkill().add("Sk" + i));
            personal.setProvidedSkills(skills);

            contracts.getContract().add(personal);
            eContracts.getContract().add("CP" + id);
        }
        return eContracts;
    }

    /**
     * Transform a skill list with a given amount of skills
     *
     * @param amount Amount of skills
     * @return Skill list
     */
    private Skills transformSkills(int amount)
    {
        // Zero skills gives no Skills element. Otherwise IDs run from Sk0 to Sk(amount-1),
        // matching the "Sk" + index references in personal contracts.
        if (amount == 0) return null;
        Skills skills = new Skills();
        IntStream.range(0, amount).forEach(i ->
        {
            Skills.Skill skill = new Skills.Skill();
            skill.setID("Sk" + i);
            skills.getSkill().add(skill);
        });
        return skills;
    }
}
