package unnamed;

import android.app.Activity;
import android.graphics.Rect;

/** Stand-in for androidx.window's WindowMetricsCalculator before API 30: the window bounds from the default display. */
public class LegacyMetricsCalculator {
    public static final LegacyMetricsCalculator INSTANCE = new LegacyMetricsCalculator();

    LegacyMetricsCalculator() {
    }

    /** The current window metrics of the activity. */
    public Metrics computeMetrics(Activity activity, Object options) {
        Rect rect = new Rect();
        activity.getWindowManager().getDefaultDisplay().getRectSize(rect);
        return new Metrics(new BoundsRect(rect));
    }

    /** Stand-in for androidx.window's WindowMetrics: the bounds, and the density when the calculator reads it (else 0). */
    public static final class Metrics {
        public final BoundsRect bounds;
        public final float density;

        public Metrics(BoundsRect bounds) {
            this(bounds, 0f);
        }

        public Metrics(BoundsRect bounds, float density) {
            this.bounds = bounds;
            this.density = density;
        }

        public Metrics(android.graphics.Rect bounds, float density) {
            this(new BoundsRect(bounds), density);
        }
    }
}
