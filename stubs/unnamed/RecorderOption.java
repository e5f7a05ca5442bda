package unnamed;

/** Stand-in for the Recorder's encoder settings (its encoder factories), told apart by name. */
public final class RecorderOption {
    public final String name;

    public RecorderOption(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
