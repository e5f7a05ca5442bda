package unnamed;

/**
 * Stand-in for Media3's MediaSourceEventListener.EventDispatcher under its renamed name, as a queued event
 * reaches it: dispatcher is the listener-and-handler pair, whose processor is the listener told of the event.
 */
public class DispatchHost {
    public final ListenerEntry dispatcher;

    public DispatchHost(ListenerEntry dispatcher) {
        this.dispatcher = dispatcher;
    }

    /** One registered listener (processor) with its handler. */
    public static final class ListenerEntry {
        public final Object processor;

        public ListenerEntry(Object processor) {
            this.processor = processor;
        }
    }
}
