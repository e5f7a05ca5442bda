package unnamed;

/** Stand-in for Compose UI's IntSize/IntOffset (x in the high 32 bits, y in the low 32 bits) under its renamed name. */
public final class PackedPoint {
    private PackedPoint() {
    }

    public static boolean equal(long first, long second) {
        return first == second;
    }
}
