/*
 * Template for filters that shrink per-contract lists of generated rows; setRows must be called
 * first. applyRestriction calls initResult once, then for each processed slot runs
 * initEvaluationData, evaluateRow over the rows, performRestriction to fix that slot's limits, and
 * removeIf with checkRemove. A global restriction evaluates all contracts together in slot 0.
 */
package at.ac.tuwien.dbai.ges.instances.restriction;

import at.ac.tuwien.dbai.ges.instances.shift.ShiftRow;
import at.ac.tuwien.dbai.ges.schema.Contracts;
import at.ac.tuwien.dbai.ges.schema.ObjectFactory;

import java.util.List;

public abstract class Restriction {

    private final boolean global;
    private List<List<ShiftRow>> rows;
    /**
     * Per contract slot, whether the restriction was chosen for it.
     */
    private boolean[] performed;

    protected Restriction(boolean global) {
        this.global = global;
    }

    public void setRows(List<List<ShiftRow>> rows) {
        this.rows = rows;
    }

    public void applyRestriction() {
        if (this.global) {
            // Global restrictions run only once; later calls return at once.
            if (this.performed != null) return;
            this.performed = new boolean[] { true };
            this.initResult(1);
            this.initEvaluationData();
            this.rows.forEach(rowList -> rowList.forEach(this::evaluateRow));
            this.performRestriction(0);
            this.rows.forEach(rowList -> rowList.removeIf(row -> this.checkRemove(row, 0)));
        } else {
            if (this.performed == null) {
                // Sized on the first call from the number of contract lists and then kept, so
                // later calls only handle slots that are still open.
                this.initResult(this.rows.size());
                this.performed = new boolean[this.rows.size()];
            }
            for (int i = 0; i < this.rows.size(); i++) {
                // Applied early, a contract without rows yet is left for the next application.
                if (this.performed[i] || this.rows.get(i).isEmpty()) continue;
                this.performed[i] = true;
                this.initEvaluationData();
                this.rows.get(i).forEach(this::evaluateRow);
                this.performRestriction(i);
                int finalI = i;
                this.rows.get(i).removeIf(row -> this.checkRemove(row, finalI));
            }
        }
    }

    protected abstract void initResult(int size);

    protected abstract void initEvaluationData();

    protected abstract void evaluateRow(ShiftRow row);

    protected abstract void performRestriction(int contract);

    protected abstract boolean checkRemove(ShiftRow row, int contract);

    public boolean checkRemove(ShiftRow row) {
        // Consults the subclass only once limits exist for the row's contract and keeps the row
        // otherwise; a local restriction needs applyRestriction to have run first.
        return (this.global || this.performed[row.getContract()]) && this.checkRemove(row, this.global ? 0 : row.getContract());
    }

    public abstract long getFactor();

    public void transform(ObjectFactory objectFactory, Contracts.Contract contract) {
        // A local slot comes from the contract ID minus its first character, so an ID such as "C3"
        // gives slot 3.
        this.transform(objectFactory, contract, this.global ? 0 : Integer.parseInt(contract.getID().substring(1)));
    }

    protected abstract void transform(ObjectFactory objectFactory, Contracts.Contract c, int contract);
}
