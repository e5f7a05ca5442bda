package unnamed;

/** Stand-in for Compose UI's Constraints.offset: the constraints shrunk by a horizontal and vertical amount (never below 0; unbounded stays unbounded). */
public final class ConstraintsFactory {
    private ConstraintsFactory() {
    }

    public static long of(int horizontal, int vertical, long constraints) {
        return PackedLimits.pack(shrink(PackedLimits.minX(constraints), horizontal), shrink(PackedLimits.maxX(constraints), horizontal),
                shrink(PackedLimits.minY(constraints), vertical), shrink(PackedLimits.maxY(constraints), vertical));
    }

    private static int shrink(int value, int amount) {
        return value == PackedLimits.INFINITY ? value : Math.max(0, value - amount);
    }
}
