package unnamed;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for androidx.window's WindowMetricsCalculator (renamed): a window's metrics (bounds
 * and density) for a context or an activity; helper is the calculator asked for the density.
 */
public interface WindowMetricsHelper {
    LegacyMetricsCalculator.Metrics computeWindowMetrics(Context context, WindowMetricsHelper helper);

    LegacyMetricsCalculator.Metrics computeActivityMetrics(Activity activity, WindowMetricsHelper helper);

    LegacyMetricsCalculator.Metrics computeActivityMetricsCompat(Activity activity, WindowMetricsHelper helper);

    /** The context's display density; the calculators before API 34 read it from the resources. */
    default float getDensity2(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }
}
