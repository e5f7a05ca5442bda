package unnamed;

import android.app.ActivityOptions;

/** Stand-in for androidx.browser's API 34 helper: lets the launched Custom Tab see the app's identity. */
public final class ActivityOptionsApi34 {
    private ActivityOptionsApi34() {
    }

    public static void enableShareIdentity(ActivityOptions options) {
        options.setShareIdentityEnabled(true);
    }
}
