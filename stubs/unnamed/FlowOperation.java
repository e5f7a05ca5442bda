package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Stand-in for a renamed kotlinx flow operator (FlowOperation) whose suspending body run is
 * re-entered from its frame (SuspendContinuation3) with that frame as the continuation.
 */
public interface FlowOperation {
    Object run(Continuation continuation);
}
