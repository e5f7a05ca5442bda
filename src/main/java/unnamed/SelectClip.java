package unnamed;

/** Text panel command: select the text overlay clipId in the document (a press on its timeline bar with no text edit open). */
public final class SelectClip implements Command {
    public final String clipId;

    public SelectClip(String clipId) {
        this.clipId = clipId;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SelectClip && java.util.Objects.equals(((SelectClip) other).clipId, clipId);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(clipId);
    }
}
