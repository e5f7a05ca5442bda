package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Stand-in for protobuf-lite's Internal constants (renamed): the UTF-8 charset and the shared empty byte array. */
public final class CodecCharsets {
    public static final Charset UTF8 = StandardCharsets.UTF_8;
    public static final Charset CHARSET = StandardCharsets.UTF_8;
    public static final byte[] EMPTY_BYTES = new byte[0];

    private CodecCharsets() {
    }
}
