package unnamed;

/** Stand-in for a renamed library's batched event asking to acknowledge ackId. */
public class AckEvent implements MessageEvent {
    public final Object ackId;

    public AckEvent(Object ackId) {
        this.ackId = ackId;
    }
}
