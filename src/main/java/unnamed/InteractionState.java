package unnamed;

/** A state a control can be in while the user interacts with it (PressedState); callers name only the type. */
public interface InteractionState {
}
