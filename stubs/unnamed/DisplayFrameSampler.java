package unnamed;

import android.hardware.display.DisplayManager;
import android.view.Choreographer;

/**
 * Stand-in for the base of Media3's display refresh sampler (VideoFrameReleaseHelper's VSync
 * sampler and display helper): the choreographer and display manager it samples, the last frame
 * time and vsync interval it found (C.TIME_UNSET until known), and start/stop. Only display changes
 * matter to it; added and removed displays are ignored.
 */
public abstract class DisplayFrameSampler implements DisplayManager.DisplayListener {
    public final Choreographer choreographer;
    public final DisplayManager displayManager;
    public volatile long lastFrameTimeNs = -9223372036854775807L;
    public volatile long vsyncIntervalNs = -9223372036854775807L;

    protected DisplayFrameSampler(Choreographer choreographer, DisplayManager displayManager) {
        this.choreographer = choreographer;
        this.displayManager = displayManager;
    }

    public abstract void start();

    public abstract void stop();

    @Override
    public void onDisplayAdded(int displayId) {
    }

    @Override
    public void onDisplayRemoved(int displayId) {
    }
}
