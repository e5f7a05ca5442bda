package unnamed;

/** Stand-in for Compose UI's vector defaults (VectorKt): the default path fill type. */
public final class VectorDefaults {
    /** PathFillType.NonZero. */
    public static final int defaultFillType = 0;

    private VectorDefaults() {
    }
}
