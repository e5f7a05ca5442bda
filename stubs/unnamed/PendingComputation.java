package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** Stand-in for a library owner of a pending result: recomputed for a format with its delay and stored in pending. */
public abstract class PendingComputation {
    public final AtomicReference<Object> pending = new AtomicReference<>();
    public long delay;

    public abstract Object computeFor(FormatHolder format, long delay, int flags);
}
