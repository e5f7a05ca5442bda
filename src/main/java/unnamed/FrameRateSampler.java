/*
 * Tracks vsync timing on the default display for video frame release. start registers for display
 * changes and posts a Choreographer frame callback, which then re-posts itself every 500 ms to
 * refresh the last frame time. The vsync interval comes from the display's refresh rate, on start
 * and again on each change to the default display. stop unregisters both listeners and resets both
 * values to the same unset sentinel.
 */
package unnamed;

import android.hardware.display.DisplayManager;
import android.view.Choreographer;
import android.view.Display;

public final class FrameRateSampler extends DisplayFrameSampler implements Choreographer.FrameCallback {
    @Override
    public final void start() {
        displayManager.registerDisplayListener(this, AudioUtil.createHandler(null));
        // Removing before posting means repeated starts leave only one callback from this class
        // queued.
        choreographer.removeFrameCallback(this);
        choreographer.postFrameCallback(this);
        Display display = displayManager.getDisplay(0);
        if (display != null) {
            // Example: a 60 Hz display gives 1e9 / 60 = 16,666,666 ns after truncation.
            vsyncIntervalNs = (long) (1_000_000_000d / display.getRefreshRate());
        } else {
            androidx.media3.common.util.Log.w("VideoFrameReleaseHelper", "Unable to query display refresh rate");
            // Long.MIN_VALUE + 1 marks the interval as unknown, the same value stop writes.
            vsyncIntervalNs = -9223372036854775807L;
        }
    }
    @Override
    public final void stop() {
        displayManager.unregisterDisplayListener(this);
        choreographer.removeFrameCallback(this);
        lastFrameTimeNs = -9223372036854775807L;
        vsyncIntervalNs = -9223372036854775807L;
    }
    @Override
    public final void doFrame(long frameTimeNanos) {
        lastFrameTimeNs = frameTimeNanos;
        choreographer.removeFrameCallback(this);
        // Re-posted with a 500 ms delay, so lastFrameTimeNs is refreshed about twice a second
        // rather than on every frame.
        choreographer.postFrameCallbackDelayed(this, 500L);
    }
    @Override
    public final void onDisplayChanged(int displayId) {
        // Only the default display, id 0 as queried in start, triggers a re-post and a new
        // interval.
        if (displayId == Display.DEFAULT_DISPLAY) {
            choreographer.removeFrameCallback(this);
            choreographer.postFrameCallback(this);
            Display display = displayManager.getDisplay(Display.DEFAULT_DISPLAY);
            if (display != null) {
                vsyncIntervalNs = (long) (1_000_000_000d / display.getRefreshRate());
            } else {
                androidx.media3.common.util.Log.w("VideoFrameReleaseHelper", "Unable to query display refresh rate");
                vsyncIntervalNs = -9223372036854775807L;
            }
        }
    }
    public FrameRateSampler(Choreographer choreographer2, DisplayManager displayManager2) { super(choreographer2, displayManager2); }
}
