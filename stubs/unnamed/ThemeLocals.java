package unnamed;

/** Stand-in for Compose Material3's LocalTypography as the music panel and ruler read it: provides the Typography with its named styles. */
public final class ThemeLocals {
    public static final Object typography = new Object() {
        @Override
        public String toString() {
            return "LocalTypography";
        }
    };

    private ThemeLocals() {
    }
}
