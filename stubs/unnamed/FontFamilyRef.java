package unnamed;

/** Stand-in for Compose text's FontFamily: a family named by its generic name. */
public final class FontFamilyRef {
    public final String name;
    /** For a family made from one loaded typeface, that typeface; else null. */
    public final TypefaceFontLoader typeface;

    public FontFamilyRef(String name) {
        this.name = name;
        this.typeface = null;
    }

    /** FontFamily(typeface): a family of the one loaded typeface. */
    public FontFamilyRef(TypefaceFontLoader typeface) {
        this.name = "typeface";
        this.typeface = typeface;
    }
}
