package unnamed;

import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for the two gesture collectors of Compose's text field (kind 1 the pre-drag, kind 2 the
 * drag collector) that TaskContinuation tag 2 launches on a pointer input scope with the text drag
 * observer. Their gesture detection is Compose-internal and not part of this build: running one fails.
 */
public final class CollectorTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PointerInputScope scope;
    public final PointerState observer;
    public final byte kind;

    public CollectorTask(PointerInputScope scope, PointerState observer, Continuation completion, byte kind) {
        super(2, completion);
        this.scope = scope;
        this.observer = observer;
        this.kind = kind;
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new CollectorTask(scope, observer, (Continuation) completion, kind);
    }

    @Override
    public Object invoke(Object value, Object completion) {
        return ((CollectorTask) (Object) create(value, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        throw new UnsupportedOperationException("Compose text field gesture collector " + kind + " is not part of this build");
    }
}
