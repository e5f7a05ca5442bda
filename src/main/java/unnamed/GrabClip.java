package unnamed;

/** Text edit op: select the text layer clipId in the session's draft, so that the timing drag that follows moves it. */
public final class GrabClip implements EditOp {
    public final String clipId;

    public GrabClip(String clipId) {
        this.clipId = clipId;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof GrabClip && java.util.Objects.equals(((GrabClip) other).clipId, clipId);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(clipId);
    }
}
