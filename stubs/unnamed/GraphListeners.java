package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Stand-in for camera-pipe's graph listener fan-out: the latest graph event and the listeners told of each. */
public final class GraphListeners {
    /** The latest graph event. */
    public static final class State {
        public volatile GraphEvent value;

        public void update(GraphEvent event) {
            this.value = event;
        }
    }

    public final State state = new State();
    public final List<ListenerEntry> entries = new CopyOnWriteArrayList<>();
}
