package unnamed;

/** Stand-in for a library event that carries one payload to a state holder. */
public final class PayloadEvent {
    public final Payload payload;

    public PayloadEvent(Payload payload) {
        this.payload = payload;
    }
}
