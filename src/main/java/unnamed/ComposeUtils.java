package unnamed;

/** Compose helpers that the app's screens share: mutable state creation, string resources. */
public final class ComposeUtils {
    private ComposeUtils() {}

    /** A new mutable state holding the initial value (a MutableStateHolder, as its Java callers take it). */
    public static MutableStateFlag createMutableState(Object initial) {
        return new MutableStateHolder(initial);
    }

    /** rememberUpdatedState(value): a remembered state that always holds the latest value. */
    public static MutableStateHolder rememberState(Object value, Composer composer) {
        return ez4.p(value, composer);
    }

    /** stringResource(id): the string from the composition's context. */
    public static String stringResource(int id, Composer composer) {
        android.content.Context context = (android.content.Context) composer.consume(
                androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext());
        return context.getString(id);
    }
}
