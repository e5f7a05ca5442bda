package unnamed;

/** Stand-in for Compose UI's TextUnit accessors on a packed TextUnit: b is its type bits (32-39), c its value. */
public final class ds5 {
    private ds5() {
    }

    public static long b(long packed) {
        return packed & 0xFF00000000L;
    }

    public static float c(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
    }
}
