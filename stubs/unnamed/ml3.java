package unnamed;

import androidx.compose.foundation.MutatePriority;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Stand-in for a renamed Compose scroll block (ml3): the user-input scroll SuspendLambdaTask kind 6 runs; its body is not written. */
public final class ml3 implements Function2<Object, Continuation<Object>, Object> {
    public final MutatePriority priority;
    public final Object logic;
    public final rc event;
    public final Object mutex;

    public ml3(MutatePriority priority, Object logic, rc event, Object mutex, Continuation<Object> completion) {
        this.priority = priority;
        this.logic = logic;
        this.event = event;
        this.mutex = mutex;
    }

    @Override
    public Object invoke(Object receiver, Continuation<Object> continuation) {
        throw new UnsupportedOperationException("ml3 is not written");
    }
}
