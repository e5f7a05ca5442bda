package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for a renamed library dispatcher bound to the thread that created it: dispatch runs the
 * action at once and records the event id (SwitchRunnable kind 13 dispatches only on that thread).
 */
public class ThreadBoundDispatcher {
    public final Thread ownerThread = Thread.currentThread();
    public final List<Integer> dispatchedEvents = new ArrayList<>();

    public void dispatch(int eventId, Function0 action) {
        dispatchedEvents.add(eventId);
        action.invoke();
    }
}
