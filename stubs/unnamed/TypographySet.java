package unnamed;

/** Stand-in for Material3's Typography: the text styles read here. */
public class TypographySet {
    public final TextStyleSpec headlineMedium;
    public final TextStyleSpec titleMedium;
    public final TextStyleSpec bodyLarge;
    public final TextStyleSpec bodySmall;

    /**
     * All four styles must be passed, while Material3's Typography defaults each style.
     */
    public TypographySet(TextStyleSpec headlineMedium, TextStyleSpec titleMedium, TextStyleSpec bodyLarge, TextStyleSpec bodySmall) {
        this.headlineMedium = headlineMedium;
        this.titleMedium = titleMedium;
        this.bodyLarge = bodyLarge;
        this.bodySmall = bodySmall;
    }
}
