package unnamed;

import kotlin.coroutines.Continuation;

/** Stand-in for the suspend block of a library flow that emits what its source gives (TypefaceLoader.fontFlow). */
public final class FontFlowProducer extends SuspendLambdaBase {
    public final Action source;

    public FontFlowProducer(Action source, Continuation<Object> completion) {
        super(2, completion);
        this.source = source;
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        return source.invoke();
    }
}
