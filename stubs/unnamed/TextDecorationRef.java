package unnamed;

/** Stand-in for Compose text's TextDecoration: its mask (0 none, 1 underline, 2 line-through). */
public final class TextDecorationRef {
    public final int mask;

    public TextDecorationRef(int mask) {
        this.mask = mask;
    }
}
