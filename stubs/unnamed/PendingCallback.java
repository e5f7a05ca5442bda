package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for a renamed library's posted callback: runs the referenced action once, unless the
 * reference was cleared first (TaskRunner kind 7 clears it and removes the post).
 */
public final class PendingCallback implements Runnable {
    public final AtomicReference<Runnable> reference;

    public PendingCallback(Runnable action) {
        this.reference = new AtomicReference<>(action);
    }

    @Override
    public void run() {
        Runnable action = reference.getAndSet(null);
        if (action != null) {
            action.run();
        }
    }
}
