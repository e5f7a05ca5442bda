package unnamed;

import kotlin.coroutines.Continuation;

/** The frame of DataStoreMapper's kind-3 (ready editor snapshots) mapping (see MapperContinuation). */
public final class ReadySnapshotContinuation extends MapperContinuation {
    public ReadySnapshotContinuation(DataStoreMapper owner, Continuation completion) {
        super(owner, completion);
    }
}
