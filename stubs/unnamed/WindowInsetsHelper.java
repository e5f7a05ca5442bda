package unnamed;

import android.view.View;
import android.view.WindowInsets;

/**
 * Stand-in for androidx.core's ViewCompat.Api21Impl.callCompatInsetAnimationCallback (renamed
 * WindowInsetsHelper.applyToView): below API 30 it hands the insets to the view's compat inset
 * animation callback. The app sets no such callback (no WindowInsetsAnimationCompat is used), so
 * there is none to call.
 */
public final class WindowInsetsHelper {
    private WindowInsetsHelper() {
    }

    public static void applyToView(WindowInsets insets, View view) {
    }
}
