package unnamed;

/** Stand-in for Compose Material3's ButtonDefaults.textButtonColors(contentColor). */
public final class ButtonColorDefaults {
    private ButtonColorDefaults() {
    }

    /**
     * Ignores the theme; Material3 fades onSurface for disabled content.
     */
    public static ButtonColorSet textButtonColors(long contentColor, Composer composer) {
        return new ButtonColorSet(contentColor);
    }
}
