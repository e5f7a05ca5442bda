package unnamed;

import android.view.animation.Interpolator;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

/** Stand-in for Compose animation's easing curves. */
public final class EasingCurves {
    /** Compose's FastOutSlowInEasing, the cubic bezier (0.4, 0, 0.2, 1). */
    public static final Interpolator standard = new FastOutSlowInInterpolator();

    private EasingCurves() {
    }
}
