package unnamed;

/**
 * Three suspend lambdas selected by classId. Each one only rethrows a failed resumption result and
 * returns Unit.
 */
public final class CameraSuspendLambda extends SuspendLambda implements FlowCollector2 {
    public final byte classId;

    public CameraSuspendLambda(int i, Continuation continuation, byte b) {
        super(i, continuation);
        this.classId = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte b = this.classId;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0: {
                CoroutineScope2 coroutineScope2 = (CoroutineScope2) obj;
                long position = ((Offset) obj2).packedValue;
                Continuation continuation = (Continuation) obj3;
                // Each invoke builds a fresh arity-3 instance with the same classId. The scope or
                // event and the position arguments are ignored.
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
                GestureEvent gestureEvent = (GestureEvent) obj;
                long position = ((Offset) obj2).packedValue;
                Continuation continuation = (Continuation) obj3;
                new CameraSuspendLambda(3, continuation, (byte) 2).invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        byte b = this.classId;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0:
                ResultUtils.throwOnFailure(obj);
                return unit;
            case 1:
                ResultUtils.throwOnFailure(obj);
                return unit;
            default:
                ResultUtils.throwOnFailure(obj);
                return unit;
        }
    }
}
