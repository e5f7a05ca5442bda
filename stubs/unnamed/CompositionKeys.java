package unnamed;

/** Stand-in for Compose runtime's object key of the group that remembers a composition context reference (group key 206). */
public final class CompositionKeys {
    public static final Object REFERENCE = new Object() {
        @Override
        public String toString() {
            return "reference";
        }
    };

    private CompositionKeys() {
    }
}
