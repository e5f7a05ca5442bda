package unnamed;

import kotlin.jvm.functions.Function1;

/** Turns one value into text for a join; kind picks the form. Kind 11: a byte as two hex digits. */
public final class ByteFormatter implements Function1<Object, Object> {
    public final byte kind;

    public ByteFormatter(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 11:
                return String.format("%02x", (Byte) value);
            default:
                throw new IllegalStateException("ByteFormatter kind " + kind);
        }
    }
}
