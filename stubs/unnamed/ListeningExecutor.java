package unnamed;

import com.google.common.util.concurrent.AbstractListeningExecutorService;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for Guava's MoreExecutors.ListeningDecorator (package-private there): an
 * ExecutorService seen as a ListeningExecutorService, its tasks run by the wrapped service.
 */
public class ListeningExecutor extends AbstractListeningExecutorService {
    public final ExecutorService delegate;

    public ListeningExecutor(ExecutorService delegate) {
        // A null delegate is stored as given in this stub, unlike Guava, which rejects it with a
        // NullPointerException.
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable command) {
        delegate.execute(command);
    }

    @Override
    public void shutdown() {
        delegate.shutdown();
    }

    @Override
    public List<Runnable> shutdownNow() {
        return delegate.shutdownNow();
    }

    @Override
    public boolean isShutdown() {
        return delegate.isShutdown();
    }

    @Override
    public boolean isTerminated() {
        return delegate.isTerminated();
    }

    @Override
    public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return delegate.awaitTermination(timeout, unit);
    }
}
