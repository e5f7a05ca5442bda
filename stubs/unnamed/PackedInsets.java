package unnamed;

/** Stand-in for padding values packed in a long: left, top, right and bottom pixels, 16 bits each from the high end. */
public final class PackedInsets {
    private PackedInsets() {
    }

    public static long of(int left, int top, int right, int bottom) {
        return ((long) (left & 0xFFFF) << 48) | ((long) (top & 0xFFFF) << 32) | ((long) (right & 0xFFFF) << 16) | (bottom & 0xFFFF);
    }
}
