/*
 * Switches a window to edge-to-edge drawing with transparent status and navigation bars. It then
 * picks an insets controller by SDK level to set how bar contents appear. Each argument is
 * null-checked first.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

public class SystemBarStyler extends li1 {
    @Override
    public void b(ListenerWrapper statusBarStyle, ListenerWrapper navigationBarStyle, Window window, View view, boolean statusBarIsDark, boolean navigationBarIsDark) {
        statusBarStyle.getClass();
        navigationBarStyle.getClass();
        window.getClass();
        view.getClass();
        ComposeUtils2.setFitsSystemWindows(window, false);
        window.setStatusBarColor(0);
        window.setNavigationBarColor(0);
        // The status bar contrast scrim is always turned off. The navigation bar's scrim stays on
        // only when navigationBarStyle.mode is 0.
        window.setStatusBarContrastEnforced(false);
        window.setNavigationBarContrastEnforced(navigationBarStyle.mode == 0);
        CurveHolder viewWrapper = new CurveHolder(view);
        int sdk = Build.VERSION.SDK_INT;
        SystemBarsController insetsController;
        // Thresholds are tested from newest to oldest (35, 30, 26, then a fallback), so each
        // device gets the highest controller its level allows.
        if (sdk >= 35) {
            insetsController = new SystemBarsControllerApi35(window, viewWrapper);
        } else if (sdk >= 30) {
            insetsController = new SystemBarsControllerApi30(window, viewWrapper);
        } else if (sdk >= 26) {
            insetsController = new SystemBarsControllerApi26(window, viewWrapper);
        } else {
            insetsController = new SystemBarsControllerApi20(window, viewWrapper);
        }
        // A bar flagged dark gets its light appearance turned off, and a bar not flagged dark gets
        // it turned on.
        insetsController.setAppearanceLightStatusBars(!statusBarIsDark);
        insetsController.setAppearanceLightNavigationBars(!navigationBarIsDark);
    }
}
