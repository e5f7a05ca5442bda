package unnamed;

import java.util.Arrays;

/** Stand-in for protobuf-lite's ByteString (renamed): an immutable run of bytes. */
public final class ByteString {
    public static final ByteString EMPTY = new ByteString(CodecCharsets.EMPTY_BYTES);

    private final byte[] bytes;

    public ByteString(byte[] bytes) {
        this.bytes = bytes;
    }

    /** The bytes of buffer from offset, size long (copied, so later changes to buffer don't show). */
    public static ByteString wrap(int offset, int size, byte[] buffer) {
        return new ByteString(Arrays.copyOfRange(buffer, offset, offset + size));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ByteString && Arrays.equals(bytes, ((ByteString) other).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }
}
