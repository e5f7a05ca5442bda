package unnamed;

import androidx.compose.runtime.snapshots.Snapshot;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for Compose runtime's snapshot globals (SnapshotKt): the global lock and the apply
 * observers, a list that is never changed in place but replaced under the lock.
 */
public final class SnapshotGlobals {
    public static final Object lock = new Object();
    public static List applyObservers = Collections.emptyList();
    /** The observer advance is given when no read needs observing. */
    public static final kotlin.jvm.functions.Function1<Object, Object> noOpObserver = value -> UnitValue.INSTANCE;

    /** Advances the global snapshot, applying its changes, as Snapshot.sendApplyNotifications does. */
    public static void advance(kotlin.jvm.functions.Function1<Object, Object> observer) {
        Snapshot.Companion.sendApplyNotifications();
    }

    private SnapshotGlobals() {
    }
}
