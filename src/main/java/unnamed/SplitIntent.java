package unnamed;

/** Toggles looping of the music track with this id. */
public final class SplitIntent implements VideoAudioEditIntent {
    public final String trackId;

    public SplitIntent(String trackId) {
        this.trackId = trackId;
    }
}
