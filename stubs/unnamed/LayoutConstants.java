package unnamed;

/**
 * Stand-in for a renamed Compose UI constants holder whose DEFAULT Utf8AndXmlUtils.packFloats reads
 * (and doesn't use).
 */
public final class LayoutConstants {
    public static final int DEFAULT = 0;

    private LayoutConstants() {
    }
}
