package unnamed;

/** The playback position reached while the audio track with this id is being moved. */
public final class PlaybackPositionEvent implements TrackEvent {
    public final String trackId;
    public final long position;

    public PlaybackPositionEvent(String trackId, long position) {
        this.trackId = trackId;
        this.position = position;
    }
}
