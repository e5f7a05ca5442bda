package unnamed;

import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Compose animation's KeyframesSpec config: a duration and values at given times. */
public final class KeyframesBuilder {
    public int durationMillis = 300;
    public final List<Keyframe> keyframes = new ArrayList<>();

    /** Adds a keyframe holding value at timeMillis and returns it, so its easing can be set. */
    public Keyframe at(Object value, int timeMillis) {
        Keyframe keyframe = new Keyframe(value, timeMillis);
        keyframes.add(keyframe);
        return keyframe;
    }

    /** One value at one time, eased towards the next keyframe. */
    public static final class Keyframe {
        public final Object value;
        public final int timeMillis;
        public Interpolator easing;

        public Keyframe(Object value, int timeMillis) {
            this.value = value;
            this.timeMillis = timeMillis;
        }
    }
}
