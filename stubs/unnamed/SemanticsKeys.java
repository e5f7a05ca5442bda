package unnamed;

/** Stand-in for Compose UI's SemanticsProperties: the keys of semantics properties. */
public final class SemanticsKeys {
    public static final String CONTENT_DESCRIPTION = "ContentDescription";
    public static final String MARKER = "Marker";
    public static final String SELECTED = "Selected";
    public static final String TEST_TAG = "TestTag";

    private SemanticsKeys() {
    }
}
