package unnamed;

import androidx.compose.runtime.Recomposer;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Stand-in for a renamed Compose suspend predicate (w4): kind 4 is Recomposer.join's test, whether the state is ShutDown. */
public final class w4 implements Function2<Object, Continuation<Object>, Object> {
    public final int arity;
    public final int kind;

    public w4(int arity, Continuation<Object> completion, int kind) {
        this.arity = arity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value, Continuation<Object> continuation) {
        if (kind != 4) {
            throw new UnsupportedOperationException("w4 kind " + kind + " is not written");
        }
        return value == Recomposer.State.ShutDown;
    }
}
