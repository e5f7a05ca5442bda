package unnamed;

import android.view.Window;

import androidx.core.view.WindowCompat;

/** Shared window helpers that the screens call. */
public final class ComposeUtils2 {
    private ComposeUtils2() {
    }

    /** Whether the window's content keeps clear of the system bars (true) or draws under them (false). */
    public static void setFitsSystemWindows(Window window, boolean fits) {
        WindowCompat.setDecorFitsSystemWindows(window, fits);
    }
}
