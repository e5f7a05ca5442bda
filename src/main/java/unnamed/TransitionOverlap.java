package unnamed;

/** A transition blend's length on the output (µs) and how much source it takes from the outgoing and incoming clip. */
public final class TransitionOverlap {
    public final long durationUs;
    public final long outgoingUs;
    public final long incomingUs;

    public TransitionOverlap(long durationUs, long outgoingUs, long incomingUs) {
        this.durationUs = durationUs;
        this.outgoingUs = outgoingUs;
        this.incomingUs = incomingUs;
    }
}
