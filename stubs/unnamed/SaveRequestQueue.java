package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Stand-in for a renamed library queue of pending save requests (MultiStepCoroutine kind 15): flush
 * moves the requests that arrived meanwhile into requests, from which they are removed.
 */
public final class SaveRequestQueue {
    public final Set<SaveRequest> requests = new LinkedHashSet<>();
    public final Set<SaveRequest> incoming = new LinkedHashSet<>();

    /** Takes the requests that arrived since the last flush. */
    public synchronized void flush() {
        requests.addAll(incoming);
        incoming.clear();
    }
}
