package unnamed;

import android.util.Log;

/** Stand-in for CameraX's Logger under its renamed name (k06): F debug, h0 error with a cause. */
public final class k06 {
    private k06() {
    }

    public static void F(String tag, String message) {
        Log.d(tag, message);
    }

    public static void h0(String tag, String message, Throwable cause) {
        Log.e(tag, message, cause);
    }

    /** Whether debug logging is on for tag (Log.isLoggable at DEBUG). */
    public static boolean I(String tag) {
        return Log.isLoggable(tag, Log.DEBUG);
    }

    /** Compose's rememberSaveable(inputs, init): the value init gives, kept in a slot (saved state is not modelled). */
    public static Object U(Object[] inputs, Action init, Composer composer) {
        Object value = composer.rememberedValue();
        if (value == ComposerSentinels.EMPTY) {
            value = init.invoke();
            composer.updateRememberedValue(value);
        }
        return value;
    }

    /** androidx.activity.compose's BackHandler(enabled, onBack): a back-handler node while enabled. */
    public static void a(boolean enabled, Action onBack, Composer composer, int changed, int defaults) {
        if (enabled) {
            composer.nodes.add(new ModifierChain.Element("backHandler", onBack));
        }
    }
}
