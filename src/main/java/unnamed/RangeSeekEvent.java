package unnamed;

/** Selects the timeline range start..end, by the user or by the app. */
public final class RangeSeekEvent implements TrackEvent {
    public final long start;
    public final long end;
    public final boolean fromUser;

    public RangeSeekEvent(long start, long end, boolean fromUser) {
        this.start = start;
        this.end = end;
        this.fromUser = fromUser;
    }
}
