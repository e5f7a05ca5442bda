package unnamed;

/** Compose helpers that the app's screens share: mutable state creation. */
public final class ComposeUtils {
    private ComposeUtils() {}

    /** A new mutable state holding the initial value. */
    public static MutableStateFlag createMutableState(Object initial) {
        return new MutableStateFlag(initial);
    }

    /** rememberUpdatedState(value): a remembered state that always holds the latest value. */
    public static MutableStateHolder rememberState(Object value, Composer composer) {
        return ez4.p(value, composer);
    }
}
