package unnamed;

/** Stand-in for Compose UI's Color companion values used here. */
public final class ColorValues {
    /** Color.Black, the default fill of vector icons. */
    public static final long defaultColor = um0.b;

    private ColorValues() {
    }
}
