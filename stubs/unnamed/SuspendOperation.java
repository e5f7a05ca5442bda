package unnamed;

import kotlin.coroutines.Continuation;

/** Stand-in for a renamed library suspend function that ContinuationWrapper re-enters: it runs (or resumes) with the given frame. */
public interface SuspendOperation {
    Object run(Continuation continuation);
}
