package unnamed;

import kotlin.coroutines.Continuation;

/** The frame of DataStoreMapper's kind-0 (DataStore state unwrap) mapping (see MapperContinuation). */
public final class UnwrapResultContinuation extends MapperContinuation {
    public UnwrapResultContinuation(DataStoreMapper owner, Continuation completion) {
        super(owner, completion);
    }
}
