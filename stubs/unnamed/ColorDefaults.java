package unnamed;

/** Stand-in for Compose UI's vector defaults. */
public final class ColorDefaults {
    /** DefaultFillType: PathFillType.NonZero (0). */
    public static final int defaultFillType = 0;

    private ColorDefaults() {
    }
}
