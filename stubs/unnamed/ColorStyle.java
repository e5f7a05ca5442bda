package unnamed;

/** Stand-in for the colour a ripple's caller gives Material3 1.3's ripple node (RippleHostNode.styleHolder), packed as Compose packs it; 16 (Color.Unspecified) for none. */
public final class ColorStyle {
    public final long color;

    public ColorStyle(long color) {
        this.color = color;
    }
}
