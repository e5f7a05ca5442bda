package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Stand-in for a renamed Compose gesture block (f60, kind 7) run by SuspendLambdaTask kind 3 in the node's pointer scope; its body is not written. */
public final class f60 implements Function2<Object, Continuation<Object>, Object> {
    public final ce node;
    public final CoroutineScope scope;
    public final int kind;

    public f60(ce node, CoroutineScope scope, int kind) {
        this.node = node;
        this.scope = scope;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver, Continuation<Object> continuation) {
        throw new UnsupportedOperationException("f60 kind " + kind + " is not written");
    }
}
