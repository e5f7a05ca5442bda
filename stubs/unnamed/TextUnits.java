package unnamed;

/**
 * Stand-in for Compose text's style defaults: font size 14 sp (a) and letter spacing 0 sp (b) as
 * packed TextUnits (unit type Sp in bits 32-39, the float's bits below), a transparent background
 * (c) and the default font family (d).
 */
public final class TextUnits {
    public static final long a = 0x100000000L | (Float.floatToRawIntBits(14.0f) & 0xFFFFFFFFL);
    public static final long b = 0x100000000L;
    public static final long c = 0L;
    public static final FontFamilyRef d = new FontFamilyRef("default");

    private TextUnits() {
    }

    /** The unit type bits (32-39) of a packed TextUnit. */
    public static long getType(long packed) {
        return packed & 0xFF00000000L;
    }

    /** The float value of a packed TextUnit. */
    public static float getValue(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
    }

    /** As getValue: the float value of a packed TextUnit. */
    public static float value(long packed) {
        return getValue(packed);
    }
}
