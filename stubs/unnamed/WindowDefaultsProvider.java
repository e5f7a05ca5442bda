package unnamed;

/** Stand-in for the holder of Compose's window-properties defaults (its companion value). */
public final class WindowDefaultsProvider {
    public static final WindowDefaults defaults = new WindowDefaults();

    private WindowDefaultsProvider() {
    }
}
