package unnamed;

/** Stand-in for Compose runtime's StaticProvidableCompositionLocal: a local with its default factory. */
public final class StaticLocal {
    public final StaticDefaultFactory defaultFactory;

    public StaticLocal(StaticDefaultFactory defaultFactory) {
        this.defaultFactory = defaultFactory;
    }
}
