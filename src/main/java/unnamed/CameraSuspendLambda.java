/*
 * Three suspend lambdas chosen by classId, none of which does anything beyond rethrowing a failed
 * resume result and returning Unit. invoke takes three arguments: a scope or press-gesture scope,
 * an Offset or number, and a continuation. It creates a fresh arity-3 instance with the same
 * classId and runs it at once with Unit.
 */
package unnamed;

import androidx.compose.foundation.gestures.PressGestureScope;
import androidx.compose.ui.geometry.Offset;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class CameraSuspendLambda extends SuspendLambdaBase implements FlowCollector2 {
    public final byte classId;

    public CameraSuspendLambda(int i, Continuation continuation, byte b) {
        super(i, continuation);
        this.classId = b;
    }

    /**
     * Only the continuation reaches the new instance. The other arguments are still cast, and in
     * case 1 the number is unboxed, so a wrong type or a null throws before anything runs.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte b = this.classId;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0: {
                CoroutineScope2 coroutineScope2 = (CoroutineScope2) obj;
                Offset position = (Offset) obj2;
                Continuation continuation = (Continuation) obj3;
                new CameraSuspendLambda(3, continuation, (byte) 0).invokeSuspend(unit);
                return unit;
            }
            case 1: {
                CoroutineScope2 coroutineScope2 = (CoroutineScope2) obj;
                ((Number) obj2).floatValue();
                Continuation continuation = (Continuation) obj3;
                new CameraSuspendLambda(3, continuation, (byte) 1).invokeSuspend(unit);
                return unit;
            }
            default: {
                PressGestureScope gestureEvent = (PressGestureScope) obj;
                Offset position = (Offset) obj2;
                Continuation continuation = (Continuation) obj3;
                new CameraSuspendLambda(3, continuation, (byte) 2).invokeSuspend(unit);
                return unit;
            }
        }
    }

    /**
     * Every classId runs the same body, so the byte makes no difference here.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        byte b = this.classId;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0:
                ResultChecks.throwOnFailure(obj);
                return unit;
            case 1:
                ResultChecks.throwOnFailure(obj);
                return unit;
            default:
                ResultChecks.throwOnFailure(obj);
                return unit;
        }
    }
}
