package unnamed;

import kotlin.coroutines.Continuation;

/** Stand-in for a renamed library suspend task that ContinuationImpl3 re-enters with its frame. */
public interface SuspendingTask {
    Object resume(boolean started, Continuation continuation);
}
