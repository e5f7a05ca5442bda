package unnamed;

/** Stand-in for Compose animation's Transition.Segment: the state a transition runs from and the one it runs to. */
public final class TransitionSegment {
    public final Object initialState;
    public final Object targetState;

    public TransitionSegment(Object initialState, Object targetState) {
        this.initialState = initialState;
        this.targetState = targetState;
    }

    /** Segment.isTransitioningTo: whether this segment runs from initial to target. */
    public boolean matches(Object initial, Object target) {
        return java.util.Objects.equals(initial, initialState) && java.util.Objects.equals(target, targetState);
    }
}
