package unnamed;

import kotlin.Unit;

/**
 * A callback whose behaviour is picked by kind, each kind reading receiver as its own type. Kind 19:
 * a tap handler that runs the latest onTap action held by receiver (an UpdatedState).
 */
public final class StateCallback implements ActionHandler {
    public final Object receiver;
    public final byte kind;

    public StateCallback(Object receiver, byte kind) {
        this.receiver = receiver;
        this.kind = kind;
    }

    @Override
    public Object handle(Object arg) {
        // Kind 19, the only kind written so far.
        ((Action) ((UpdatedState) receiver).getValue()).invoke();
        return Unit.INSTANCE;
    }
}
