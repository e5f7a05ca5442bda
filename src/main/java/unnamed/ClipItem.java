package unnamed;

import java.util.Objects;

/**
 * One video clip of the editor's timeline: its source file, the source range it plays
 * (startMs..endMs), its cover time, frame size, transform, speed, original-audio settings and
 * colour settings. Its fields are the keys of the saved draft (TimelineUtils.serializeTimeline).
 */
public final class ClipItem {
    public final String sourcePath;
    public final String sourceFingerprint;
    public final String sourceRevision;
    public final long sourceDurationMs;
    /** Whether the source file has an audio track. */
    public final boolean hasAudio;
    public final long startMs;
    public final long endMs;
    public final long coverMs;
    public final String id;
    public final int width;
    public final int height;
    public final VideoClipTransform transform;
    public final float speed;
    public final PitchPolicy pitchPolicy;
    public final boolean originalAudioEnabled;
    public final float originalVolume;
    public final long originalFadeInMs;
    public final long originalFadeOutMs;
    public final VideoColorSettings color;
    /** The source the clip is cut from (its path), as the cover-range check compares neighbours by. */
    public final String sourceId;
    /** What the clip shows: every clip of an editor document is cut from a video. */
    public final String kind = "video";

    public ClipItem(String sourcePath, String sourceFingerprint, String sourceRevision, long sourceDurationMs, boolean hasAudio, long startMs, long endMs,
            long coverMs, String id, int width, int height, VideoClipTransform transform, float speed, PitchPolicy pitchPolicy,
            boolean originalAudioEnabled, float originalVolume, long originalFadeInMs, long originalFadeOutMs, VideoColorSettings color) {
        this.sourcePath = sourcePath;
        this.sourceFingerprint = sourceFingerprint;
        this.sourceRevision = sourceRevision;
        this.sourceDurationMs = sourceDurationMs;
        this.hasAudio = hasAudio;
        this.startMs = startMs;
        this.endMs = endMs;
        this.coverMs = coverMs;
        this.id = id;
        this.width = width;
        this.height = height;
        this.transform = transform;
        this.speed = speed;
        this.pitchPolicy = pitchPolicy;
        this.originalAudioEnabled = originalAudioEnabled;
        this.originalVolume = originalVolume;
        this.originalFadeInMs = originalFadeInMs;
        this.originalFadeOutMs = originalFadeOutMs;
        this.color = color;
        this.sourceId = sourcePath;
    }

    /**
     * A copy with some fields replaced. A set bit in mask keeps the clip's own value, a clear bit
     * takes the argument: 2 sourceFingerprint, 4 sourceRevision, 0x20 startMs, 0x40 endMs, 0x80
     * coverMs, 0x100 id, 0x800 transform, 0x1000 speed, 0x2000 pitchPolicy, 0x4000
     * originalAudioEnabled, 0x8000 originalVolume, 0x10000 originalFadeInMs, 0x20000
     * originalFadeOutMs, 0x40000 color. The other fields are always kept.
     */
    public static ClipItem copy(ClipItem clip, String sourceFingerprint, String sourceRevision, long startMs, long endMs, long coverMs,
            String id, VideoClipTransform transform, float speed, PitchPolicy pitchPolicy, boolean originalAudioEnabled,
            float originalVolume, long originalFadeInMs, long originalFadeOutMs, VideoColorSettings color, int mask) {
        return new ClipItem(
                clip.sourcePath,
                (mask & 0x2) != 0 ? clip.sourceFingerprint : sourceFingerprint,
                (mask & 0x4) != 0 ? clip.sourceRevision : sourceRevision,
                clip.sourceDurationMs,
                clip.hasAudio,
                (mask & 0x20) != 0 ? clip.startMs : startMs,
                (mask & 0x40) != 0 ? clip.endMs : endMs,
                (mask & 0x80) != 0 ? clip.coverMs : coverMs,
                (mask & 0x100) != 0 ? clip.id : id,
                clip.width,
                clip.height,
                (mask & 0x800) != 0 ? clip.transform : transform,
                (mask & 0x1000) != 0 ? clip.speed : speed,
                (mask & 0x2000) != 0 ? clip.pitchPolicy : pitchPolicy,
                (mask & 0x4000) != 0 ? clip.originalAudioEnabled : originalAudioEnabled,
                (mask & 0x8000) != 0 ? clip.originalVolume : originalVolume,
                (mask & 0x10000) != 0 ? clip.originalFadeInMs : originalFadeInMs,
                (mask & 0x20000) != 0 ? clip.originalFadeOutMs : originalFadeOutMs,
                (mask & 0x40000) != 0 ? clip.color : color);
    }

    /** The shortest source range a clip may keep, in ms (a split stays this far from both ends). */
    public final long minDuration() {
        return 500L;
    }

    /** Length on the timeline: the source range divided by the speed, truncated. */
    public final long getDurationMs() {
        return (long) ((endMs - startMs) / speed);
    }

    /** The source position shown at a timeline position inside this clip, kept inside startMs..endMs - 1. */
    public final long sourcePositionAt(long timelineMs) {
        return MathUtil.coerceIn(startMs + (long) (timelineMs * speed), startMs, endMs - 1L);
    }

    /** The clip playing durationMs of source from localStartMs on; the rest is kept. */
    public final ClipItem trim(long durationMs, long localStartMs) {
        return copy(this, null, null, localStartMs, localStartMs + durationMs, 0L, null, null, 0.0f, null, false, 0.0f, 0L, 0L, null, 0x7FF9F);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ClipItem)) {
            return false;
        }
        ClipItem clip = (ClipItem) other;
        return Objects.equals(sourcePath, clip.sourcePath) && Objects.equals(sourceFingerprint, clip.sourceFingerprint)
                && Objects.equals(sourceRevision, clip.sourceRevision) && sourceDurationMs == clip.sourceDurationMs && hasAudio == clip.hasAudio
                && startMs == clip.startMs && endMs == clip.endMs && coverMs == clip.coverMs && Objects.equals(id, clip.id)
                && width == clip.width && height == clip.height && Objects.equals(transform, clip.transform)
                && Float.compare(speed, clip.speed) == 0 && pitchPolicy == clip.pitchPolicy
                && originalAudioEnabled == clip.originalAudioEnabled && Float.compare(originalVolume, clip.originalVolume) == 0
                && originalFadeInMs == clip.originalFadeInMs && originalFadeOutMs == clip.originalFadeOutMs
                && Objects.equals(color, clip.color);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(sourcePath, sourceFingerprint, sourceRevision, sourceDurationMs, hasAudio, startMs, endMs, coverMs, id, width, height,
                transform, speed, pitchPolicy, originalAudioEnabled, originalVolume, originalFadeInMs, originalFadeOutMs, color);
    }

    /** As copy, under the name the crop state code uses. */
    public static ClipItem copyClip(ClipItem clip, String sourceFingerprint, String sourceRevision, long startMs, long endMs, long coverMs,
            String id, VideoClipTransform transform, float speed, PitchPolicy pitchPolicy, boolean originalAudioEnabled,
            float originalVolume, long originalFadeInMs, long originalFadeOutMs, VideoColorSettings color, int mask) {
        return copy(clip, sourceFingerprint, sourceRevision, startMs, endMs, coverMs, id, transform, speed, pitchPolicy,
                originalAudioEnabled, originalVolume, originalFadeInMs, originalFadeOutMs, color, mask);
    }
}
