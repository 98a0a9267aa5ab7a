/*
 * Gathers generated rows by contract and runs restrictions on them in the order they were added,
 * applying them early whenever more than 100,000 rows pile up. curRestriction counts the
 * restrictions already applied. New rows are checked against exactly those before they are stored,
 * and applyRestrictions finishes the rest.
 */
package at.ac.tuwien.dbai.ges.instances.restriction;

import at.ac.tuwien.dbai.ges.instances.shift.ShiftRow;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.IntStream;

/**
 * Checks the previously set restrictions and apply them to the rows.
 */
public class RestrictionMonitor {

    private final List<List<ShiftRow>> rows;

    private final List<Restriction> restrictions;

    private int rowCount;

    private int curRestriction;

    public RestrictionMonitor(int contracts) {
        this.rows = new ArrayList<>();
        IntStream.range(0, contracts).forEach(i -> this.rows.add(new ArrayList<>()));
        this.restrictions = new ArrayList<>();
        this.rowCount = 0;
        this.curRestriction = 0;
    }

    public void addRestriction(Restriction restriction) {
        this.restrictions.add(restriction);
    }

    public void addRow(ShiftRow row) {
        for (int i = 0; i < this.curRestriction; i++) {
            if (this.restrictions.get(i).checkRemove(row)) return;
        }
        // row.getContract() must be an index below the contract count given to the constructor.
        this.rows.get(row.getContract()).add(row);
        this.rowCount++;
        // rowCount is recomputed after each application, so the next early application waits until
        // the kept rows pass 100,000 again.
        if (this.rowCount > 100_000) {
            this.applyNextRestriction();
        }
    }

    public List<List<ShiftRow>> getRows() {
        return this.rows;
    }

    public void applyRestrictions() {
        // Restrictions applied early are applied again for the contracts that had no rows then.
        this.restrictions.subList(0, this.curRestriction).forEach(Restriction::applyRestriction);
        while (this.applyNextRestriction())
            ;
    }

    private boolean applyNextRestriction() {
        if (this.curRestriction < this.restrictions.size()) {
            System.out.println("Starting restriction with count " + this.rowCount + "...");
            Restriction restriction = this.restrictions.get(this.curRestriction++);
            // All restrictions share this monitor's lists, so their removals happen in place.
            restriction.setRows(this.rows);
            restriction.applyRestriction();
            this.rowCount = this.rows.stream().mapToInt(List::size).sum();
            System.out.println("Restriction application reduced count to " + this.rowCount);
            return true;
        } else {
            return false;
        }
    }

    public long getFactor() {
        // Product of all factors, which is 1 when no restriction is registered; factors 3 and 9
        // give 27.
        return this.restrictions.stream().mapToLong(Restriction::getFactor).reduce(1, (product, factor) -> product * factor);
    }

    public List<Restriction> getRestrictions() {
        return this.restrictions;
    }
}
