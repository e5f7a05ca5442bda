package unnamed;

/** Stand-in for Compose text's TextStyle as one style of the theme's typography. */
public final class Typography {
    public final long fontSize;

    public Typography(long fontSize) {
        this.fontSize = fontSize;
    }
}
