package unnamed;

/** Stand-in for Compose UI's Constraints helpers under their renamed name, over PackedLimits' packing. */
public final class lt0 {
    private lt0() {
    }

    /** The maximum height. */
    public static int g(long constraints) {
        return PackedLimits.maxY(constraints);
    }

    /** The maximum width. */
    public static int h(long constraints) {
        return PackedLimits.maxX(constraints);
    }

    /** Constraints.copy with Kotlin's default mask: a set bit (0 minWidth, 1 maxWidth, 2 minHeight, 3 maxHeight) keeps the old value. */
    public static long a(long constraints, int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        return PackedLimits.pack((mask & 1) != 0 ? PackedLimits.minX(constraints) : minWidth,
                (mask & 2) != 0 ? PackedLimits.maxX(constraints) : maxWidth,
                (mask & 4) != 0 ? PackedLimits.minY(constraints) : minHeight,
                (mask & 8) != 0 ? PackedLimits.maxY(constraints) : maxHeight);
    }
}
