package unnamed;

/** What the colour previews of a colour edit are made from: the clip with default colour settings and the source position shown. */
public final class ColorEditSnapshot {
    public final ClipItem clip;
    public final long sourcePositionMs;

    public ColorEditSnapshot(ClipItem clip, long sourcePositionMs) {
        this.clip = clip;
        this.sourcePositionMs = sourcePositionMs;
    }

    /** Equal snapshots share their colour previews (MediaUtils3.loadWithCache keys its cache by them). */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ColorEditSnapshot)) {
            return false;
        }
        ColorEditSnapshot snapshot = (ColorEditSnapshot) other;
        return sourcePositionMs == snapshot.sourcePositionMs && clip.equals(snapshot.clip);
    }

    @Override
    public int hashCode() {
        return clip.hashCode() * 31 + Long.hashCode(sourcePositionMs);
    }
}
