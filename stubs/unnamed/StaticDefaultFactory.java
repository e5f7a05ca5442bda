package unnamed;

/** Stand-in for Compose runtime's default-value lambda of a static composition local; kind names the local. */
public final class StaticDefaultFactory {
    public final byte kind;

    public StaticDefaultFactory(byte kind) {
        this.kind = kind;
    }
}
