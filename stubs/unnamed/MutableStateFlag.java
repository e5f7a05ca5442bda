package unnamed;

/** Stand-in for Compose runtime's snapshot MutableState: one observable value. */
public class MutableStateFlag implements MutableState {
    private volatile Object value;

    public MutableStateFlag(Object value) {
        this.value = value;
    }

    /** mutableStateOf(value, policy): this stand-in keeps one value, so the policy (a SnapshotMutationPolicy) is not used. */
    public MutableStateFlag(Object value, Object policy) {
        this.value = value;
    }

    public Object getValue() {
        Composer.read(this);
        return value;
    }

    /** Sets the value; a composition that read it composes again when it changed. */
    public void setValue(Object value) {
        Object before = this.value;
        this.value = value;
        if (!java.util.Objects.equals(before, value)) {
            BaseComposeView.stateChanged(this);
        }
    }

    /** As a Compose animation Transition (Timeline.rememberTransition): the state it is going to; getValue() is the current state. */
    public ObservableValue targetState;

    /** Transition.currentState: the state the transition is at. */
    public Object currentState() {
        return value;
    }

    /** Transition.segment: from the current state to the target state. */
    public TransitionSegment update() {
        return new TransitionSegment(value, targetState == null ? value : targetState.getValue());
    }
}
