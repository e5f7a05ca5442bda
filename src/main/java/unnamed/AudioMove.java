package unnamed;

/** An audio track being moved along the timeline. */
public final class AudioMove {
    public final String trackId;

    public AudioMove(String trackId) {
        this.trackId = trackId;
    }
}
