package unnamed;

/** Stand-in for Compose animation-core's AnimationState of a float: its value, held in state. */
public final class AnimatedValue {
    public final ValueHolder state;

    public AnimatedValue(float value) {
        this.state = new ValueHolder(value);
    }
}
