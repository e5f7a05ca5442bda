package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** Stand-in for the renamed closed flag of camera-pipe objects (an atomic boolean): set once, by close. */
public final class CloseState {
    private final AtomicBoolean closed = new AtomicBoolean();

    public boolean isClosed() {
        return closed.get();
    }

    /** Marks it closed; true only for the call that closed it. */
    public boolean close() {
        return closed.compareAndSet(false, true);
    }
}
