package unnamed;

/** State shared by the parts of a merged handler; kind picks the branch that uses it (0: the text panel's playback-side state). */
public final class SharedState {
    public final byte kind;

    public SharedState(byte kind) {
        this.kind = kind;
    }
}
