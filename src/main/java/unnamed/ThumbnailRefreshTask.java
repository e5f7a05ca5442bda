package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The video editor view model's project-binding collector (kind 16: the TaskHolder of the state
 * flow, the state and document suppliers, the project loader (scope and ProjectMediaResolver) and
 * the state setter). Its body is not written yet: what it refreshes when the project changes can't
 * be read from the code here, so it throws.
 */
public final class ThumbnailRefreshTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Object holder;
    public final byte kind;

    public ThumbnailRefreshTask(Object holder, Continuation completion, byte kind) {
        super(2, completion);
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new ThumbnailRefreshTask(holder, (Continuation) completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ThumbnailRefreshTask) (Object) create(scope, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        throw new IllegalStateException("ThumbnailRefreshTask kind " + kind + " is not written");
    }
}
