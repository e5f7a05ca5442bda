/*
 * Immutable value key built from a video source and the thumbnail strip parameters. equals and
 * hashCode cover all nine fields, so a key matches only when path, revision, fingerprint,
 * duration, size, time range and speed all agree.
 */
package unnamed;

public final class VideoThumbnailCacheKey {
    public final String sourcePath;
    public final String sourceRevision;
    public final String fingerprint;
    public final long durationMs;
    public final int width;
    public final int height;
    public final long startMs;
    public final long endMs;
    public final float speed;

    public VideoThumbnailCacheKey(String sourcePath, String sourceRevision, String fingerprint,
            long durationMs, int width, int height, long startMs, long endMs, float speed) {
        // Only revision and fingerprint are null-checked; a null sourcePath is accepted here but
        // makes equals and hashCode throw later.
        sourceRevision.getClass();
        fingerprint.getClass();
        this.sourcePath = sourcePath;
        this.sourceRevision = sourceRevision;
        this.fingerprint = fingerprint;
        this.durationMs = durationMs;
        this.width = width;
        this.height = height;
        this.startMs = startMs;
        this.endMs = endMs;
        this.speed = speed;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof VideoThumbnailCacheKey)) return false;
        VideoThumbnailCacheKey o = (VideoThumbnailCacheKey) other;
        // sourcePath is compared with its own equals, so it must be non-null; the two other
        // strings use a null-safe comparison.
        return this.sourcePath.equals(o.sourcePath)
            && ObjectUtils2.equalsNullSafe(this.sourceRevision, o.sourceRevision)
            && ObjectUtils2.equalsNullSafe(this.fingerprint, o.fingerprint)
            && this.durationMs == o.durationMs
            && this.width == o.width
            && this.height == o.height
            && this.startMs == o.startMs
            && this.endMs == o.endMs
            && Float.compare(this.speed, o.speed) == 0;
    }

    @Override
    public final int hashCode() {
        // Uses the usual factor 31 in each step; speed is added last without a further multiply.
        int hash = this.sourcePath.hashCode() * 31;
        hash = HashCodes.mixString(hash, 31, this.sourceRevision);
        hash = HashCodes.mixString(hash, 31, this.fingerprint);
        hash = ComposeInsertor.mixLong(hash, 31, this.durationMs);
        hash = Messages.mixInt(this.width, hash, 31);
        hash = Messages.mixInt(this.height, hash, 31);
        hash = ComposeInsertor.mixLong(hash, 31, this.startMs);
        hash = ComposeInsertor.mixLong(hash, 31, this.endMs);
        return hash + Float.hashCode(this.speed);
    }

    @Override
    public final String toString() {
        // The label text differs from the class name; code that parses this output must match the
        // label as written.
        StringBuilder sb = HashUtils.describe("VideoEditorThumbnailCacheKey(sourcePath=", this.sourcePath, ", sourceRevision=", this.sourceRevision, ", fingerprint=");
        sb.append(this.fingerprint);
        sb.append(", durationMs=");
        sb.append(this.durationMs);
        sb.append(", width=");
        sb.append(this.width);
        sb.append(", height=");
        sb.append(this.height);
        HashUtils.appendPair(sb, ", startMs=", this.startMs, ", endMs=");
        sb.append(this.endMs);
        sb.append(", speed=");
        sb.append(this.speed);
        sb.append(")");
        return sb.toString();
    }
}
