package unnamed;

import android.app.Activity;

/** Stand-in for androidx.window's WindowMetricsCalculator on API 34 and up: the window manager's current metrics. */
public final class Api34MetricsCalculator extends LegacyMetricsCalculator {
    public static final Api34MetricsCalculator INSTANCE = new Api34MetricsCalculator();

    private Api34MetricsCalculator() {
    }

    @Override
    public Metrics computeMetrics(Activity activity, Object options) {
        return new Metrics(new BoundsRect(activity.getWindowManager().getCurrentWindowMetrics().getBounds()));
    }
}
