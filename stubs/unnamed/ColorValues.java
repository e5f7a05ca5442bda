package unnamed;

/** Stand-in for Compose UI's Color companion values used here. */
public final class ColorValues {
    /** Color.Black, the default fill of vector icons. */
    public static final long defaultColor = um0.b;

    /** Color.Unspecified's packed value (0x10), as the callers read it. */
    public static final int unspecified = 0x10;

    private ColorValues() {
    }
}
