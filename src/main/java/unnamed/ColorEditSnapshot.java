package unnamed;

/** What the colour previews of a colour edit are made from: the clip with default colour settings and the source position shown. */
public final class ColorEditSnapshot {
    public final ClipItem clip;
    public final long sourcePositionMs;

    public ColorEditSnapshot(ClipItem clip, long sourcePositionMs) {
        this.clip = clip;
        this.sourcePositionMs = sourcePositionMs;
    }
}
