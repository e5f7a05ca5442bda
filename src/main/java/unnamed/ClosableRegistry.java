/*
 * Keeps a map from resources to cleanup actions and runs each registered action when the registry
 * is closed. close sets the closed flag under the object lock, interrupts the thread held in the
 * thread field if there is one, runs each action while ignoring its failures, and then empties the
 * map. register takes the same lock, so a registration either lands before closing or sees the
 * closed flag. In that second case it runs its action at once and throws RegistryClosedException.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ClosableRegistry {
    public final String name;
    public final ConcurrentHashMap closeables;
    public final AtomicBoolean closed;
    public final AtomicBoolean closing;
    public volatile Thread thread;

    public ClosableRegistry(String name) {
        this.name = name;
        this.closeables = new ConcurrentHashMap();
        this.closed = new AtomicBoolean(false);
        this.closing = new AtomicBoolean(false);
    }

    public final void close() {
        AtomicBoolean atomicBoolean = this.closed;
        boolean first;
        synchronized (this) {
            // compareAndSet lets only the first close run cleanup; later calls find closed already
            // true and do nothing.
            first = atomicBoolean.compareAndSet(false, true);
        }
        if (first) {
            Thread thread = this.thread;
            if (thread != null) {
                thread.interrupt();
            }
            ConcurrentHashMap concurrentHashMap = this.closeables;
            Collection collectionValues = concurrentHashMap.values();
            collectionValues.getClass();
            Iterator it = collectionValues.iterator();
            while (it.hasNext()) {
                Action action = (Action) it.next();
                try {
                    // Failures are swallowed so that one failing action cannot stop the rest.
                    action.invoke();
                } catch (Throwable ignored) {
                }
            }
            concurrentHashMap.clear();
        }
    }

    /**
     * Throws RegistryClosedException once closed, and rethrow passes any throwable on without
     * wrapping it.
     */
    public final void throwIfClosed() {
        try {
            if (this.closed.get()) {
                throw new RegistryClosedException();
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public final void register(AutoCloseable autoCloseable, Action action) throws RegistryClosedException {
        synchronized (this) {
            // Registering after close runs the action immediately so the resource is still
            // released, then reports that the registry is closed.
            if (this.closed.get()) {
                try {
                    action.invoke();
                } catch (Throwable ignored) {
                }
                throw new RegistryClosedException();
            }
            // The resource is the map key, so registering the same resource again replaces its
            // earlier action.
            this.closeables.put(autoCloseable, action);
        }
    }

    // Throws the given throwable without declaring its checked type.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
