package unnamed;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Stand-in for Guava's MoreExecutors.ScheduledListeningDecorator: a ListeningExecutor over a
 * scheduled executor, which keeps it for scheduling.
 */
public final class ScheduledListeningExecutor extends ListeningExecutor {
    public final ScheduledExecutorService scheduler;

    public ScheduledListeningExecutor(ScheduledExecutorService scheduler) {
        super(scheduler);
        this.scheduler = scheduler;
    }
}
