package unnamed;

/** Stand-in for a Compose text span value whose default is b (none). */
public final class TextIndentRef {
    public static final TextIndentRef b = new TextIndentRef();
}
