package unnamed;

/** Stand-in for a Compose text style value held as an int (a). */
public final class FontStyleRef {
    public final int a;

    public FontStyleRef(int a) {
        this.a = a;
    }
}
