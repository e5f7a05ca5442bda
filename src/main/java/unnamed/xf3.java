package unnamed;

/** Small actions merged under one name, by kind: 5 runs the back action it holds (the audio toolbar's back handler). */
public final class xf3 implements Action {
    public final Action action;
    public final byte kind;

    public xf3(Action action, byte kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 5:
                action.invoke();
                return kotlin.Unit.INSTANCE;
            default:
                throw new UnsupportedOperationException("xf3 kind " + kind + " is not written yet");
        }
    }
}
