package unnamed;

/** Stand-in for Compose's local-to-screen mapping callback, bound to the field's input state. */
public final class PointerHandler {
    public final InputState state;

    public PointerHandler(InputState state) {
        this.state = state;
    }
}
