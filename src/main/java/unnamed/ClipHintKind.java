package unnamed;

/** What an audio clip being moved has snapped to: the playhead, a video clip boundary or an audio clip boundary. */
public enum ClipHintKind {
    PLAYHEAD,
    VIDEO_BOUNDARY,
    AUDIO_BOUNDARY
}
