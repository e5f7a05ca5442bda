package unnamed;

/** Removes the audio track with this id. */
public final class RemoveIntent implements VideoAudioEditIntent {
    public final String trackId;

    public RemoveIntent(String trackId) {
        this.trackId = trackId;
    }
}
