package unnamed;

/** Stand-in for a Media3 session's merged listener event; kind 6 tells a listener an entry failed with an error. */
public final class TaggedRequestCallback implements Receiver {
    public final Object owner;
    public final MediaEntry entry;
    public final RendererException error;
    public final byte kind;

    public TaggedRequestCallback(Object owner, MediaEntry entry, RendererException error, byte kind) {
        this.owner = owner;
        this.entry = entry;
        this.error = error;
        this.kind = kind;
    }

    /** Tells the listener the entry failed. */
    @Override
    public void receive(Object listener) {
        ((FailureListener) listener).onFailed(entry, error);
    }

    /** A session listener told of a failed entry. */
    public interface FailureListener {
        void onFailed(MediaEntry entry, RendererException error);
    }
}
