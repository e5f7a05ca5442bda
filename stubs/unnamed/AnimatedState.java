package unnamed;

/**
 * Stand-in for Compose animation's Transition.TransitionAnimationState: a value animated by a
 * transition from the current state's value to the target state's. This stand-in has no frame
 * clock, so the animation settles at once: the value is the target's.
 */
public final class AnimatedState implements StateValue {
    public final Object initialValue;
    public final Object targetValue;
    public final MotionSpec spec;
    public final ColorConverter converter;

    public AnimatedState(Object initialValue, Object targetValue, MotionSpec spec, ColorConverter converter) {
        this.initialValue = initialValue;
        this.targetValue = targetValue;
        this.spec = spec;
        this.converter = converter;
    }

    @Override
    public Object getValue() {
        return targetValue;
    }
}
