package unnamed;

/** Stand-in for Compose text's TextIndent; c is None. */
public final class TextSpacingRef {
    public static final TextSpacingRef c = new TextSpacingRef();
}
