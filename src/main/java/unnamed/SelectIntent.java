package unnamed;

/** Selects the audio track with this id. */
public final class SelectIntent implements VideoAudioEditIntent {
    public final String trackId;

    public SelectIntent(String trackId) {
        this.trackId = trackId;
    }
}
