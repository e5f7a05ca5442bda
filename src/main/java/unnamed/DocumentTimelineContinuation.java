package unnamed;

import kotlin.coroutines.Continuation;

/** The frame of DataStoreMapper's kind-4 (document and timeline) mapping (see MapperContinuation). */
public final class DocumentTimelineContinuation extends MapperContinuation {
    public DocumentTimelineContinuation(DataStoreMapper owner, Continuation completion) {
        super(owner, completion);
    }
}
