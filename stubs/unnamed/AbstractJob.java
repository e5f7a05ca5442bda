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
        synchronized (this) {
            if (!(state instanceof IncompleteState)) {
                return false;
            }
            state = proposed;
            resumed = new ArrayList<>(waiters);
            waiters.clear();
        }
        Object outcome = proposed instanceof CancellationBase
                ? ResultChecks.failure(((CancellationBase) proposed).cause)
                : JobStates.unwrap(proposed);
        for (Continuation<Object> waiter : resumed) {
            waiter.resumeWith(outcome);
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
}
