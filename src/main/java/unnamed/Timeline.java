package unnamed;

import java.util.List;

/** Checks on the timeline of a video editor document. */
public final class Timeline {
    private Timeline() {
    }

    /**
     * Whether the export can keep the clips' original audio as it is: there is at least one clip, no
     * added audio track, and every clip plays its own audio unchanged (enabled, full volume, no
     * fades, normal speed).
     */
    public static boolean isOriginalAudio(VideoEditDocument document) {
        List<?> clips = document.clips;
        if (clips.isEmpty() || !document.audioTracks.isEmpty()) {
            return false;
        }
        for (Object item : clips) {
            ClipItem clip = (ClipItem) item;
            if (!clip.originalAudioEnabled || clip.originalVolume != 1.0f || clip.originalFadeInMs != 0L
                    || clip.originalFadeOutMs != 0L || clip.speed != 1.0f) {
                return false;
            }
        }
        return true;
    }

    /**
     * The settings an export of the document runs with: the chosen ones, except that ORIGINAL audio
     * falls back to AAC when the document's audio can't be copied unchanged.
     */
    public static ExportSettings createExportSettings(VideoEditDocument document, ExportSettings options) {
        if (options.audioCodec == AudioCodec.ORIGINAL && !isOriginalAudio(document)) {
            return new ExportSettings(options.resolution, options.frameRate, options.videoCodec, AudioCodec.AAC);
        }
        return options;
    }
}
