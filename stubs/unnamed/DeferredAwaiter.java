package unnamed;

/** Stand-in for Compose UI's shape values used here. */
public final class DeferredAwaiter {
    /** RectangleShape. */
    public static final Object DEFAULT_SHAPE = new Object() {
        @Override
        public String toString() {
            return "RectangleShape";
        }
    };

    private DeferredAwaiter() {
    }
}
