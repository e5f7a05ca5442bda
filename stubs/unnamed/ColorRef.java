package unnamed;

/** Stand-in for Compose text's TextForegroundStyle: a packed color; c is Unspecified. */
public final class ColorRef {
    public static final ColorRef c = new ColorRef(16L);

    public final long color;

    public ColorRef(long color) {
        this.color = color;
    }
}
