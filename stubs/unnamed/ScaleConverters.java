package unnamed;

/**
 * Stand-in for Compose UI's FontScaleConverterFactory: non-linear converters exist for large font
 * scales only (from 1.03), and are not tabulated here, so every scale is linear (null).
 */
public final class ScaleConverters {
    private ScaleConverters() {
    }

    public static ScaleConverter forScale(float fontScale) {
        return null;
    }
}
