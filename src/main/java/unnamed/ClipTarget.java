package unnamed;

/** An audio edit aimed at a clip's original audio. */
public final class ClipTarget implements EditTarget {
    public final String clipId;

    public ClipTarget(String clipId) {
        this.clipId = clipId;
    }
}
