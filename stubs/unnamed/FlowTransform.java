package unnamed;

/** Stand-in for a renamed flow operator's step: the value to pass downstream for one upstream value, given the operator's state. */
public interface FlowTransform {
    Object apply(FlowState state, Object value);
}
