/*
 * A text edit op holding two flags; equality and hashing use only those flags, so two ops built
 * from the same pair are interchangeable.
 */
package unnamed;

/** Text edit op: move the session's text input (VideoTextEditTransaction.moveInput(first, second)). */
public final class MoveInputOp implements EditOp {
    public final boolean first;
    public final boolean second;

    public MoveInputOp(boolean first, boolean second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MoveInputOp && ((MoveInputOp) other).first == first && ((MoveInputOp) other).second == second;
    }

    @Override
    public int hashCode() {
        // Example: (true, false) hashes to 1231 * 31 + 1237 = 39398.
        return Boolean.hashCode(first) * 31 + Boolean.hashCode(second);
    }
}
