package unnamed;

/**
 * Stand-in for the renamed merged lambda ComposeViewKeyHandler makes: kind 4 is a focus search's
 * onFound (the found target takes focus), kind 5 the window-insets rulers block (the stand-in has no
 * insets rulers to fill, so it does nothing).
 */
public final class DispatchLambda implements ActionHandler {
    public final Object captured;
    public final byte kind;

    public DispatchLambda(Object captured, byte kind) {
        this.captured = captured;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        if (kind == 4) {
            return FocusTarget.resolve((FocusTarget) arg);
        }
        return kotlin.Unit.INSTANCE;
    }
}
