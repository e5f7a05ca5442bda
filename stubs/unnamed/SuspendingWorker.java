package unnamed;

import kotlin.coroutines.Continuation;

/** Stand-in for a renamed library suspend function that SuspendingContinuation3 re-enters with its frame. */
public interface SuspendingWorker {
    Object execute(Object argument, Continuation continuation);
}
