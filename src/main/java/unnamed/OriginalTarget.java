package unnamed;

/** The original sound of a clip as the target of an audio edit. */
public final class OriginalTarget implements EditTarget {
    public final String clipId;

    public OriginalTarget(String clipId) {
        this.clipId = clipId;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof OriginalTarget && java.util.Objects.equals(((OriginalTarget) other).clipId, clipId);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(clipId);
    }
}
