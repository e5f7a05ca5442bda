package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Job;

/**
 * Stand-in for a renamed library's host of a queued event list (StateActionHandler kind 2 picks
 * and handles the next event): the active request and its job, the session, the value with its
 * extras, and the handlers of each event kind.
 */
public abstract class QueuedEventHost {
    public Object activeRequest;
    public Job session;
    public QueuedJob job;
    public Map baseExtras;
    public Object latestValue;
    public Map latestExtras;
    public Map mergedExtras;

    public abstract Object flush(List events, Continuation continuation);

    public abstract void discard(String text);

    public abstract void handleText(List events, int index, TextEvent event, boolean remove);

    public abstract void handleObject(List events, int index, ObjectEvent event);

    public abstract void handlePlaceholder(int index, List events, boolean remove);

    public abstract Object handlePending(List events, int index, PendingEvent event, Continuation continuation);

    public abstract void notifyChanged();
}
