package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The push-open inbox: clicks not yet taken by the app (pending) and the ids the app has
 * acknowledged. Both lists are replaced, never changed in place, so a list handed out stays as it
 * was.
 */
public final class QueueState {
    /** Pending clicks older than this (one day) are dropped when a new click comes. */
    public static final long MAX_AGE_MS = 86400000L;

    public List pending;
    public List acknowledged;

    public QueueState(List pending, List acknowledged) {
        this.pending = pending;
        this.acknowledged = acknowledged;
    }

    /**
     * Adds a click at time now, after dropping pending clicks more than a day old. A click whose
     * id is already pending or acknowledged is not added, and false comes back.
     */
    public final boolean add(PushOpenEntry entry, long now) {
        ArrayList kept = new ArrayList();
        boolean known = acknowledged.contains(entry.id);
        for (Object item : pending) {
            PushOpenEntry old = (PushOpenEntry) item;
            if (now - old.createdAt > MAX_AGE_MS) {
                continue;
            }
            kept.add(old);
            if (old.id.equals(entry.id)) {
                known = true;
            }
        }
        if (!known) {
            kept.add(entry);
        }
        pending = kept;
        return !known;
    }

    /** The state after the app has taken the clicks of these ids: out of pending, their ids acknowledged. */
    public final QueueState acknowledge(List<String> ids) {
        ArrayList kept = new ArrayList();
        for (Object item : pending) {
            if (!ids.contains(((PushOpenEntry) item).id)) {
                kept.add(item);
            }
        }
        ArrayList known = new ArrayList(acknowledged);
        for (String id : ids) {
            if (!known.contains(id)) {
                known.add(id);
            }
        }
        return new QueueState(kept, known);
    }
}
