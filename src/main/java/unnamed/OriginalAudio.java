package unnamed;

/** The selected clip's own sound: the clip, whether its source has audio, and whether that audio is on. */
public final class OriginalAudio {
    public final String clipId;
    public final boolean hasAudio;
    public final boolean soundOn;

    public OriginalAudio(String clipId, boolean hasAudio, boolean soundOn) {
        this.clipId = clipId;
        this.hasAudio = hasAudio;
        this.soundOn = soundOn;
    }

    /** The document's selected clip's own sound (no audio and off when no clip is selected). */
    public static OriginalAudio of(VideoEditDocument document) {
        for (ClipItem clip : (java.util.List<ClipItem>) document.clips) {
            if (clip.id.equals(document.selectedClipId)) {
                return new OriginalAudio(clip.id, clip.hasAudio, clip.originalAudioEnabled);
            }
        }
        return new OriginalAudio(document.selectedClipId, false, false);
    }
}
