package unnamed;

import android.app.ActivityOptions;

/**
 * Stand-in for androidx.browser's API 36 helper: whether touches outside a partial Custom Tab reach
 * the app behind it. The method is newer than the SDK compiled against, so it is looked up at run
 * time; where it is missing nothing is set.
 */
public final class ActivityOptionsApi36 {
    private ActivityOptionsApi36() {
    }

    public static void setBackgroundInteraction(ActivityOptions options, boolean enabled) {
        try {
            ActivityOptions.class.getMethod("setAllowPassThroughOnTouchOutside", boolean.class).invoke(options, enabled);
        } catch (ReflectiveOperationException e) {
            // Not on this release.
        }
    }
}
