package unnamed;

import android.content.res.Resources;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for androidx.activity's SystemBarStyle (not on the class path here): how a system bar
 * looks when a screen draws edge to edge. The bar is transparent; detectDarkMode tells from the
 * resources whether it sits over dark content (then its icons are light). mode is the style's
 * kind as the callers give it.
 */
public final class ListenerWrapper {
    public final int mode;
    public final Function1 detectDarkMode;

    public ListenerWrapper(int mode, Function1 detectDarkMode) {
        this.mode = mode;
        this.detectDarkMode = detectDarkMode;
    }

    public boolean isDark(Resources resources) {
        return Boolean.TRUE.equals(detectDarkMode.invoke(resources));
    }
}
