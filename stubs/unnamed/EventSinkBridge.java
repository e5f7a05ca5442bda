package unnamed;

/** Stand-in for a plugin's event-channel handler; kind 1 hands the listener's sink to the wrapped queuing sink while Dart listens. */
public final class EventSinkBridge implements StreamChannel.StreamHandler {
    public final TaggedWrapper wrapper;
    public final byte kind;

    public EventSinkBridge(TaggedWrapper wrapper, byte kind) {
        this.wrapper = wrapper;
        this.kind = kind;
    }

    @Override
    public void onListen(Object arguments, StreamChannel.EventSink events) {
        ((QueuingEventSink) wrapper.target).setDelegate(events);
    }

    @Override
    public void onCancel(Object arguments) {
        ((QueuingEventSink) wrapper.target).setDelegate(null);
    }
}
