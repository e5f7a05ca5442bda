package unnamed;

/** Stand-in for androidx.window's default WindowMetricsCalculator setup. */
public final class MetricsHolderProvider {
    public static final MetricsHolder DEFAULT = new MetricsHolder(null);

    private MetricsHolderProvider() {
    }
}
