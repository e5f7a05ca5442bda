package unnamed;

import android.util.Log;
import java.util.HashMap;
import java.util.Map;

/** Shared logging helpers (tagged android.util.Log calls) and a few Kotlin intrinsics the code reaches through it. */
public final class Logger3 {
    /** Compose's default window-insets values, as InsetsPaddingNode reads them. */
    public static final InsetsDefaults insetsDefaults = new InsetsDefaults();

    private static final String CAMERA_TAG = "CXCP";

    private Logger3() {
    }

    /** Logs a debug message under the tag. */
    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    /** Logs an info message under the tag. */
    public static void log(String tag, String message) {
        Log.i(tag, message);
    }

    /** Logs an error message and its throwable under the tag. */
    public static void log(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    /** Logs an error message and its throwable under the tag. */
    public static void logFailure(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    /** Logs a warning under the tag. */
    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    /** Logs a warning and its throwable under the tag. */
    public static void warnWithError(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }

    /** Logs an error message under the tag. */
    public static void error(String tag, String message) {
        Log.e(tag, message);
    }

    /** Logs an error message and its throwable under the tag. */
    public static void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    /** Whether debug messages of the tag are logged. */
    public static boolean isDebugEnabled(String tag) {
        return Log.isLoggable(tag, Log.DEBUG);
    }

    /** Whether the camera tag logs errors. */
    public static boolean isLoggable() {
        return Log.isLoggable(CAMERA_TAG, Log.ERROR);
    }

    /** Whether the camera tag logs warnings. */
    public static boolean isWarnEnabled() {
        return Log.isLoggable(CAMERA_TAG, Log.WARN);
    }

    /** Whether the camera tag logs errors. */
    public static boolean isErrorEnabled() {
        return Log.isLoggable(CAMERA_TAG, Log.ERROR);
    }

    /** Null-safe equality, as Preconditions2.areEqual. */
    public static boolean equal(Object first, Object second) {
        return Preconditions2.areEqual(first, second);
    }

    /** The map itself, seen as mutable (Kotlin's TypeIntrinsics.asMutableMap). */
    @SuppressWarnings("unchecked")
    public static Map<Object, Object> asMutableMap(Object map) {
        return (Map<Object, Object>) map;
    }

    /** Throws ClassCastException: the value can't be cast to the named Kotlin type. */
    public static void throwCastException(Object value, String typeName) {
        throw new ClassCastException((value == null ? "null" : value.getClass().getName()) + " cannot be cast to " + typeName);
    }

    /** A channel error reply: the throwable's message, class name as code, and cause with stack trace as details. */
    public static Map<String, Object> wrapError(Throwable error) {
        Map<String, Object> map = new HashMap<>();
        map.put("message", error.toString());
        map.put("code", error.getClass().getSimpleName());
        map.put("details", "Cause: " + error.getCause() + ", Stacktrace: " + Log.getStackTraceString(error));
        return map;
    }

    /** Defines the camera metadata key of that name for values of the type (the type is not checked further). */
    public static zd3 o(kotlin.reflect.KClass type, String name) {
        return zd3.create(name);
    }

    /**
     * Compose's rememberSaveable(inputs, init) as the first composition sees it: the value kept in
     * the composer's slot, made by init the first time.
     */
    public static Object rememberSaveable(Object[] inputs, Action init, Composer composer) {
        Object value = composer.rememberedValue();
        if (value == Composer.EMPTY) {
            value = init.invoke();
            composer.updateRememberedValue(value);
        }
        return value;
    }

    /** androidx.activity.compose's BackHandler(enabled, onBack) with its defaults mask (bit 0: enabled takes its default, true): as k06.a. */
    public static void backHandler(boolean enabled, Action onBack, Composer composer, int changed, int defaults) {
        k06.a((defaults & 1) != 0 || enabled, onBack, composer, changed, defaults);
    }
}
