/*
 * Immutable value object holding one flag for a history edit step. Equality and hash depend only
 * on that flag.
 */
package unnamed;

public final class BackHistoryState implements EditOp {
    public final boolean back;

    public BackHistoryState(boolean z) {
        this.back = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof BackHistoryState) && this.back == ((BackHistoryState) obj).back;
    }

    public final int hashCode() {
        // These are the same two constants that Boolean.hashCode uses, so the hash matches a boxed
        // Boolean of the flag.
        return this.back ? 1231 : 1237;
    }

    public final String toString() {
        return "History(back=" + this.back + ")";
    }
}
