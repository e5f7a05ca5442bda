/*
 * Carries the result of resolving a timeline position to a clip: the clip's id, the matching
 * position inside that clip's source, and the timeline position after clamping. Equality, hashing
 * and the printed form cover all three fields, so two lookups that land on the same place compare
 * equal.
 */
package unnamed;

/** Where a timeline position falls: the clip, the source position in it and the clamped timeline position. */
public final class ClipLocation {
    public final long sourcePositionMs;
    public final String clipId;
    public final long timelinePositionMs;

    public ClipLocation(long sourcePositionMs, String clipId, long timelinePositionMs) {
        // Throws NullPointerException at once for a null id, because equals and hashCode call
        // clipId directly.
        clipId.getClass();
        this.sourcePositionMs = sourcePositionMs;
        this.clipId = clipId;
        this.timelinePositionMs = timelinePositionMs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClipLocation)) {
            return false;
        }
        ClipLocation o = (ClipLocation) obj;
        return sourcePositionMs == o.sourcePositionMs && clipId.equals(o.clipId) && timelinePositionMs == o.timelinePositionMs;
    }

    @Override
    public final int hashCode() {
        // Combines the three field hashes in the same order equals compares them, with multiplier
        // 31.
        return (Long.hashCode(sourcePositionMs) * 31 + clipId.hashCode()) * 31 + Long.hashCode(timelinePositionMs);
    }

    @Override
    public final String toString() {
        return "ClipLocation(sourcePositionMs=" + sourcePositionMs + ", clipId=" + clipId + ", timelinePositionMs="
                + timelinePositionMs + ")";
    }
}
