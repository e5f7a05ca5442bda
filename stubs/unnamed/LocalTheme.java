package unnamed;

/** Stand-in for Compose Material3's LocalTypography: the composition local that provides the ThemeHolder. */
public final class LocalTheme {
    public static final Object KEY = new Object() {
        @Override
        public String toString() {
            return "LocalTypography";
        }
    };

    private LocalTheme() {
    }
}
