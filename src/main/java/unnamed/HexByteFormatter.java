package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Small one-argument lambdas merged under one name, by kind: 9 formats a byte as two lowercase hex
 * digits (FileFingerprintTask's digest); other kinds are not written yet.
 */
public final class HexByteFormatter implements Function1<Object, Object> {
    public final byte kind;

    public HexByteFormatter(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 9) {
            return String.format("%02x", (Byte) value);
        }
        throw new UnsupportedOperationException("HexByteFormatter kind " + kind + " is not written yet");
    }
}
