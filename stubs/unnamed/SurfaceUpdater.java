package unnamed;

import java.util.ArrayList;

/**
 * Stand-in for CameraX's SessionConfig.Builder as the stream-update notifier uses it: config is its
 * capture config builder, whose listeners are the repeating capture callbacks; pending holds the
 * callbacks added for single requests.
 */
public final class SurfaceUpdater {
    public final Config config = new Config();
    public final ArrayList<Object> pending = new ArrayList<>();

    /** CameraX's CaptureConfig.Builder: the capture callbacks it carries. */
    public static final class Config {
        public final ArrayList<Object> listeners = new ArrayList<>();
        /** The tags that travel with each capture request built from this config. */
        public final xm5 tagBundle = cl3.a();

        /** Adds a repeating capture callback. */
        public void addObserver(Object callback) {
            listeners.add(callback);
        }
    }
}
