package unnamed;

/** Stand-in for Material3's LocalTypography under its renamed name: the key of the theme's TypographySet. */
public final class TypographyLocals {
    public static final CompositionKey localTypography = new CompositionKey("LocalTypography");

    private TypographyLocals() {
    }
}
