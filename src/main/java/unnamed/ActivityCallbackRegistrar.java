/*
 * Registers the androidx ReportFragment lifecycle callbacks on the given Activity.
 */
package unnamed;

import android.app.Activity;

public final class ActivityCallbackRegistrar {
    public static void registerLifecycleCallbacks(Activity activity) {
        activity.registerActivityLifecycleCallbacks(new androidx.lifecycle.ReportFragment.LifecycleCallbacks());
    }
}
