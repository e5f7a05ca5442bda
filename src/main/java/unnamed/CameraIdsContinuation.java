package unnamed;

import kotlin.coroutines.Continuation;

/** The frame of DataStoreMapper's kind-1 (camera ids) mapping (see MapperContinuation). */
public final class CameraIdsContinuation extends MapperContinuation {
    public CameraIdsContinuation(DataStoreMapper owner, Continuation completion) {
        super(owner, completion);
    }
}
