package unnamed;

import kotlin.coroutines.Continuation;

/** The frame of DataStoreMapper's kind-2 (map keys) mapping (see MapperContinuation). */
public final class MapKeysContinuation extends MapperContinuation {
    public MapKeysContinuation(DataStoreMapper owner, Continuation completion) {
        super(owner, completion);
    }
}
