package unnamed;

/** What re-reads a clip's video source for RecordingSession's source check: the clip as its source is now (path and fingerprint). */
public interface VideoMediaImporter {
    ClipItem readClip(ClipItem clip) throws Exception;
}
