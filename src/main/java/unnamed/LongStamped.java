/*
 * Immutable pair of a Reference and a long timestamp, with no logic of its own.
 */
package unnamed;

import java.lang.ref.Reference;

public final class LongStamped {
    public final Reference ref;
    public final long timestamp;

    public LongStamped(Reference ref, long timestamp) {
        this.ref = ref;
        this.timestamp = timestamp;
    }
}
