package unnamed;

import android.app.Activity;

/** Stand-in for androidx.window's WindowMetricsCalculator on API 30 to 33: the window manager's current metrics. */
public final class Api30MetricsCalculator extends LegacyMetricsCalculator {
    public static final Api30MetricsCalculator INSTANCE = new Api30MetricsCalculator();

    private Api30MetricsCalculator() {
    }

    @Override
    public Metrics computeMetrics(Activity activity, Object options) {
        return new Metrics(new BoundsRect(activity.getWindowManager().getCurrentWindowMetrics().getBounds()));
    }
}
