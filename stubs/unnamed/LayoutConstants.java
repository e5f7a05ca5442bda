package unnamed;

/**
 * Stand-in for a renamed Compose UI constants holder whose DEFAULT Utf8AndXmlUtils.packFloats reads
 * (and doesn't use).
 */
public final class LayoutConstants {
    public static final int DEFAULT = 0;
    /** A packed pair of floats with both halves unspecified (NaN), the starting value ViewStateReset restores. */
    public static final long b = 0x7FC000007FC00000L;

    private LayoutConstants() {
    }
}
