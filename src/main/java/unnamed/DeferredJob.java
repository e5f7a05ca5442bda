/*
 * Job whose final state carries a result that can be awaited, read synchronously once complete, or
 * set to an exception.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Concrete implementation of {@link Deferred}.
 */
public final class DeferredJob extends AbstractJob implements Deferred, DeferredResult {
    public DeferredJob() {
        super(true);
        // initialize parent job
        init(null);
    }

    @Override
    public final Object await(Continuation continuation) {
        return awaitInternal(continuation);

    }

    @Override
    public final Object getCompleted() {
        try {
            // An incomplete state fails, a CancellationBase state rethrows its cause, and any
            // other state is unwrapped into the result value.
            Object state = getState();
            if (!(state instanceof IncompleteState)) {
                if (state instanceof CancellationBase) throw ((CancellationBase) state).cause;
                return JobStates.unwrap(state);
            } else {
                Assertions.fail("This job has not completed yet");
                return null;
            }
        } catch (Throwable thrown) {
            // Every throwable from the try, including a rethrown cause, leaves unchanged and
            // unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Completes this deferred exceptionally with the given cause.
     */
    public final boolean completeExceptionally(Throwable cause) {
        // Passes false as the second CancellationBase argument and returns tryComplete's result
        // unchanged.
        return tryComplete(new CancellationBase(cause, false));
    }

    @Override
    public final EditorChannels getOnAwait() {
        return new EditorChannels(this, StartOption.INSTANCE, EndOption.INSTANCE, null);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
