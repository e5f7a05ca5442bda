package unnamed;

import kotlin.jvm.functions.Function1;

/** A merged one-argument lambda; kind picks the body: 21 is the frame callback of a timeline snap, giving back the frame's time. */
public final class Codec2 implements Function1<Object, Object> {
    public final byte kind;

    public Codec2(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        if (kind == 21) {
            return arg;
        }
        throw new IllegalStateException("Codec2 kind " + kind);
    }
}
