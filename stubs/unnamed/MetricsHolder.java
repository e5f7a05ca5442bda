package unnamed;

/** Stand-in for androidx.window's WindowMetricsCalculator decorator holder: the options its calculators take. */
public final class MetricsHolder {
    public final Object options;

    public MetricsHolder(Object options) {
        this.options = options;
    }
}
