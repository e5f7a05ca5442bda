/*
 * A suspend lambda that, for kind 1, calls the producer once with the state holder as receiver and
 * finishes when the producer does. create copies the fields into a fresh instance for each start,
 * and invoke builds that instance and runs it at once.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * LaunchedEffect blocks merged under one name, by kind: 1 runs a produceState producer (the
 * recording row's elapsed-time ticker) on the state it fills.
 */
public final class ta5 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function2 producer;
    public final MutableStateHolder state;
    public final byte kind;
    /**
     * The resume point: 0 before the producer is called, 1 once it has been called.
     */
    private int label;

    public ta5(Function2 producer, MutableStateHolder state, Continuation completion, byte kind) {
        super(2, completion);
        this.producer = producer;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new ta5(producer, state, (Continuation) completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ta5) (Object) create(scope, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        // Any other kind fails on the first run, before the producer is touched.
        if (kind != 1) {
            throw new UnsupportedOperationException("ta5 kind " + kind + " is not written yet");
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                // Set before the call so that, if the producer suspends, the resumed call lands in
                // case 1 and only checks the result instead of calling the producer a second time.
                label = 1;
                if (producer.invoke(state, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // On resume, a failure from the producer is rethrown here; otherwise the lambda
                // completes with Unit.
                kotlin.ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
