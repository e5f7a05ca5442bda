package unnamed;

/** Stand-in for Compose text's FontFamily companion: the family that stands for "unset". */
public final class FontFamilyDefaults {
    public static final FontFamilyRef a = new FontFamilyRef("unspecified");

    private FontFamilyDefaults() {
    }
}
