package unnamed;

import android.os.SystemClock;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DelayKt;

/**
 * Suspend producers merged under one name, by kind: 14 is the recording row's elapsed-time
 * producer (produceState's producer): it writes the whole seconds since the recording's start time
 * into the state it is run on, then waits for the next whole second, until cancelled.
 */
public final class xf4 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableStateHolder startTime;
    public final byte kind;
    /** The produced state (produceState's scope) this run writes to. */
    private MutableStateHolder target;
    private int label;

    public xf4(MutableStateHolder startTime, Continuation completion, byte kind) {
        super(2, completion);
        this.startTime = startTime;
        this.kind = kind;
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        xf4 run = new xf4(startTime, (Continuation) completion, kind);
        run.target = (MutableStateHolder) value;
        return (Continuation) run;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((xf4) (Object) create(scope, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        if (kind != 14) {
            throw new UnsupportedOperationException("xf4 kind " + kind + " is not written yet");
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
            case 1:
                kotlin.ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        while (true) {
            long elapsedMs = Math.max(0L, SystemClock.elapsedRealtime() - ((Number) startTime.getValue()).longValue());
            target.setValue(elapsedMs / 1000L);
            label = 1;
            if (DelayKt.delay(1000L - elapsedMs % 1000L, this) == suspended) {
                return suspended;
            }
        }
    }
}
