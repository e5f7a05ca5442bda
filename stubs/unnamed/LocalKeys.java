package unnamed;

/** Stand-in for the composition-local keys the action handlers read: LOCAL the theme's typography (a ThemeTypography). */
public final class LocalKeys {
    public static final Object LOCAL = new Object() {
        @Override
        public String toString() {
            return "LocalTypography";
        }
    };

    /** LocalViewConfiguration: the ViewSettings a node reads. */
    public static final Object viewSettings = new Object();

    private LocalKeys() {
    }
}
