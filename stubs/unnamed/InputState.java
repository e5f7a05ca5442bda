package unnamed;

/** Stand-in for the text field's coordinates source that maps local positions to the screen. */
public interface InputState {
}
