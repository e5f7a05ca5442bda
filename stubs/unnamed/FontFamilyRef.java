package unnamed;

/** Stand-in for Compose text's FontFamily: a family named by its generic name. */
public final class FontFamilyRef {
    public final String name;

    public FontFamilyRef(String name) {
        this.name = name;
    }
}
