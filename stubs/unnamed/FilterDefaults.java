package unnamed;

/** Stand-in for Compose foundation's TextContextMenuDataTraverseKey: the traverse key of text context menu providers. */
public final class FilterDefaults {
    public static final Object key = new Object() {
        @Override
        public String toString() {
            return "TextContextMenuDataTraverseKey";
        }
    };

    private FilterDefaults() {
    }
}
