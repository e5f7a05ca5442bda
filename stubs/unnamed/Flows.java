package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/** Stand-in for Compose's snapshotFlow under the name Kotlin callers use, collectable with an explicit continuation. */
public final class Flows {
    private Flows() {
    }

    /** A flow of the block's result, emitted again whenever a snapshot state it read changes. */
    public static SnapshotFlow snapshot(Function0<?> block) {
        return new SnapshotFlow(SnapshotStateKt.snapshotFlow(block));
    }

    /** Wraps a flow so a caller can pass the continuation to collect. */
    public static final class SnapshotFlow {
        public final Flow<?> flow;

        public SnapshotFlow(Flow<?> flow) {
            this.flow = flow;
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        public Object collect(FlowCollector collector, Continuation<?> continuation) {
            return ((Flow) flow).collect(collector, (Continuation) continuation);
        }
    }
}
