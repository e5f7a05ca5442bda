package unnamed;

/** A new clip from source, shown over range. */
public final class NewClipEvent implements TrackEvent {
    public final Object source;
    public final Object range;

    public NewClipEvent(Object source, Object range) {
        this.source = source;
        this.range = range;
    }
}
