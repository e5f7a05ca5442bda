package unnamed;

import kotlin.jvm.functions.Function0;

/** A no-argument action whose behaviour is picked by kind; kind 4 runs a Callback and reports it handled (true). */
public final class CallbackAction implements Function0 {
    public final byte kind;
    public final Object target;

    public CallbackAction(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    public CallbackAction(byte kind) {
        this(null, kind);
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 4:
                ((Callback) target).invoke();
                return Boolean.TRUE;
            default:
                throw new UnsupportedOperationException("CallbackAction kind " + kind + " is not written yet");
        }
    }
}
