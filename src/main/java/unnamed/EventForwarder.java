package unnamed;

/** Forwards events to the sink of an event channel that Dart listens to; errors reach it on the main thread. */
public final class EventForwarder {
    public StreamChannel.EventSink eventSink;

    public EventForwarder(StreamChannel.EventSink eventSink) {
        this.eventSink = eventSink;
    }
}
