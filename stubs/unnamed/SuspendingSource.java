package unnamed;

import kotlin.coroutines.Continuation;

/** Stand-in for a renamed library suspend function (its step renamed execute) that ResumeContinuation3 re-enters with its frame. */
public interface SuspendingSource {
    Object execute(Object argument, Continuation continuation);
}
