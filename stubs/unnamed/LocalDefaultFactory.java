package unnamed;

/** Stand-in for Compose runtime's default-value lambda of a composition local; kind names the local. */
public final class LocalDefaultFactory {
    public final byte kind;

    public LocalDefaultFactory(byte kind) {
        this.kind = kind;
    }
}
