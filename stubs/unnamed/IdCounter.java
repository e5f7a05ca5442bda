package unnamed;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

/** Stand-in for CameraPipe's graph id counter: a value counted up atomically through UPDATER. */
public final class IdCounter {
    public static final AtomicLongFieldUpdater<IdCounter> UPDATER = AtomicLongFieldUpdater.newUpdater(IdCounter.class, "value");

    public volatile long value;
}
