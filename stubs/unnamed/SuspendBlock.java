package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Kotlin's SuspendLambda under the app's name (a suspend lambda's frame over
 * SuspendLambdaBase), and a merged lambda of its own: kind 2 runs a BlockingTaskOwner's task.
 * Subclasses built as (arity, completion) override invoke and invokeSuspend.
 */
public class SuspendBlock extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    public final byte kind;
    public final Object target;
    public int label;

    public SuspendBlock(int arity, Continuation<Object> completion) {
        super(arity, completion);
        this.kind = -1;
        this.target = null;
    }

    public SuspendBlock(Object target, Continuation<Object> completion, byte kind) {
        super(2, completion);
        this.kind = kind;
        this.target = target;
    }

    /** A fresh frame for completion, then one step from the start. */
    @Override
    public Object invoke(Object receiver, Object completion) {
        SuspendBlock frame = new SuspendBlock(target, (Continuation<Object>) completion, kind);
        return frame.invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (kind) {
            case 2:
                if (label == 0) {
                    label = 1;
                    return ((BlockingTaskOwner) target).task.invoke(this);
                }
                ResultChecks.throwOnFailure(result);
                return result;
            default:
                throw new UnsupportedOperationException("SuspendBlock kind " + kind);
        }
    }
}
