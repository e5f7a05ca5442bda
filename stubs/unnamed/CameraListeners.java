/*
 * Registered listeners sit in a copy-on-write list, so iteration sees a snapshot.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/** Stand-in for a camera's listener registry. */
public final class CameraListeners {
    public final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();

    public void register(Listener listener) {
        listeners.add(listener);
    }
}
