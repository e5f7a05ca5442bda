package unnamed;

/** Stand-in for Compose runtime's ProvidableCompositionLocal: a local with its default factory and mode. */
public final class ProvidableLocal {
    public final LocalDefaultFactory defaultFactory;
    public final byte mode;

    public ProvidableLocal(LocalDefaultFactory defaultFactory, byte mode) {
        this.defaultFactory = defaultFactory;
        this.mode = mode;
    }
}
