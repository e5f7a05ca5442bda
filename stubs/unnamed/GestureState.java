package unnamed;

/** Stand-in for the Compose press state a GestureInputHandler's gestures update: whether a pointer is down. */
public class GestureState {
    public boolean pressed;
}
