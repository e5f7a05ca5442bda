package unnamed;

/** Process-wide slots that the native screens read: the music channel once the Flutter side has opened it. */
public final class Resource {
    /** The channel to the Dart music player; null until it is registered. */
    public static MethodChannel channel;

    private Resource() {
    }

    /** Compose's structural equality policy, for mutableStateOf(value, policy). */
    public static final Object J = androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy();

    /** The selection adjustment that leaves a selection as it is (Compose's SelectionAdjustment.None). */
    public static final Object DEFAULT = new Object() {
        @Override
        public String toString() {
            return "SelectionAdjustment.None";
        }
    };
}
