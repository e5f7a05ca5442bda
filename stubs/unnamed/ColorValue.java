package unnamed;

/**
 * Stand-in for Compose UI's Color value class boxed: a packed colour. sRGB colours hold ARGB in the
 * high 32 bits; other spaces hold red, green and blue as half floats, alpha in 10 bits and the space id.
 */
public final class ColorValue {
    /** Color.Unspecified's packed value. */
    public static final long UNSPECIFIED = 16L;

    /** Color.Black's packed value. */
    public static final long black = um0.b;

    public final long value;

    public ColorValue(long value) {
        this.value = value;
    }

    /** The colour space of a packed colour. */
    public static ColorSpaceInfo colorSpaceOf(long color) {
        return ColorSpaceInfo.of((int) (color & 0x3fL));
    }

    /** The colour's components as {alpha, red, green, blue}, in its own space. */
    public static float[] components(long color) {
        if ((color & 0x3fL) == 0L) {
            int argb = (int) (color >>> 32);
            return new float[] {((argb >>> 24) & 0xff) / 255f, ((argb >>> 16) & 0xff) / 255f, ((argb >>> 8) & 0xff) / 255f,
                    (argb & 0xff) / 255f};
        }
        return new float[] {((color >>> 6) & 0x3ffL) / 1023f, halfToFloat((short) (color >>> 48)),
                halfToFloat((short) (color >>> 32)), halfToFloat((short) (color >>> 16))};
    }

    /** Packs {alpha, red, green, blue} into a colour of the given space. */
    public static long pack(float alpha, float red, float green, float blue, ColorSpaceInfo space) {
        if (space.id == 0) {
            int argb = (Math.round(clamp(alpha) * 255f) << 24) | (Math.round(clamp(red) * 255f) << 16)
                    | (Math.round(clamp(green) * 255f) << 8) | Math.round(clamp(blue) * 255f);
            return ((long) argb) << 32;
        }
        return ((floatToHalf(red) & 0xffffL) << 48) | ((floatToHalf(green) & 0xffffL) << 32) | ((floatToHalf(blue) & 0xffffL) << 16)
                | ((long) Math.round(clamp(alpha) * 1023f) << 6) | (space.id & 0x3fL);
    }

    private static float clamp(float v) {
        return Math.max(0f, Math.min(1f, v));
    }

    static float halfToFloat(short half) {
        int h = half & 0xffff;
        int sign = (h >>> 15) << 31;
        int exp = (h >>> 10) & 0x1f;
        int mant = h & 0x3ff;
        if (exp == 0) {
            float v = mant / 1024f / 16384f;
            return sign != 0 ? -v : v;
        }
        if (exp == 31) {
            return Float.intBitsToFloat(sign | 0x7f800000 | (mant << 13));
        }
        return Float.intBitsToFloat(sign | ((exp - 15 + 127) << 23) | (mant << 13));
    }

    static short floatToHalf(float f) {
        int bits = Float.floatToRawIntBits(f);
        int sign = (bits >>> 16) & 0x8000;
        int exp = ((bits >>> 23) & 0xff) - 127 + 15;
        int mant = bits & 0x7fffff;
        if (exp <= 0) {
            return (short) sign;
        }
        if (exp >= 31) {
            return (short) (sign | 0x7c00);
        }
        return (short) (sign | (exp << 10) | (mant >>> 13));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColorValue && ((ColorValue) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }
}
