package unnamed;

/** Stand-in for Compose animation-core's KeyframesSpec: a duration-based spec built from a keyframes config. */
public abstract class RepeatSpec implements AnimationSpec {
    public KeyframesBuilder config;
}
