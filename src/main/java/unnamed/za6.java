package unnamed;

/** The audio toolbar's scope switches, by kind: 0 opens the original-sound scope (the "原声" action). */
public final class za6 implements Action {
    public final ActionHandler onScope;
    public final byte kind;

    public za6(ActionHandler onScope, byte kind) {
        this.onScope = onScope;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                onScope.handle(EditScope.ORIGINAL);
                return kotlin.Unit.INSTANCE;
            default:
                throw new UnsupportedOperationException("za6 kind " + kind + " is not written yet");
        }
    }
}
