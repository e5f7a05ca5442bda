package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/** Stand-in for a Media3 session's listener set: dispatch(eventFlag, event) has the event (a Receiver) received by each listener. */
public final class ListenerDispatcher {
    public final CopyOnWriteArrayList<Object> listeners = new CopyOnWriteArrayList<>();

    public void dispatch(int eventFlag, Object event) {
        for (Object listener : listeners) {
            ((Receiver) event).receive(listener);
        }
    }
}
