package unnamed;

/** Stand-in for the state that a renamed flow operator (MediaUtils3's flow role) hands its step with each value. */
public class FlowState {
    /** Whatever the step keeps between values; null at first. */
    public Object value;
}
