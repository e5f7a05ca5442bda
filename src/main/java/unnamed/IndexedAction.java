/*
 * Holds a fixed index and applies it to whatever OperationTarget it is given.
 */
package unnamed;

public final class IndexedAction implements IntOperation {
    public final int index;

    public IndexedAction(int n) {
        this.index = n;
    }

    @Override
    public final void applyTo(OperationTarget target) {
        target.apply(this.index);
    }
}
