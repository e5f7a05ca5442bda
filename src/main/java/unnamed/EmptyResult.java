/*
 * A NodeChain that doubles as its own PendingState: it hands back itself, always reports active
 * and never removed, and prints as the NodeChain does.
 */
package unnamed;

public final class EmptyResult extends NodeChain implements PendingState {
    @Override
    public final EmptyResult self() {
        return this;
    }

    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final boolean isRemoved() {
        return false;
    }

    @Override
    public final String toString() {
        return super.toString();
    }
}
