package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

public class SystemBarStyler extends li1 {
    @Override
    public void b(nm5 statusBarStyle, nm5 navigationBarStyle, Window window, View view, boolean statusBarIsDark, boolean navigationBarIsDark) {
        statusBarStyle.getClass();
        navigationBarStyle.getClass();
        window.getClass();
        view.getClass();
        zz4.h(window, false);
        // Both bars are made fully transparent.
        window.setStatusBarColor(0);
        window.setNavigationBarColor(0);
        window.setStatusBarContrastEnforced(false);
        // Navigation bar contrast is enforced only when navigationBarStyle.a is 0.
        window.setNavigationBarContrastEnforced(navigationBarStyle.a == 0);
        vi3 viewWrapper = new vi3(view);
        int sdk = Build.VERSION.SDK_INT;
        i05 insetsController;
        // The insets controller class is chosen by API level, at 35, 30 and 26.
        if (sdk >= 35) {
            insetsController = new sw6(window, viewWrapper);
        } else if (sdk >= 30) {
            insetsController = new rw6(window, viewWrapper);
        } else if (sdk >= 26) {
            insetsController = new qw6(window, viewWrapper);
        } else {
            insetsController = new pw6(window, viewWrapper);
        }
        // Each call receives the inverse of its bar's dark flag.
        insetsController.t(!statusBarIsDark);
        insetsController.s(!navigationBarIsDark);
    }
}
