/*
 * Reads window bounds and density through the platform's window APIs and wraps them as
 * LegacyMetricsCalculator.Metrics. Window metrics come from the WindowManager's current metrics.
 * Activity metrics get bounds from BoundsHelperAccess, either current or maximum, and take density
 * from the helper passed in. instance and fallbackInstance are two separate objects of this
 * stateless class.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.WindowManager;
import android.view.WindowMetrics;

import java.util.Objects;

public final class WindowMetricsReader implements WindowMetricsHelper, WindowBoundsSource {

    public static final WindowMetricsReader instance = new WindowMetricsReader();
	
	public static final WindowMetricsReader fallbackInstance = new WindowMetricsReader();

    public WindowMetricsReader() {
    }

  @Override
public LegacyMetricsCalculator.Metrics computeWindowMetrics(Context context,WindowMetricsHelper helper) {
    // A UI context supplies its own WindowManager; any other context goes through its application
    // context instead.
    WindowManager windowManager = context.isUiContext()
 
 ?context.getSystemService(WindowManager.class)
 
 :context.getApplicationContext().getSystemService(WindowManager.class);
    WindowMetrics metrics = windowManager.getCurrentWindowMetrics();
    Rect bounds = metrics.getBounds();
    float density = metrics.getDensity();
    return new LegacyMetricsCalculator.Metrics(Objects.requireNonNull(bounds),density);
}

@Override
public LegacyMetricsCalculator.Metrics computeActivityMetrics(Activity activity,WindowMetricsHelper helper) {
    BoundsRect bounds = new BoundsRect(BoundsHelperAccess.get().computeCurrentBounds(activity));
    float density = helper.getDensity2(activity);
    return new LegacyMetricsCalculator.Metrics(bounds,density);
    
}

@Override
public LegacyMetricsCalculator.Metrics computeActivityMetricsCompat(Activity activity,WindowMetricsHelper helper) {
    // Unlike computeActivityMetrics, this uses the maximum bounds the activity could take rather
    // than its current bounds.
    Rect topActivityBounds = BoundsHelperAccess.get().computeMaximumBounds(activity);
    return new LegacyMetricsCalculator.Metrics(new BoundsRect(topActivityBounds),helper.getDensity2(activity));
    
}

@Override
public float getDensity2(Context context) {
    // Queries the given context's WindowManager directly, without the UI-context check that
    // computeWindowMetrics makes.
    return context.getSystemService(WindowManager.class).getCurrentWindowMetrics().getDensity();
}
}
