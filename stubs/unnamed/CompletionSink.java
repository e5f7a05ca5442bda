package unnamed;

/**
 * Stand-in for the ticker channel that kotlinx.coroutines' Flow.sample cancels once the sampled
 * channel closes (TaskContinuation tag 1): onResult hands it the cancellation cause.
 */
public interface CompletionSink {
    void onResult(Object cause);
}
