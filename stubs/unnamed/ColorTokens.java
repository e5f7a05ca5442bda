package unnamed;

/** Stand-in for Material3's ColorSchemeKeyTokens, the ones read here, with the baseline light scheme's colours. */
public enum ColorTokens {
    ON_SURFACE_VARIANT(0xFF49454FL);

    public final long argb;

    ColorTokens(long argb) {
        this.argb = argb;
    }

    /** The token's colour as a packed Compose Color (sRGB: ARGB in the high 32 bits). */
    public static long toColor(ColorTokens token, Composer composer) {
        return token.argb << 32;
    }
}
