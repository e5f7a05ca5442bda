package unnamed;

import kotlin.coroutines.Continuation;

/** The frame of DataStoreMapper's kind-5 (sticker keys) mapping (see MapperContinuation). */
public final class StickerKeysContinuation extends MapperContinuation {
    public StickerKeysContinuation(DataStoreMapper owner, Continuation completion) {
        super(owner, completion);
    }
}
