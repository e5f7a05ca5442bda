package unnamed;

/** The edit toolbar's delete click (kind 29): shows the delete confirmation dialog by setting its flag. */
public final class SlotHandler implements Action {
    public final MutableStateHolder state;
    public final byte kind;

    public SlotHandler(MutableStateHolder state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }
}
