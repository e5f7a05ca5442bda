package unnamed;

import java.util.concurrent.CancellationException;

/**
 * Stand-in for kotlinx.coroutines' ChildCancelledException: the cause with which Flow.sample
 * cancels its ticker when the sampled channel has closed (TaskContinuation tag 1).
 */
public final class ClosedError extends CancellationException {
    public ClosedError() {
        super("Child of the scoped flow was cancelled");
    }
}
