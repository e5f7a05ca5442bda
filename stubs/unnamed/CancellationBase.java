package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stand-in for kotlinx.coroutines' CompletedExceptionally: the state of a job that ended with an
 * exception, with whether that exception has been handled.
 */
public class CancellationBase {
    public final Throwable cause;
    private final AtomicBoolean handled;

    public CancellationBase(Throwable cause, boolean handled) {
        this.cause = cause;
        this.handled = new AtomicBoolean(handled);
    }

    public final boolean getHandled() {
        return handled.get();
    }

    /** Marks the exception handled; true when this call did it. */
    public final boolean makeHandled() {
        return handled.compareAndSet(false, true);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "[" + cause + "]";
    }
}
