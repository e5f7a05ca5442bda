package unnamed;

/** Stand-in for Compose text's TextStyle as one style of the theme's typography. */
public final class Typography {
    public final long fontSize;
    /** When this is the theme's typography, its label style (Material3 Typography.labelLarge), or null. */
    public TextStyle labelStyle;

    public Typography(long fontSize) {
        this.fontSize = fontSize;
    }

    /**
     * The same renamed name also stands for Material3's Typography as the music panel and ruler read it (ThemeLocals
     * provides it): its title, caption and header styles (the label style is labelStyle above); null where the theme gives none.
     */
    public TextStyleSpec titleStyle;
    public TextStyleSpec captionStyle;
    public TextStyleSpec headerStyle;
}
