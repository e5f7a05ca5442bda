package unnamed;

import kotlin.coroutines.Continuation;

/** Stand-in for a renamed library suspend function that ResumeContinuation re-enters with its frame. */
public interface ContinuationOwner {
    Object execute(Object argument, Continuation continuation);
}
