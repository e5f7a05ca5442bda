package unnamed;

/**
 * Stand-in for Compose UI's Constraints (a value class over a long) under its renamed name: the
 * minimum and maximum width (x) and height (y) packed 16 bits each, minX highest; a maximum of
 * 0xFFFF reads as unbounded (Integer.MAX_VALUE).
 */
public final class PackedLimits {
    public static final int INFINITY = Integer.MAX_VALUE;
    private static final int UNBOUNDED = 0xFFFF;

    private PackedLimits() {
    }

    public static long pack(int minX, int maxX, int minY, int maxY) {
        return ((long) (minX & UNBOUNDED) << 48) | ((long) field(maxX) << 32)
                | ((long) (minY & UNBOUNDED) << 16) | field(maxY);
    }

    private static int field(int max) {
        return max >= UNBOUNDED ? UNBOUNDED : max;
    }

    private static int read(int value) {
        return value == UNBOUNDED ? INFINITY : value;
    }

    public static int minX(long limits) {
        return (int) (limits >>> 48) & UNBOUNDED;
    }

    public static int maxX(long limits) {
        return read((int) (limits >>> 32) & UNBOUNDED);
    }

    public static int minY(long limits) {
        return (int) (limits >>> 16) & UNBOUNDED;
    }

    public static int maxY(long limits) {
        return read((int) limits & UNBOUNDED);
    }

    public static boolean equal(long first, long second) {
        return first == second;
    }
}
