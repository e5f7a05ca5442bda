package unnamed;

/** Stand-in for a Compose text span value whose default is a (none). */
public final class TextAlignRef {
    public static final TextAlignRef a = new TextAlignRef();
}
