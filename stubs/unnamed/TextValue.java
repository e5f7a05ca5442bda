package unnamed;

/** Stand-in for Compose text's Shadow: blur radius, color and offset (packed as Compose packs them). */
public final class TextValue {
    /** Shadow.None: black, no offset, no blur. */
    public static final TextValue NONE = new TextValue(0.0f, um0.b, 0L);

    public final float radius;
    public final long color;
    public final long size;

    public TextValue(float radius, long color, long size) {
        this.radius = radius;
        this.color = color;
        this.size = size;
    }
}
