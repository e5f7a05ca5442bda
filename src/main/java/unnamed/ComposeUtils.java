package unnamed;

/** Compose helpers that the app's screens share: mutable state creation. */
public final class ComposeUtils {
    private ComposeUtils() {}

    /** A new mutable state holding the initial value. */
    public static MutableStateFlag createMutableState(Object initial) {
        return new MutableStateFlag(initial);
    }
}
