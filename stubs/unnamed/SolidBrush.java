package unnamed;

/** Stand-in for Compose UI's SolidColor brush: one color, packed as Compose packs colors. */
public final class SolidBrush {
    public final long color;

    public SolidBrush(long color) {
        this.color = color;
    }
}
