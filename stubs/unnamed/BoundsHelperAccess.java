package unnamed;

import android.app.Activity;
import android.graphics.Rect;

/** Stand-in for androidx.window's BoundsHelper (renamed): an activity's current and maximum window bounds. */
public final class BoundsHelperAccess {
    private static final BoundsHelperAccess INSTANCE = new BoundsHelperAccess();

    private BoundsHelperAccess() {
    }

    public static BoundsHelperAccess get() {
        return INSTANCE;
    }

    /**
     * Needs API 30 WindowMetrics; androidx.window also handles older releases.
     */
    public Rect computeCurrentBounds(Activity activity) {
        return activity.getWindowManager().getCurrentWindowMetrics().getBounds();
    }

    public Rect computeMaximumBounds(Activity activity) {
        return activity.getWindowManager().getMaximumWindowMetrics().getBounds();
    }
}
