package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A merged one-argument lambda; kind picks the body: 21 is the frame callback of a timeline snap, giving back the frame's time;
 * 10 is the text-layer field's empty semantics block (the field merges its descendants and sets nothing of its own).
 */
public final class Codec2 implements Function1<Object, Object>, ValueCallback {
    public final byte kind;

    public Codec2(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        if (kind == 21) {
            return arg;
        }
        if (kind == 10) {
            return kotlin.Unit.INSTANCE;
        }
        throw new IllegalStateException("Codec2 kind " + kind);
    }
}
