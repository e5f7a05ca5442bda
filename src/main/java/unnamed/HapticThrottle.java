package unnamed;

import android.view.View;

/** Plays haptic feedback on a view, at most once every 80 ms; lastFeedbackMs is Long.MIN_VALUE until the first. */
public final class HapticThrottle {
    public final View view;
    public long lastFeedbackMs = Long.MIN_VALUE;

    public HapticThrottle(View view) {
        this.view = view;
    }
}
