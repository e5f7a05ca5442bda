package unnamed;

/** Stand-in for a camera-pipe graph listener as registered: the listener and the object it is told about. */
public final class ListenerEntry {
    /** Told of each graph event, with the entry's target. */
    public interface Listener {
        void onEvent(Object target, GraphEvent event);
    }

    public final Listener listener;
    private final Object target;

    public ListenerEntry(Listener listener, Object target) {
        this.listener = listener;
        this.target = target;
    }

    public Object target() {
        return target;
    }
}
