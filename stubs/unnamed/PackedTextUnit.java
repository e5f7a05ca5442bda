package unnamed;

/**
 * Stand-in for Compose's TextUnit packing: the unit type in the high 32 bits of a long and the value's
 * float bits in the low 32.
 */
public final class PackedTextUnit {
    private PackedTextUnit() {
    }

    /** The value of a packed TextUnit. */
    public static float getValue(long packed) {
        return Float.intBitsToFloat((int) (packed & 4294967295L));
    }

    /** The same unit type with another value. */
    public static long withValue(long packed, float value) {
        return (packed & -4294967296L) | (Float.floatToRawIntBits(value) & 4294967295L);
    }
}
