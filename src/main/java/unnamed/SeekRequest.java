package unnamed;

/** A seek of the timeline to positionMs, by the user or by the app. */
public final class SeekRequest implements TrackEvent {
    public final long positionMs;
    public final boolean fromUser;

    public SeekRequest(long positionMs, boolean fromUser) {
        this.positionMs = positionMs;
        this.fromUser = fromUser;
    }
}
