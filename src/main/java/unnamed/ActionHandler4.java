package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The sticker panel's background block (SuspendLambdaTask kind 19 runs kind 0 on the IO
 * dispatcher with the sticker source and the editor view model). The body is not written yet:
 * what kind 0 loads isn't known from its callers.
 */
public final class ActionHandler4 implements Function2<Object, Continuation<Object>, Object> {
    public final VideoStickerSource source;
    public final Object repository;
    public final int kind;

    public ActionHandler4(VideoStickerSource source, Object repository, Continuation<Object> completion, int kind) {
        this.source = source;
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Continuation<Object> continuation) {
        throw new UnsupportedOperationException("ActionHandler4 kind " + kind + " is not written");
    }
}
