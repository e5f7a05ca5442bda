package unnamed;

/** Stand-in for Compose animation-core's TweenSpec: a duration-based spec of durationMillis. */
public abstract class DurationSpec implements AnimationSpec {
    public int durationMillis;
}
