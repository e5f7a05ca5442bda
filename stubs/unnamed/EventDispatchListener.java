package unnamed;

/** Stand-in for a library event dispatcher's per-listener step: tells one listener the event. */
public interface EventDispatchListener {
    void onEvent(Object listener, ProjectInfo info);
}
