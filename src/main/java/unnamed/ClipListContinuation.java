package unnamed;

import kotlin.coroutines.Continuation;

/** The frame of DataStoreMapper's other kinds' (clip list) mapping (see MapperContinuation). */
public final class ClipListContinuation extends MapperContinuation {
    public ClipListContinuation(DataStoreMapper owner, Continuation completion) {
        super(owner, completion);
    }
}
