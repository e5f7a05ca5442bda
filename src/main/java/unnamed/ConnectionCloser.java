/*
 * Runs one of two steps for a connection, chosen by action. Action 0 finishes closing: it marks
 * the connection CLOSED under its lock, removes it from its registry under the registry lock,
 * completes closeSignal and cancels its scope. Any other value returns the closed flag, read under
 * the connection lock.
 */
package unnamed;

import android.util.Log;

public final class ConnectionCloser implements ActionHandler {
    public final byte action;
    public final Connection connection;

    public ConnectionCloser(Connection connection2, byte b) {
        this.action = b;
        this.connection = connection2;
    }

    @Override
    public final Object handle(Object obj) {
        switch (this.action) {
            case 0:
                Throwable throwable = (Throwable) obj;
                Connection connection2 = this.connection;
                Object lock = connection2.lock;
                Connection connection3 = this.connection;
                synchronized (lock) {
                    connection2.state = ConnectionState.CLOSED;
                    Log.d("CXCP", connection3 + " is closed");
                }
                ConnectionRegistry registry = this.connection.registry;
                Connection connection4 = this.connection;
                Log.d("CXCP", connection4 + " finalized");
                // The registry lock is taken only after the connection lock is released, so this
                // step never holds both at once.
                synchronized (registry.lock) {
                    registry.connections.remove(connection4);
                }
                kotlinx.coroutines.CompletableDeferred closeSignal = this.connection.closeSignal;
                u16 unit = u16.a;
                // Waiters on closeSignal are released before the connection's scope is cancelled.
                closeSignal.complete(unit);
                MapUtils2.cancel(this.connection.scope, (Throwable) null);
                return unit;
            default:
                ((u16) obj).getClass();
                Object lock2 = this.connection.lock;
                Connection connection5 = this.connection;
                boolean z;
                synchronized (lock2) {
                    z = connection5.closed;
                }
                return Boolean.valueOf(z);
        }
    }
}
