package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for Compose runtime's snapshot globals (SnapshotKt): the global lock and the apply
 * observers, a list that is never changed in place but replaced under the lock.
 */
public final class SnapshotGlobals {
    public static final Object lock = new Object();
    public static List applyObservers = Collections.emptyList();

    private SnapshotGlobals() {
    }
}
