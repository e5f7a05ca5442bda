/*
 * Holds two values as one immutable pair that is compared, hashed and printed by both members in
 * order.
 */
package unnamed;

import java.io.Serializable;

/** Two values held together, compared by both (the callers read first and second directly). */
public final class Pair2 implements Serializable {
    public final Object first;
    public final Object second;

    public Pair2(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Pair2)) {
            return false;
        }
        Pair2 pair = (Pair2) other;
        return Preconditions2.areEqual(first, pair.first) && Preconditions2.areEqual(second, pair.second);
    }

    @Override
    public int hashCode() {
        // A null member hashes as 0, and first is weighted by 31 so swapped pairs usually differ:
        // first hashing to 2 with a null second gives 62.
        return (first == null ? 0 : first.hashCode()) * 31 + (second == null ? 0 : second.hashCode());
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}
