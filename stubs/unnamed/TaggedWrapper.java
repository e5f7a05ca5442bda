package unnamed;

/** Stand-in for a library wrapper around one target; kind 13 wraps a video player's queuing event sink. */
public final class TaggedWrapper {
    public final Object target;
    public final byte kind;

    public TaggedWrapper(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }
}
