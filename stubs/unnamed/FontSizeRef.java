package unnamed;

/** Stand-in for a Compose text style value held as a float (a). */
public final class FontSizeRef {
    public final float a;

    public FontSizeRef(float a) {
        this.a = a;
    }
}
