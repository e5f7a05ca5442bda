package unnamed;

import androidx.compose.animation.core.Easing;

/** Stand-in for Compose animation-core's tween(durationMillis, easing) as a value: Animations.animate builds the served TweenSpec from it. */
public final class TimedSpec {
    public final int durationMillis;
    public final Easing easing;

    public TimedSpec(int durationMillis, Easing easing) {
        this.durationMillis = durationMillis;
        this.easing = easing;
    }
}
