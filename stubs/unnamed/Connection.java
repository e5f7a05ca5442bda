package unnamed;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Stand-in for CameraX camera-pipe's renamed camera connection: its state under lock, the registry
 * that holds it, the signal completed once it is closed and the scope of its work.
 */
public final class Connection {
    public final Object lock = new Object();
    public ConnectionState state = ConnectionState.OPEN;
    public boolean closed;
    public final ConnectionRegistry registry;
    public final CompletableDeferred<Object> closeSignal = CompletableDeferredKt.CompletableDeferred(null);
    public final CoroutineScope scope;

    public Connection(ConnectionRegistry registry, CoroutineScope scope) {
        this.registry = registry;
        this.scope = scope;
        synchronized (registry.lock) {
            registry.connections.add(this);
        }
    }
}
