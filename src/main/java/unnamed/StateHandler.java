package unnamed;

/** The delete confirmation dialog's dismissal (kind 0): hides the dialog by clearing its flag. */
public final class StateHandler implements Action {
    public final MutableStateHolder state;
    public final byte kind;

    public StateHandler(MutableStateHolder state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
