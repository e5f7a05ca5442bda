package unnamed;

/** An audio edit aimed at one audio track. */
public final class AudioTarget implements EditTarget {
    public final String trackId;

    public AudioTarget(String trackId) {
        this.trackId = trackId;
    }
}
