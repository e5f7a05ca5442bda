package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.Continuation;

/**
 * Stand-in for kotlinx-coroutines' JobSupport, the part a deferred uses: one state that is
 * incomplete until the first completion sets it, and the frames awaiting it.
 */
public abstract class AbstractJob {
    private Object state = new IncompleteState();
    private final List<Continuation<Object>> waiters = new ArrayList<>();
    private final List<ActionHandler> completionHandlers = new ArrayList<>();

    protected AbstractJob(boolean active) {
    }

    /** Attaches to a parent job; a deferred made here has none. */
    protected final void init(Object parent) {
    }

    public final synchronized Object getState() {
        return state;
    }

    /** Sets the final state unless there already is one, and resumes the waiting frames with it. */
    protected final boolean tryComplete(Object proposed) {
        List<Continuation<Object>> resumed;
        List<ActionHandler> handlers;
        synchronized (this) {
            if (!(state instanceof IncompleteState)) {
                return false;
            }
            state = proposed;
            resumed = new ArrayList<>(waiters);
            waiters.clear();
            handlers = new ArrayList<>(completionHandlers);
            completionHandlers.clear();
        }
        Object outcome = proposed instanceof CancellationBase
                ? ResultChecks.failure(((CancellationBase) proposed).cause)
                : JobStates.unwrap(proposed);
        for (Continuation<Object> waiter : resumed) {
            waiter.resumeWith(outcome);
        }
        for (ActionHandler handler : handlers) {
            handler.invoke(failureOf(proposed));
        }
        return true;
    }

    /** The final value, the final failure thrown, or the suspend marker while incomplete. */
    @SuppressWarnings("unchecked")
    protected final Object awaitInternal(Continuation continuation) {
        synchronized (this) {
            if (state instanceof IncompleteState) {
                waiters.add(continuation);
                return SuspendMarker.COROUTINE_SUSPENDED;
            }
        }
        if (state instanceof CancellationBase) {
            ResultChecks.throwOnFailure(ResultChecks.failure(((CancellationBase) state).cause));
        }
        return JobStates.unwrap(state);
    }

    /**
     * Job.invokeOnCompletion: runs the handler with the failure cause (null when completed with a
     * value) once the job completes, or at once if it has.
     */
    public final void onCompletion(ActionHandler handler) {
        Object done;
        synchronized (this) {
            if (state instanceof IncompleteState) {
                completionHandlers.add(handler);
                return;
            }
            done = state;
        }
        handler.invoke(failureOf(done));
    }

    /** Runs the listener once the job completes, however it completes. */
    public final void addListener(Runnable listener) {
        onCompletion(new ActionHandler() {
            @Override
            public Object handle(Object cause) {
                listener.run();
                return kotlin.Unit.INSTANCE;
            }
        });
    }

    private static Throwable failureOf(Object state) {
        return state instanceof CancellationBase ? ((CancellationBase) state).cause : null;
    }

    /** Completes with value unless already complete. */
    public final boolean complete(Object value) {
        return tryComplete(value);
    }

    /** Cancels with cause unless already complete. */
    public final boolean cancel(java.util.concurrent.CancellationException cause) {
        return tryComplete(new CancellationBase(cause, false));
    }
}
