package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

/**
 * Stand-in for androidx.activity's EdgeToEdge (not on the class path here): lets a screen draw
 * under transparent status and navigation bars, with each bar's icons light over dark content
 * and dark over light content, as its style says.
 */
public final class ActivityConfigurer {
    private ActivityConfigurer() {
    }

    public static void configure(Activity activity, ListenerWrapper statusBarStyle, ListenerWrapper navigationBarStyle) {
        enableEdgeToEdge(activity, statusBarStyle, navigationBarStyle);
    }

    @SuppressWarnings("deprecation")
    public static void enableEdgeToEdge(Activity activity, ListenerWrapper statusBarStyle, ListenerWrapper navigationBarStyle) {
        Window window = activity.getWindow();
        Resources resources = activity.getResources();
        boolean statusDark = statusBarStyle.isDark(resources);
        boolean navigationDark = navigationBarStyle.isDark(resources);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
        if (Build.VERSION.SDK_INT >= 30) {
            window.setDecorFitsSystemWindows(false);
            // As EdgeToEdge does, the decor view is made first; the window's controller is the decor's.
            window.getDecorView();
            WindowInsetsController controller = window.getInsetsController();
            if (controller != null) {
                controller.setSystemBarsAppearance(
                        statusDark ? 0 : WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                        WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
                controller.setSystemBarsAppearance(
                        navigationDark ? 0 : WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS,
                        WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
            }
        } else {
            int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
            if (!statusDark) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            if (!navigationDark && Build.VERSION.SDK_INT >= 26) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
            }
            window.getDecorView().setSystemUiVisibility(flags);
        }
    }
}
