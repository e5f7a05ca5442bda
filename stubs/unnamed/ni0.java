package unnamed;

import kotlin.coroutines.Continuation;

/** Stand-in for a renamed library suspend function (its step renamed i) that SuspendContinuation2 re-enters with its frame. */
public interface ni0 {
    Object i(Object argument, Continuation continuation);
}
