package unnamed;

/** Trims the audio track with this id to the source range startMs..endMs. */
public final class TrimIntent implements VideoAudioEditIntent {
    public final String trackId;
    public final long startMs;
    public final long endMs;

    public TrimIntent(String trackId, long startMs, long endMs) {
        this.trackId = trackId;
        this.startMs = startMs;
        this.endMs = endMs;
    }
}
