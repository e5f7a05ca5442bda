/*
 * Immutable value type for one clip's playback fields. The constructor stores its fourteen
 * arguments as given, and equals and hashCode both use every one of them, so two instances built
 * from the same values behave alike in maps and in list equality.
 */
package unnamed;

import java.util.Objects;

/**
 * A clip as the preview players see it: the ClipItem fields that change what plays (not its cover or
 * source bookkeeping). Equal snapshots play the same.
 */
public final class TextRunSnapshot {
    public final String id;
    public final String sourcePath;
    public final long startMs;
    public final long endMs;
    public final int width;
    public final int height;
    /**
     * Both transform and color are compared through Objects.equals, so their own equals decides
     * whether a change is noticed.
     */
    public final VideoClipTransform transform;
    public final float speed;
    public final PitchPolicy pitchPolicy;
    public final boolean originalAudioEnabled;
    public final float originalVolume;
    public final long originalFadeInMs;
    public final long originalFadeOutMs;
    public final VideoColorSettings color;

    public TextRunSnapshot(String id, String sourcePath, long startMs, long endMs, int width, int height, VideoClipTransform transform,
            float speed, PitchPolicy pitchPolicy, boolean originalAudioEnabled, float originalVolume, long originalFadeInMs,
            long originalFadeOutMs, VideoColorSettings color) {
        this.id = id;
        this.sourcePath = sourcePath;
        this.startMs = startMs;
        this.endMs = endMs;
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
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextRunSnapshot)) {
            return false;
        }
        TextRunSnapshot that = (TextRunSnapshot) other;
        // Floats use Float.compare rather than ==, so a NaN speed or volume equals itself while
        // 0.0f and -0.0f differ. This matches the boxed Float hashing in hashCode. pitchPolicy is
        // compared by reference.
        return startMs == that.startMs && endMs == that.endMs && width == that.width && height == that.height
                && Float.compare(speed, that.speed) == 0 && originalAudioEnabled == that.originalAudioEnabled
                && Float.compare(originalVolume, that.originalVolume) == 0 && originalFadeInMs == that.originalFadeInMs
                && originalFadeOutMs == that.originalFadeOutMs && Objects.equals(id, that.id) && Objects.equals(sourcePath, that.sourcePath)
                && Objects.equals(transform, that.transform) && pitchPolicy == that.pitchPolicy && Objects.equals(color, that.color);
    }

    @Override
    public int hashCode() {
        // Hashes the same fourteen fields that equals compares, so equal snapshots always hash
        // alike. Primitives are boxed for Objects.hash.
        return Objects.hash(id, sourcePath, startMs, endMs, width, height, transform, speed, pitchPolicy, originalAudioEnabled,
                originalVolume, originalFadeInMs, originalFadeOutMs, color);
    }
}
