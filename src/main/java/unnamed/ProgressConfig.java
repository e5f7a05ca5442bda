package unnamed;

/** How a ProgressMapper reports progress: mode 4 the elapsed fraction, any other the remaining one. */
public final class ProgressConfig {
    public final int mode;

    public ProgressConfig(int mode) {
        this.mode = mode;
    }
}
