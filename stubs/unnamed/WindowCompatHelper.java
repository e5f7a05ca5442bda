package unnamed;

import android.view.View;
import android.view.Window;

/** Stand-in for androidx.core WindowCompat's per-API implementations (Api30Impl, Api35Impl) of setDecorFitsSystemWindows. */
public final class WindowCompatHelper {
    private WindowCompatHelper() {
    }

    /** API 35 and later: the window's own setting. */
    public static void setDecorFitsApi35(Window window, boolean decorFitsSystemWindows) {
        window.setDecorFitsSystemWindows(decorFitsSystemWindows);
    }

    /** API 30 to 34: the stable-layout flag on the decor view (cleared when fitting), then the window's own setting. */
    public static void setDecorFitsApi30(Window window, boolean decorFitsSystemWindows) {
        View decorView = window.getDecorView();
        int visibility = decorView.getSystemUiVisibility();
        int stable = View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        decorView.setSystemUiVisibility(decorFitsSystemWindows ? visibility & ~stable : visibility | stable);
        window.setDecorFitsSystemWindows(decorFitsSystemWindows);
    }
}
