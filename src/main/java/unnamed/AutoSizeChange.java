/*
 * Value object for one auto-size toggle, compared by its flag so equal edits match.
 */
package unnamed;

/** Text edit operation: switches the text layer's auto size flag. */
public final class AutoSizeChange implements EditOp {
    public final boolean autoSize;

    public AutoSizeChange(boolean autoSize) {
        this.autoSize = autoSize;
    }

    @Override
    public final boolean equals(Object o) {
        // Two changes are equal exactly when they carry the same flag, whatever their identity.
        return this == o || o instanceof AutoSizeChange && autoSize == ((AutoSizeChange) o).autoSize;
    }

    @Override
    public final int hashCode() {
        // Hashes only the flag, consistent with equals.
        return Boolean.hashCode(autoSize);
    }

    @Override
    public final String toString() {
        return "AutoSizeChange(autoSize=" + autoSize + ")";
    }
}
