package unnamed;

/** Stand-in for Compose text's TextMotion; c is Static. */
public final class TextRangeRef {
    public static final TextRangeRef c = new TextRangeRef();
}
