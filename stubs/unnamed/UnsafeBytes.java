package unnamed;

/** Stand-in for protobuf's UnsafeUtil byte-array writes: here a plain store at the index. */
public final class UnsafeBytes {
    private UnsafeBytes() {
    }

    public static void putByte(byte[] target, long index, byte value) {
        target[(int) index] = value;
    }
}
