/*
 * Identifies an edit's target clip by its id, compared by value rather than by instance.
 */
package unnamed;

/** An audio edit aimed at a clip's original audio. */
public final class ClipTarget implements EditTarget {
    public final String clipId;

    public ClipTarget(String clipId) {
        this.clipId = clipId;
    }

    @Override
    public boolean equals(Object other) {
        // Objects.equals lets two null ids match, and hashCode hashes the same field, giving zero
        // for null.
        return other instanceof ClipTarget && java.util.Objects.equals(((ClipTarget) other).clipId, clipId);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(clipId);
    }
}
